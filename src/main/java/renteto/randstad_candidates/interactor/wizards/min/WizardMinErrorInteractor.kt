/*
 * Declares the callbacks that report whether deleting the candidate succeeded or failed with a
 * code.
 */
package renteto.randstad_candidates.interactor.wizards.min

interface WizardMinErrorInteractor {

    interface OnDeleteCandidateFinishedListener {
        fun onCandidateDeletedSuccess()

        fun onCandidateDeletedError(errorMessage: String?, errorCode: Int)

    }

}
