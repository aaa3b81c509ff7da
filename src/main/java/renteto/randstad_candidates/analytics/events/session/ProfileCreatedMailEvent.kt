/*
 * Defines an analytics event whose fixed parameters tag the quick-signup screen path with
 * candidate category, soft-conversion action and profile-created label.
 */
package renteto.randstad_candidates.analytics.events.session

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent

class ProfileCreatedMailEvent : AnalyticsBaseEvent() {
    override val parameters: MutableMap<String, String> = hashMapOf(
        Pair("im_screen_name", "/area-privada/candidatos/acceso/alta-rapida"),
        Pair("im_event_category", "[SP]Candidate"),
        Pair("im_event_action", "[H]Soft Conversion"),
        Pair("im_event_label", "[H]Profile Created")
    )
}
