/*
 * Deletes the candidate's account through the injected MyProfileRemoteImpl and passes the outcome
 * to a caller's listener. deleteCandidate stores the listener and then sends the request with the
 * reason built by DeleteAccountReasonsDto.setEmailDeleteReason(). The service callbacks forward to
 * that listener and do nothing when it is null.
 */
package renteto.randstad_candidates.interactor.wizards.min

import javax.inject.Inject
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class WizardMinErrorInteractorImpl @Inject constructor() : CandidatesContract.OnDeleteCandidateServiceListener {

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    private var deleteListener: WizardMinErrorInteractor.OnDeleteCandidateFinishedListener? =
        null

    fun deleteCandidate(deleteListener: WizardMinErrorInteractor.OnDeleteCandidateFinishedListener?) {
        this.deleteListener = deleteListener
        myProfileRemoteImpl.deleteCandidate(this, DeleteAccountReasonsDto.setEmailDeleteReason())
    }

    override fun onDeleteCandidateServiceSuccess() {
        if (deleteListener != null)
            deleteListener?.onCandidateDeletedSuccess()
    }

    /**
     * The service reports only a code, so the message passed on is always null.
     */
    override fun onDeleteCandidateServiceError(errorCode: Int) {
        if (deleteListener != null)
            deleteListener?.onCandidateDeletedError(null, errorCode)
    }
}
