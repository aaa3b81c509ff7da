/*
 * Declares the listener interfaces for worker contract operations: listing contracts, and reading
 * and updating a contract's predefined schedule. NewsletterMyProfileInteractorImpl relays service
 * results to these.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterWorkerContractsDto

interface NewsletterMyProfileInteractor {

  interface OnGetPredefinedContractsSchedule {

    /**
     * The schedule may be null, so implementers must handle a contract that has none.
     */
    fun onGetContractsPredefinedScheduleSuccess(contractPredefinedSchedule: NewsletterContractResultDto?)
    fun onGetContractsPredefinedScheduleError(errorMessage: String, errorCode: String)

  }

  interface OnGetWorkerContractsList {

    fun onGetWorkerContractsListSuccess(contracts: ArrayList<NewsletterWorkerContractsDto>)
    fun onGetWorkerContractsListError(errorMessage: String, errorCode: String)
  }

  interface OnUpdatePredefinedContractsSchedule {

    /**
     * Success carries no data, so a caller that needs the saved schedule has to read it again.
     */
    fun onUpdateContractsPredefinedScheduleSuccess()
    fun onUpdateContractsPredefinedScheduleError(errorMessage: String, errorCode: String)

  }
}
