/*
 * Base for screen-view events that fixes the type to "im_screen_view" and gives each instance its
 * own empty item list.
 */
package renteto.randstad_candidates.analytics.events

import renteto.randstad_candidates.analytics.ga4.GA4Item

abstract class ScreenViewBaseEvent : Event {
    final override val type = "im_screen_view"
    final override val items = arrayListOf<GA4Item>()
}
