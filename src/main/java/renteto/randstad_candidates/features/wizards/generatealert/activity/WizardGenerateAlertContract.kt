/*
 * Splits the generate-alert wizard into an activity view that shows steps, navigates and reports
 * the visible step tag, and a presenter that receives start, next, back and rating events.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity

import renteto.randstad_candidates.features.base.BaseView

interface WizardGenerateAlertContract {
    interface View : BaseView {
        fun loadWizardGenerateAlertWelcomeFragment()
        fun loadWizardGenerateAlertEditFragment()
        fun navigateToAlerts()
        fun finish()
        fun setResult()
        fun getCurrentFragmentTag(): String
    }

    interface Presenter {
        fun onStart()
        fun onNextClick(fragmentTag: String)
        /**
         * Called from a step fragment with its own tag, while the overload without a tag comes
         * from the system back press.
         */
        fun onBackClick(fragmentTag: String)
        fun onBackClick()
        fun ratingManager()
    }
}
