/*
 * Holds open-job-application analytics state in a process-wide object and turns it into one shared
 * analytics event. Callers set currentType, and offerType and offerId for offer detail screens,
 * before calling getOJAAnalyticsEvent, which reads them to build the ofty parameter and the page
 * path.
 */
package renteto.randstad_candidates.analytics.ga4.openjobapplication

import renteto.randstad_candidates.analytics.events.AnalyticsSharedEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters

object GA4OpenJobApplicationManager {

    /**
     * The setter gets another JVM name because setCurrentType below would otherwise clash with the
     * generated setter.
     */
    @set:JvmName("assignCurrentType") var currentType = GA4OpenJobApplicationTypes.WIZARD_MIN_PARSE_CV
    var cvBuilderNavigation = false
    var improveCampaignNavigation = false
    var offerType = ""
    var offerId = ""

    fun setCurrentType(type: GA4OpenJobApplicationTypes) {
        currentType = type
    }

    /**
     * Example: with PROFILE_CV, ofty is "perfil_10" and the page name is
     * "/area-privada/candidatos/perfil/cv".
     */
    fun getOJAAnalyticsEvent(): AnalyticsSharedEvent =
        AnalyticsSharedEvent(
            ga4EventType = "h_oja",
            afEventType = "oja",
            ga4Parameters = GA4Parameters(
                ofty = currentType.method + currentType.caseNumber,
            ),
            pageName = getPageName(),
        )

    // Offer detail screens include the offer type and id in the page path
    fun getPageName() = currentType.screenName +
        when (currentType) {
            GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_CV,
            GA4OpenJobApplicationTypes.OFFER_DETAIL_WIZARD_PROFILE,
            ->
                offerType + ("/") + offerId + currentType.screenNameSuffix

            else -> ""
        }
}
