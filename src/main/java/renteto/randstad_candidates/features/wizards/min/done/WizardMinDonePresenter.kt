/*
 * Drives the completion screen: after view creation it has the view wire its listeners, and on
 * every resume it sends a screen-view analytics event, so each return to the screen logs it again.
 */
package renteto.randstad_candidates.features.wizards.min.done

import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent

class WizardMinDonePresenter @Inject constructor() : WizardMinDoneContract.Presenter {
  @Inject
  internal lateinit var view: WizardMinDoneContract.View

  override fun onViewCreated() {
    view.run {
      getExtras()
      initializeListeners()
    }
  }

  override fun onResume() {
    view.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/wizard/confirmacion"))
  }

}
