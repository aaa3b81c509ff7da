/*
 * Describes the open-job-application hard conversion as an analytics event with a fixed category,
 * action and label plus the caller's screen name. It is also an AppsFlyer event of type "oja"
 * whose parameter map starts empty.
 */
package renteto.randstad_candidates.analytics.events.candidate

import java.util.LinkedHashMap

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent
import renteto.randstad_candidates.analytics.events.AppsFlyerEvent

class OpenJobApplicationEvent(screenName: String) : AnalyticsBaseEvent(), AppsFlyerEvent {
    override val afParameters: MutableMap<String, Any> = LinkedHashMap()
    override val afEventType: String = "oja"

    override val parameters: MutableMap<String, Any> = hashMapOf(
        "im_screen_name" to screenName,
        "im_event_category" to "[H]Candidate",
        "im_event_action" to "[H]Hard Conversion",
        "im_event_label" to "[H]OJA",
    )
}
