/*
 * Builds a screen-view analytics event whose screen name fills both leading base-class arguments.
 */
package renteto.randstad_candidates.analytics.ga4

class GA4ScreenViewEvent(screenName: String?) : GA4BaseAnalyticsEvent(
    screenName,
    screenName,
    "screen_view"
)
