/*
 * Defines an analytics event with the same category, action and label as the mail profile event,
 * differing only in its registration screen path.
 */
package renteto.randstad_candidates.analytics.events.session

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent

class ProfileCreatedSocialEvent : AnalyticsBaseEvent() {
    override val parameters: MutableMap<String, String> = hashMapOf(
        Pair("im_screen_name", "/area-privada/candidatos/acceso/registro"),
        Pair("im_event_category", "[SP]Candidate"),
        Pair("im_event_action", "[H]Soft Conversion"),
        Pair("im_event_label", "[H]Profile Created")
    )
}
