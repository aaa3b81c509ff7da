/*
 * Base for GA4 events: the constructor takes a parameter map and fills it with screen_name and
 * pagename when given, plus keys shared by every event. These are a tag-manager version, the
 * construction time from Date().toString(), and a logged flag.
 */
package renteto.randstad_candidates.analytics.ga4

import java.util.Date

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

abstract class GA4BaseAnalyticsEvent(
    screenName: String? = null,
    pageName: String? = null,
    override val type: String,
    override val parameters: MutableMap<String, String> = mutableMapOf(),
    override val items: ArrayList<GA4Item> = ArrayList()
) : Event {

    private val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
    private val preferencesManager = PreferencesManager(RandstadApplication.context)

    /**
     * This writes into the map passed in, not a copy. A null screenName or pageName adds no key.
     * putAll runs last, so its common keys overwrite any caller entries with the same names.
     */
    init {
        screenName?.let { parameters["screen_name"] = it }
        pageName?.let { parameters["pagename"] = it }

        // Common parameters attached to every GA4 event
        parameters.putAll(
            mutableMapOf(
                "gtm_version_id" to "31-GTM-PLKGTTQ",
                "timestamp" to Date().toString(),
                "im_is_logged" to if (RandstadApplication.logged) "si" else "no"
            )
        )
    }

}
