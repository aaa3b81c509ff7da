/*
 * Passes sick leave, absence document and modification requests to NewsletterService and relays
 * the service's callbacks to the caller's listener. Each public method stores its listener in a
 * field, then calls the service with this object as the callback, so results come back through the
 * override methods. A field keeps only the latest listener of its kind, so overlapping calls of
 * the same kind all report to the last one set. A callback must not arrive before its lateinit
 * listener has been set at least once.
 */
package renteto.randstad_candidates.interactor.newsletter

import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceModifyDto
import renteto.randstad_candidates.repository.remotes.NewsletterService

class NewsletterSickLeaveInteractorImpl @Inject constructor() : NewsletterServiceContract.OnGetSickLeave,
  NewsletterServiceContract.OnGetUploadedAbsenceDocument, NewsletterServiceContract.OnModifySickLeaveRequest {

  companion object

  private lateinit var listenerGetSickLeaveRequest: NewsletterSickLeaveInteractor.OnGetSickLeaveRequest
  private lateinit var listenerGetAbsenceDocument:NewsletterSickLeaveInteractor.OnGetUploadedAbsenceDocument
  private lateinit var listenerModifySickLeaveRequest: NewsletterSickLeaveInteractor.OnModifySickLeaveRequest

  @Inject
  lateinit var newsletterService: NewsletterService

  /**
   * A null listener leaves the one from an earlier call in place, so that listener receives this
   * result.
   */
  fun getSickLeaveRequest(listenerGetSickLeaveRequest: NewsletterSickLeaveInteractor.OnGetSickLeaveRequest?, absencesDto: NewsletterAbsencesDto) {
    if (listenerGetSickLeaveRequest != null) {
      this.listenerGetSickLeaveRequest = listenerGetSickLeaveRequest
    }
    newsletterService.sendSickLeaveRequest(this, absencesDto)
  }

  override fun onGetSickLeaveError(errorMessage: String, errorCode: String) {
    listenerGetSickLeaveRequest.onGetSickLeaveError(errorMessage, errorCode)
  }

  /**
   * The status code is dropped; listeners only learn that the request succeeded.
   */
  override fun onGetSickLeaveSuccess(statusCode: Int) {
    listenerGetSickLeaveRequest.onGetSickLeaveSuccess()
  }

  fun uploadAbsenceDocument(listenerGetAbsenceDocument: NewsletterSickLeaveInteractor.OnGetUploadedAbsenceDocument?, document: NewsletterAbsenceDocumentDto) {
    if (listenerGetAbsenceDocument != null) {
      this.listenerGetAbsenceDocument = listenerGetAbsenceDocument
    }
    newsletterService.getUploadedAbsenceDocument(this, document)
  }

  /**
   * The document DTO from the service is not passed on to the listener.
   */
  override fun onGetUploadedAbsenceDocumentError(errorMessage: String, errorCode: String, absenceDocumentDto:NewsletterAbsenceDocumentDto) {
    listenerGetAbsenceDocument.onGetUploadedAbsenceDocumentError(errorMessage,errorCode)
  }

  override fun onGetUploadedAbsenceDocumentSuccess(absenceDocumentName: String, absenceDocumentUrl: String) {
    listenerGetAbsenceDocument.onGetUploadedAbsenceDocumentSuccess(absenceDocumentName,absenceDocumentUrl)
  }

  fun modifySickLeaveRequest(listenerModifySickLeaveRequest: NewsletterSickLeaveInteractor.OnModifySickLeaveRequest?, modifyabsenceDto: NewsletterDayAbsenceModifyDto, absencesDetailDto: NewsletterDayAbsenceDetailDto) {
    if (listenerModifySickLeaveRequest != null) {
      this.listenerModifySickLeaveRequest  = listenerModifySickLeaveRequest
    }

    // Consolidated absences are modified through a separate endpoint
    if (absencesDetailDto.consolidatedChk == 0) {
      newsletterService.modifySickLeaveRequest(this, modifyabsenceDto)
    } else if (absencesDetailDto.consolidatedChk == 1){
      newsletterService.modifySickLeaveRequestConsolidated(this, modifyabsenceDto)
    }
  }

  override fun onGetModifySickLeaveError(errorMessage: String, errorCode: String) {
    listenerModifySickLeaveRequest.onModifySickLeaveRequestError(errorMessage, errorCode)
  }

  override fun onGetModifySickLeaveSuccess() {
    listenerModifySickLeaveRequest.onModifySickLeaveRequestSuccess()
  }

}
