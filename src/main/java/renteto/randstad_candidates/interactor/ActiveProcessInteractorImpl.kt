/*
 * Connects callers to the profile remotes for listing and hiding active processes. Each request
 * stores the caller's listener, then passes this object to a remote as its callback. The remote's
 * success or error reply is forwarded to that stored listener. Listing goes through the V2 remote
 * and hiding through the older remote, and each flow keeps its own listener field.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.contract.NewOffersServiceContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ActiveProcessInteractorImpl @Inject constructor() : NewOffersServiceContract.OnGetActiveProcessServiceListener, MyProfileContract.OnSetActiveProcessVisibilityServiceListener {

    /**
     * Set by getCandidateActiveProcess. A listing callback that arrives before any such call
     * throws UninitializedPropertyAccessException, and a second request overwrites the field, so
     * both replies then reach the newer listener.
     */
    lateinit var listenerGetCandidateActiveProcessListener: ActiveProcessInteractor.OnGetCandidateActiveProcessListener

    /**
     * Set by hideMyActiveProcess and read only by the two visibility callbacks.
     */
    lateinit var listenerHideActiveProcessListener: ActiveProcessInteractor.OnHideActiveProcessListener

    /**
     * Both remotes are field-injected, so the requests work only after injection has run.
     */
    @Inject
    lateinit var myProfileRemoteV2: MyProfileV2RemoteImpl

    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl

    /**
     * Passes page, isFilter and backAction to the remote unchanged. The reply comes back through
     * the two onGetActiveProcess callbacks below.
     */
    fun getCandidateActiveProcess(page: Int, isFilter: Boolean, listener: ActiveProcessInteractor.OnGetCandidateActiveProcessListener, backAction: Boolean) {
        listenerGetCandidateActiveProcessListener = listener
        myProfileRemoteV2.getActiveProcess(this, page, isFilter, backAction)
    }

    fun hideMyActiveProcess(listener: ActiveProcessInteractor.OnHideActiveProcessListener, processId: Long, showCandidate: Int) {
        listenerHideActiveProcessListener = listener
        myProfileRemote.hideMyActiveProcess(this, processId, showCandidate)
    }

    /**
     * Only the message reaches the listener; errorCode is not forwarded.
     */
    override fun onGetActiveProcessServiceListenerError(errorMessage: String, errorCode: Int) {
        listenerGetCandidateActiveProcessListener.onGetCandidateActiveProcessListenerError(errorMessage)
    }

    override fun onGetActiveProcessServiceListenerSuccess(activeProcessList: List<ActiveProcessDto>, page: Int, hasMore: Boolean, totalPages: Int) {
        // Values are passed by position: hasMore fills hasMore and totalPages fills totalPages.
        listenerGetCandidateActiveProcessListener.onGetCandidateActiveProcessListenerSuccess(
            activeProcessList, page, hasMore, totalPages
        )
    }

    override fun onSetActiveProcessVisibilityServiceSuccess() {
        listenerHideActiveProcessListener.onHideActiveProcessListenerSuccess()
    }

    /**
     * Unlike the listing error, this forwards both the message and the code.
     */
    override fun onSetActiveProcessVisibilityServiceError(errorMessage: String, errorCode: Int) {
        listenerHideActiveProcessListener.onHideActiveProcessListenerError(errorMessage, errorCode)
    }
}
