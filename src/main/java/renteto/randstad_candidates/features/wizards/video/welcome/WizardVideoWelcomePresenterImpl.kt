/*
 * Starts the welcome screen by first having the view wire its buttons, then sending a screen-view
 * analytics event for the video profile home path.
 */
package renteto.randstad_candidates.features.wizards.video.welcome

import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.ScreenViewEvent

class WizardVideoWelcomePresenterImpl @Inject constructor() : WizardVideoWelcomeContract.Presenter {

    @Inject
    internal lateinit var view: WizardVideoWelcomeContract.View

    override fun onStart() {
        this.view.bindActions()
        this.view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/video/home"))
    }

}
