/*
 * Callbacks through which WizardCvInteractor delivers a non-empty parsed CV, or an error message
 * and code.
 */
package renteto.randstad_candidates.interactor.wizards.cv

import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto

interface WizardCvInteractorContract {
    interface OnGetCandidateProfileFromParseCv {
        fun onGetCandidateProfileFromParseCvSuccess(parseCvDto: ParseCvDto)
        fun onGetCandidateProfileFromParseCvError(errorMessage: String, errorCode: Int)
    }
}
