/*
 * Base for shared events that fills both parameter maps at construction. It adds optional screen
 * and page names, a fixed version id, a timestamp and a login flag to parameters, then copies them
 * all into afParameters.
 */
package renteto.randstad_candidates.analytics.events

import java.util.Date
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

abstract class BaseAnalyticsSharedEvent(
    screenName: String?,
    pageName: String?,
    override val type: String,
    override val afEventType: String,
    final override val parameters: MutableMap<String, Any> = mutableMapOf(),
    final override val afParameters: MutableMap<String, Any> = mutableMapOf(),
    override val items: ArrayList<GA4Item> = arrayListOf()
) : AppsFlyerEvent, Event {
    private val candidateInfoManager: CandidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val preferencesManager: PreferencesManager = PreferencesManager(RandstadApplication.context)

    init {
        // Null names add no key, so "screen_name" and "pagename" appear only when given.
        screenName?.let { parameters["screen_name"] = it }
        pageName?.let { parameters["pagename"] = it }
        // These keys overwrite any caller entries with the same names. The timestamp is taken when
        // the event is built, not when it is sent, and the login flag is "si" or "no" depending on
        // RandstadApplication.logged.
        parameters += mutableMapOf(
            "gtm_version_id" to "31-GTM-XXXXXXX",
            "timestamp" to Date().toString(),
            "im_is_logged" to if (RandstadApplication.logged) "si" else "no",
        )
        // This must run after the additions above so AppsFlyer also gets them. Keys found in both
        // maps take the values from parameters.
        afParameters += parameters
    }
}
