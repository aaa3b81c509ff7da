/*
 * Saves the candidate's minimum wizard data and sorts the server's answer into specific outcomes
 * for a caller. updateCandidateWizardMin stores the listener, then sends the DTO through
 * MyProfileRemoteImpl with this object as the callback. On success the local preference and
 * candidate-info stores are refreshed and app data is reloaded before the listener is told. On
 * error, the code and message text decide which listener method fires. The injected fields must be
 * set before the first call.
 */
package renteto.randstad_candidates.interactor.wizards.min

import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateRequestDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.repository.contract.CandidatesContract
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class WizardMinInteractorImpl @Inject constructor() : CandidatesContract.OnPutCandidateWizardMinServiceListener {
    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    @Inject
    lateinit var candidatesRemoteImpl: CandidatesRemoteImpl
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager
    private var listenerUpdateCandidate: WizardMinInteractor.OnUpdateCandidateFinishedListener? =
            null

    fun updateCandidateWizardMin(listenerUpdateCandidate: WizardMinInteractor.OnUpdateCandidateFinishedListener?, candidateWizardDto: CandidateWizardDto) {
        this.listenerUpdateCandidate = listenerUpdateCandidate
        myProfileRemoteImpl.updateCandidateWizardMin(candidateWizardDto, this)
    }

    /**
     * The checks run in order. A 400 whose message contains "móvil" is a phone error even if it
     * also mentions "NIF". A 400 containing "NIF" is an ID error. Anything else, such as a 500
     * mentioning "móvil", goes to the general error with message, code and phone.
     */
    override fun onPutCandidateWizardMinServiceError(errorMessage: String, errorCode: Int, phone: String?) {
        if (listenerUpdateCandidate != null) {
            if (errorCode == 400 && errorMessage.contains("móvil")) {
                listenerUpdateCandidate?.onUpdateCandidateWizardMinPhoneError(phone)
            } else if (errorCode == 400 && errorMessage.contains("NIF")) {
                listenerUpdateCandidate?.onUpdateCandidateWizardMinIdError()
            } else {
                listenerUpdateCandidate?.onUpdateCandidateWizardMinError(errorMessage, errorCode, phone)
            }
        }
    }

    /**
     * Preferences are saved even when dto is null, but the candidate info manager is updated only
     * with a non-null dto.
     */
    override fun onPutCandidateWizardMinServiceSuccess(dto: CandidateRequestDto?) {
        preferencesManager.savePreferenceManagerCandidateStateData(dto, true)
        if (dto != null) {
            candidateInfoManager.updateCandidateInfoManager(dto, true)
        }
        RandstadApplication.reloadData()
        if (listenerUpdateCandidate != null) {
            listenerUpdateCandidate?.onUpdateCandidateWizardMinSuccess()
        }
    }

}
