/*
 * A pair of callbacks through which a contract-data update reports either an error, with its
 * message and code, or success.
 */
package renteto.randstad_candidates.interactor.workerdata.contractdata

interface EditContractDataInteractorContract {

    interface OnPutContractDataListener {

        fun onPutContractDataError(
                errorMessage: String,
                errorCode: Int
        )

        fun onPutContractDataSuccess()
    }
}
