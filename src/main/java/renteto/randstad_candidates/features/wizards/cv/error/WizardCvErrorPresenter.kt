/*
 * Fills the CV wizard error screen and decides what the not-now button does, both from the
 * candidate's subscribe flag. The view and the managers are field-injected and must be set before
 * onCreate runs.
 */
package renteto.randstad_candidates.features.wizards.cv.error

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class WizardCvErrorPresenter @Inject constructor() : WizardCvErrorContract.Presenter {

    @Inject
    lateinit var view: WizardCvErrorContract.View

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    lateinit var stringManager: StringManager

    override fun onCreate() {
        loadUI()

        // The flag is read again on each click rather than cached, so the label and the action can
        // differ if it changes in between.
        view.setNotNowButtonText(candidateInfoManager.getCandidateCanSubscribe())
    }

    override fun onNotNowButtonClicked() {
        // true finishes the wizard with a cancel result, and false sends the user to fill the CV
        // manually.
        if (candidateInfoManager.getCandidateCanSubscribe()) view.finishWizard()
        else view.fillManually()
    }

    fun loadUI() {
        view.setErrorTitle(stringManager.getString(R.string.wizard_cv_error_title))
        view.setErrorBody(stringManager.getString(R.string.wizard_cv_error_body))
    }
}
