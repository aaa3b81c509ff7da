/*
 * Declares the view, presenter and callback interfaces of a welcome step. The presenter drives the
 * view's image, title, description and button setters, and OnWizMinComns reports continue and back
 * presses, each with a fragment tag.
 */
package renteto.randstad_candidates.features.wizards.min.welcome

import renteto.randstad_candidates.features.base.BaseView

interface WizardMinWelcomeContract {
    interface View: BaseView {
        fun getExtras()
        fun setImage(resId: Int)
        fun setTitle(title: String)
        fun setDesc(desc: String)
        /**
         * One call covers both cases: true shows the not-now button and false hides it.
         */
        fun showNotNowButton(isVisible: Boolean)
        fun initializeListeners()
    }

    interface Presenter {
        fun onStart()
        fun onResume()
        fun setWizardUncompleted(wizardUncompleted: Boolean)
    }

    interface OnWizMinComns {

        fun onContinuePressed(fragmentTag: String)
        fun onBackPressed(fragmentTag: String)
    }
}
