/*
 * Builds a GA4 event from GA4Parameters by turning each formatted value into a string. An empty
 * pageName becomes null, so no pagename key is added.
 */
package renteto.randstad_candidates.analytics.ga4

class GA4AnalyticsEvent(
    eventType: String, pageName: String, parameters: GA4Parameters,
    override val items: ArrayList<GA4Item> = ArrayList()
) : GA4BaseAnalyticsEvent(
    type = eventType,
    pageName = pageName.ifEmpty { null },
    parameters = parameters.getFormattedDictionary().mapValues { it.value.toString() }.toMutableMap()
)
