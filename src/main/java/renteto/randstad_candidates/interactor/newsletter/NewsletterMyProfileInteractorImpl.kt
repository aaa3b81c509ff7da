/*
 * Sits between the profile screen and NewsletterService. Each public method stores the caller's
 * listener in a field, then starts a service call with this object as the service-side callback.
 * The matching override relays the result or error to the stored listener. There is one listener
 * field per operation. A second request of the same kind, made before the first answers, replaces
 * the listener, so both answers reach the newer one. newsletterService is field-injected and must
 * be set before any request.
 */
package renteto.randstad_candidates.interactor.newsletter

import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterWorkerContractsDto
import renteto.randstad_candidates.repository.remotes.NewsletterService

class NewsletterMyProfileInteractorImpl @Inject constructor() : NewsletterServiceContract.OnGetWorkerContracts, NewsletterServiceContract.OnGetContractPredefinedSchedule,
  NewsletterServiceContract.OnUpdateContractPredefinedSchedule {

  @Inject
  lateinit var newsletterService: NewsletterService
  /**
   * Reading a lateinit listener before anything is stored throws
   * UninitializedPropertyAccessException, so a callback that arrives with no listener ever
   * registered fails.
   */
  private lateinit var listenerWorkerContracts: NewsletterMyProfileInteractor.OnGetWorkerContractsList
  private lateinit var listenerPredefinedContractsSchedule: NewsletterMyProfileInteractor.OnGetPredefinedContractsSchedule
  private lateinit var listenerUpdatePredefinedContractsSchedule: NewsletterMyProfileInteractor.OnUpdatePredefinedContractsSchedule

  fun getWorkerContractsList(listenerWorkerContracts: NewsletterMyProfileInteractor.OnGetWorkerContractsList?) {
    // A null listener still starts the request, and its answer goes to whichever listener was
    // stored earlier.
    listenerWorkerContracts?.let { this.listenerWorkerContracts = it }
    this.newsletterService.getWorkerContracts(this)
  }

  fun getWorkerPredefinedSchedule(listener: NewsletterMyProfileInteractor.OnGetPredefinedContractsSchedule?, idContract: Int?) {
    listener?.let { this.listenerPredefinedContractsSchedule = it }
    this.newsletterService.getContractSchedule(this, idContract)
  }

  fun updateWorkerPredefinedSchedule(
      listener: NewsletterMyProfileInteractor.OnUpdatePredefinedContractsSchedule?,
      idContract: Int?,
      newsletterContractResultDto: NewsletterContractResultDto
  ) {
    // Unlike the two reads, a null listener here skips the service call entirely, so no update is
    // sent.
    listener?.let {
      this.listenerUpdatePredefinedContractsSchedule = it
      this.newsletterService.updateContractPredefinedSchedule(this, idContract, newsletterContractResultDto)
    }
  }

  override fun onGetWorkerContractsSuccess(workerContractsDto: ArrayList<NewsletterWorkerContractsDto>) {
    listenerWorkerContracts.onGetWorkerContractsListSuccess(workerContractsDto)
  }

  override fun onGetWorkerContractsError(errorMessage: String, errorCode: String) {
    listenerWorkerContracts.onGetWorkerContractsListError(errorMessage, errorCode)
  }

  override fun onGetContractPredefinedScheduleError(errorMessage: String, errorCode: String) {
    listenerPredefinedContractsSchedule.onGetContractsPredefinedScheduleError(errorMessage, errorCode)
  }

  override fun onGetContractPredefinedScheduleSuccess(newsletterContractDto: NewsletterContractResultDto?) {
    // The nullable schedule is passed on unchanged, without a null check.
    listenerPredefinedContractsSchedule.onGetContractsPredefinedScheduleSuccess(newsletterContractDto)
  }

  override fun onUpdateContractPredefinedScheduleSuccess() {
    listenerUpdatePredefinedContractsSchedule.onUpdateContractsPredefinedScheduleSuccess()
  }

  override fun onUpdateContractPredefinedScheduleError(errorMessage: String, errorCode: String) {
    listenerUpdatePredefinedContractsSchedule.onUpdateContractsPredefinedScheduleError(errorMessage, errorCode)
  }

}
