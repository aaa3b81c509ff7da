/*
 * Sends a contract-data update to the remote profile layer and passes the outcome back to the
 * caller. setContractData stores the caller's listener, then gives itself to MyProfileV2RemoteImpl
 * as the callback. The remote later calls the error or success override, and each one forwards
 * straight to the stored listener.
 */
package renteto.randstad_candidates.interactor.workerdata.contractdata

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.workerdata.ContractDataRequestDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract.OnSetProfileContractDataListener
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class EditContractDataInteractor @Inject constructor() : OnSetProfileContractDataListener {

    private lateinit var contractDataListener: EditContractDataInteractorContract.OnPutContractDataListener

    @Inject
    lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl

    fun setContractData(
            listener: EditContractDataInteractorContract.OnPutContractDataListener,
            contractDataRequest: ContractDataRequestDto
    ) {
        // The listener is stored before the remote call so it exists when a callback fires. Only
        // one listener is kept, so a later call replaces it and any pending result goes to the
        // newest listener.
        contractDataListener = listener
        myProfileV2RemoteImpl.setContractData(this, contractDataRequest)
    }

    override fun onPutProfileContractDataError(errorMessage: String, errorCode: Int) {
        contractDataListener.onPutContractDataError(errorMessage, errorCode)
    }

    override fun onPutProfileContractDataSuccess() {
        contractDataListener.onPutContractDataSuccess()
    }
}
