/*
 * Base for analytics events that fixes the type to "im_analytics_event" and gives each instance
 * its own empty item list.
 */
package renteto.randstad_candidates.analytics.events

import renteto.randstad_candidates.analytics.ga4.GA4Item

abstract class AnalyticsBaseEvent : Event {
    final override val type = "im_analytics_event"
    final override val items = arrayListOf<GA4Item>()
}
