/*
 * Drives the points screen through the injected view. onCreate sets up the sections and listeners,
 * each reload logs a GA4 screen view, and the information button triggers navigation.
 */
package renteto.randstad_candidates.features.profile.mypoints

import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent

class MyPointsPresenter @Inject constructor() : MyPointsContract.Presenter {
    @Inject
    internal lateinit var view: MyPointsContract.View

    override fun onCreate() {
        view.initView()
        view.initListeners()
    }

    override fun reloadView() {
        view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/puntos"))
    }

    override fun onInformationButtonClick() {
        view.navigateToImpulse()
    }
}
