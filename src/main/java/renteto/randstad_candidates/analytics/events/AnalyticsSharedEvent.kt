/*
 * Combines GA4 and AppsFlyer parameters into one shared event, using the GA4 event type as the
 * event type and leaving the screen name unset.
 */
package renteto.randstad_candidates.analytics.events

import renteto.randstad_candidates.analytics.ga4.GA4Item
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.getFormattedDictionary

class AnalyticsSharedEvent(
    ga4EventType: String,
    afEventType: String,
    ga4Parameters: GA4Parameters,
    afParameters: AfParameters = AfParameters(),
    pageName: String,
    override val items: ArrayList<GA4Item> = arrayListOf()
) : BaseAnalyticsSharedEvent(
    screenName = null,
    pageName = pageName.ifEmpty { null },
    type = ga4EventType,
    afEventType = afEventType,
    parameters = ga4Parameters.getFormattedDictionary().toMutableMap(),
    afParameters = afParameters.getFormattedDictionary()
)
