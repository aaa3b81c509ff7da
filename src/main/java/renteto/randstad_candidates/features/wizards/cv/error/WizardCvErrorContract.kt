/*
 * Pairs the CV wizard error screen's view and presenter: the presenter reacts to creation and to
 * the not-now click, then calls back into the view to set text or navigate.
 */
package renteto.randstad_candidates.features.wizards.cv.error

import renteto.randstad_candidates.features.base.BaseView

interface WizardCvErrorContract {
    interface View : BaseView {
        fun setNotNowButtonText(candidateCanSubscribe: Boolean)
        fun finishWizard()
        fun fillManually()

        fun setErrorTitle(title: String)
        fun setErrorBody(message: String)
    }

    interface Presenter {
        fun onCreate()
        fun onNotNowButtonClicked()
    }
}
