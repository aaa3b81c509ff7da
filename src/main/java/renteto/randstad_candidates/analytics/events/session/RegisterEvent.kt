/*
 * Records a successful registration. The analytics map gets the screen name, the fixed category
 * "registro", the fixed action "registro_ok" and the label, and the AppsFlyer map reuses the label
 * as the registration method. candidateId and hasCv are stored but go into neither map, and
 * @JvmOverloads lets Java callers omit hasCv, which defaults to false.
 */
package renteto.randstad_candidates.analytics.events.session

import java.util.LinkedHashMap

import renteto.randstad_candidates.analytics.events.AnalyticsBaseEvent
import renteto.randstad_candidates.analytics.events.AppsFlyerEvent

class RegisterEvent @JvmOverloads constructor(screenName: String, val label: String, private val candidateId: Long, val hasCv: Boolean = false) : AnalyticsBaseEvent(), AppsFlyerEvent {
    override val parameters: MutableMap<String, Any> = LinkedHashMap()
    init {
        parameters["im_screen_name"] = screenName
        parameters["im_event_category"] = "registro"
        parameters["im_event_action"] = "registro_ok"
        parameters["im_event_label"] = label
    }

    override val afParameters: MutableMap<String, Any> = LinkedHashMap()
    /**
     * This init must follow the afParameters declaration, since init blocks run in source order
     * and an earlier one would find the map not yet created.
     */
    init {
        afParameters["af_registration_method"] = label
    }
    override val afEventType: String = "af_complete_registration"
}
