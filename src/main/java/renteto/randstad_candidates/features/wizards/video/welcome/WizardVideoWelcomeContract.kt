/*
 * Declares the presenter, view and host-callback interfaces through which the video wizard's
 * welcome screen starts, wires its buttons and reports navigation.
 */
package renteto.randstad_candidates.features.wizards.video.welcome

import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoWelcomeContract {
    interface Presenter {
        fun onStart()
    }

    interface View : BaseView {
        fun bindActions()
    }

    interface OnWizardVideoWelcomeFragment {
        fun onBackPressed()
        fun onNext(previusTagScreen: String)
    }
}
