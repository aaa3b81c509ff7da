/*
 * Turns a business ID filter on or off through MyProfileRemoteImpl and passes the result back to
 * the caller's listener. The interactor registers itself as the remote's callback and maps the
 * remote's success and error onto the stored listener.
 */
package renteto.randstad_candidates.interactor.businessIdFilter

import javax.inject.Inject
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class BusinessIdFilterInteractor @Inject constructor() : MyProfileContract.OnSetBusinessIdFilterEnabledListener {

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

    /**
     * Only the latest caller is kept, and a second request replaces it. It is lateinit, so it must
     * be assigned before any remote callback reads it.
     */
    private lateinit var setBusinessIdFilterListener : BusinessIdFilterInteractorContract.OnSetBusinessIdFilterEnabled

    fun setBusinessIdFilterEnabled(listener: BusinessIdFilterInteractorContract.OnSetBusinessIdFilterEnabled, isEnabled: Boolean) {
        setBusinessIdFilterListener = listener
        myProfileRemoteImpl.setBusinessIdFilterEnabled(this, isEnabled)
    }

    override fun onSetBusinessIdFilterEnabledListenerSuccess() {
        setBusinessIdFilterListener.onSetBusinessIdFilterEnabledSuccess()
    }

    override fun onSetBusinessIdFilterEnabledListenerError(errorMessage: String, errorCode: Int) {
        // The remote's error message and code are dropped, so the caller only learns that the
        // request failed.
        setBusinessIdFilterListener.onSetBusinessIdFilterEnabledError()
    }
}
