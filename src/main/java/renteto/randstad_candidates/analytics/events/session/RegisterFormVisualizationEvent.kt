/*
 * Defines an analytics event for viewing the quick-signup form: it sets screen path, category and
 * action, but no event label key.
 */
package renteto.randstad_candidates.analytics.events.session

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent

class RegisterFormVisualizationEvent : AnalyticsBaseEvent() {
    override val parameters: MutableMap<String, String> = hashMapOf(
        Pair("im_screen_name", "/area-privada/candidatos/acceso/alta-rapida"),
        Pair("im_event_category", "[SP]Candidate"),
        Pair("im_event_action", "[SP]Register Form Visualization")
    )
}
