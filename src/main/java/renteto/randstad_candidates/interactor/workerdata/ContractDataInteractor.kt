/*
 * Requests the worker's contract data through MyProfileV2RemoteImpl, acting as that remote's
 * callback, and relays the outcome unchanged to the stored listener.
 */
package renteto.randstad_candidates.interactor.workerdata

import javax.inject.Inject
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ContractDataInteractor @Inject constructor() : MyProfileV2Contract.OnGetProfileContractDataListener {

  /**
   * Replaced on every getContractData call, so only the most recent caller receives the result.
   */
  private lateinit var contractDataListener: ContractDataInteractorContract.OnGetContractDataListener
  @Inject
  lateinit var myProfileV2RemoteImpl: MyProfileV2RemoteImpl
  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

  fun getContractData(listener: ContractDataInteractorContract.OnGetContractDataListener) {
    contractDataListener = listener
    myProfileV2RemoteImpl.getContractData(this)
  }

  override fun onGetProfileContractDataError(errorMessage: String, errorCode: Int) {
    // The error message and code pass through untouched, unlike the call interactors, which drop
    // the code.
    contractDataListener.onGetContractDataError(errorMessage, errorCode)
  }

  override fun onGetProfileContractDataSuccess(profileContractDataDto: ProfileContractDataDto) {
    contractDataListener.onGetContractDataSuccess(profileContractDataDto)
  }



}
