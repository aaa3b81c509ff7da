/*
 * Callback for contract data results; unlike the call listeners, its error method keeps both
 * message and code.
 */
package renteto.randstad_candidates.interactor.workerdata

import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto

interface ContractDataInteractorContract {

  interface OnGetContractDataListener {
    fun onGetContractDataError(errorMessage: String, errorCode: Int)
    fun onGetContractDataSuccess(profileContractDataDto: ProfileContractDataDto)
  }

}
