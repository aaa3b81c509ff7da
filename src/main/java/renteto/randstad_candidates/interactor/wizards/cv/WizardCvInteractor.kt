/*
 * Asks the remote profile layer to parse the candidate's CV and passes the outcome to one waiting
 * listener. getCandidateProfileFromParseCv stores the listener and registers this object as the
 * parse callback. The overrides then run later and forward to that stored listener. An empty parse
 * result is turned into an error with an empty message and code -1. A callback arriving before any
 * request would hit the uninitialised lateinit listener.
 */
package renteto.randstad_candidates.interactor.wizards.cv

import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class WizardCvInteractor @Inject constructor() : MyProfileV2Contract.OnParseCvFinishedListener {
    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
    @Inject
    lateinit var candidatesRemote : CandidatesRemoteImpl
    /**
     * Only the latest listener is kept. If a second request starts before the first replies, both
     * replies go to the second listener.
     */
    private lateinit var getCandidateProfileFromParseCvListener: WizardCvInteractorContract.OnGetCandidateProfileFromParseCv


    fun getCandidateProfileFromParseCv(listener: WizardCvInteractorContract.OnGetCandidateProfileFromParseCv) {
        getCandidateProfileFromParseCvListener = listener
        myProfileV2RemoteImpl.parseCv(this)
    }

    override fun onParseCvSuccess(parseCvDto: ParseCvDto) {
        // An empty result goes through the same error path as a remote failure, so the success
        // callback only ever sees a non-empty ParseCvDto.
        if (parseCvDto.isEmpty()) {
            onParseCvError( errorMessage = "", errorCode = -1)
        } else {
            getCandidateProfileFromParseCvListener.onGetCandidateProfileFromParseCvSuccess(parseCvDto = parseCvDto)
        }
    }

    override fun onParseCvError(errorMessage: String, errorCode: Int) {
        getCandidateProfileFromParseCvListener.onGetCandidateProfileFromParseCvError(errorMessage = errorMessage, errorCode = errorCode)
    }
}
