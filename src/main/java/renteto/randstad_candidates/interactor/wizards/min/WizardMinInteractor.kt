/*
 * Declares the outcomes of saving the minimum wizard data: success, an ID rejection, a phone
 * rejection that carries the phone, and a general error.
 */
package renteto.randstad_candidates.interactor.wizards.min

interface WizardMinInteractor {

    interface OnUpdateCandidateFinishedListener {

        fun onUpdateCandidateWizardMinSuccess()

        fun onUpdateCandidateWizardMinIdError()

        fun onUpdateCandidateWizardMinError(errorMessage: String?, errorCode: Int, phone: String?)

        fun onUpdateCandidateWizardMinPhoneError(phone: String?)
    }

}
