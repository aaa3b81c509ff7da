/*
 * Declares the callback interfaces through which NewsletterService reports the outcome of each
 * request, one nested interface per operation with an error method and a success method. A caller
 * implements the interfaces it needs and passes itself to the service, as
 * NewsletterRequestVacationsInteractor does for five of them. Most error methods take a message
 * and a code as strings, and success methods carry a parsed result, a status code, or nothing. The
 * list results use ArrayList, which in Kotlin on the JVM is java.util.ArrayList, so the explicit
 * import changes no type.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceTypes
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayVacations
import renteto.randstad_candidates.model.newsletters.NewsletterHolidaysDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterVacationsInfo
import renteto.randstad_candidates.model.newsletters.NewsletterWorkerContractsDto
import renteto.randstad_candidates.model.newsletters.NewslettersConceptDto

interface NewsletterServiceContract {

  interface OnDownloadMonthlyReport
  {
    fun onDownloadMonthlyReportError(errorMessage:String, errorCode:String)
    fun onDownloadMonthlyReportSuccess(response: NewsletterMonthlyReportDataResponseDto)
  }

  interface OnConfirmMonthHours {
    fun onConfirmMonthHoursError(errorMessage: String, errorCode: String)
    fun onConfirmMonthHoursSuccess()
  }

  /**
   * NewsletterRequestVacationsInteractor implements this interface for vacation requests, because
   * sendSickLeaveRequest reports through it; the status code is the only success data.
   */
  interface OnGetSickLeave {
    fun onGetSickLeaveError(errorMessage: String, errorCode: String)
    fun onGetSickLeaveSuccess(statusCode: Int)
  }

  /**
   * This interface and the three after it have the same method signatures as the listeners in
   * NewsletterRequestVacationsInteractorContract, which lets the interactor pass each result on
   * unchanged.
   */
  interface OnGetVacationsInfo {
    fun onGetVacationsInfoError(errorMessage: String, errorCode: String)
    fun onGetVacationsInfoSuccess(vacationsInfo: NewsletterVacationsInfo)
  }

  interface OnGetDayVacations {
    fun onGetDayVacationsError(errorMessage: String, errorCode: String)
    fun onGetDayVacationsSuccess(dayVacations: NewsletterDayVacations)
  }

  interface OnGetDataVacations {
    fun onGetDataVacationsError(errorMessage: String, errorCode: String)
    fun onGetDataVacationsSuccess(dataVacations: NewsletterDataVacations)
  }

  interface OnGetParamsVacations {
    fun onGetParamsVacationsError(errorMessage: String, errorCode: String)
    fun onGetParamsVacationsSuccess(paramsVacations: NewsletterCompanyParamDto)
  }

  interface OnGetAbsenceDayDetail {
    fun onGetAbsenceDayDetailError(errorMessage: String, errorCode: String)
    /**
     * The detail is nullable, so a success may carry no object, and Kotlin makes implementers
     * handle null before using it.
     */
    fun onGetAbsenceDayDetailSuccess(absenceDayDetailDto: NewsletterDayAbsenceDetailDto?)
  }

  interface OnPutDayDetail {
    fun onPutDayDetailError(errorMessage: String, errorCode: String)
    fun onPutDayDetailSuccess()
  }

  interface OnGetUserHolidays {
    /**
     * The only error method here without parameters, so implementers receive no message or code to
     * show.
     */
    fun onGetUserHolidaysError()
    fun onGetUserHolidaysSuccess(holidaysList: ArrayList<NewsletterHolidaysDto>)
  }

  interface OnGetUserAbsences {
    fun onGetUserAbsencesError(errorMessage: String, errorCode: String)
    fun onGetUserAbsencesSuccess(absencesList: ArrayList<NewsletterUserAbsencesDto>)
  }

  interface OnGetCompanyParams {
    fun onGetCompanyParamsError(errorMessage: String, errorCode: String)
    /**
     * Takes a read-only List, whereas the other list callbacks receive a mutable ArrayList.
     */
    fun onGetCompanyParamsSuccess(companyParams: List<NewsletterCompanyParamDto>)
  }

  interface OnGetAbsencesTypes {
    fun onGetAbsencesTypesError(errorMessage: String, errorCode: String)
    fun onGetAbsencesTypesSuccess(absenceTypes: ArrayList<NewsletterAbsenceTypes>)
  }

  interface OnGetContractPredefinedSchedule {
    fun onGetContractPredefinedScheduleError(errorMessage: String, errorCode: String)
    /**
     * Nullable like the absence day detail, so a success may arrive without any schedule object.
     */
    fun onGetContractPredefinedScheduleSuccess(predefinedSchedule: NewsletterContractResultDto?)
  }

  interface OnUpdateContractPredefinedSchedule {
    fun onUpdateContractPredefinedScheduleError(errorMessage: String, errorCode: String)
    fun onUpdateContractPredefinedScheduleSuccess()
  }

  interface OnGetWorkerContracts {
    fun onGetWorkerContractsError(errorMessage: String, errorCode: String)
    fun onGetWorkerContractsSuccess(contractsList: ArrayList<NewsletterWorkerContractsDto>)
  }

  interface OnGetUploadedAbsenceDocument {
    /**
     * The error also returns the document DTO, so the implementer still holds the document whose
     * upload lookup failed; success gives only a name and a URL.
     */
    fun onGetUploadedAbsenceDocumentError(errorMessage: String, errorCode: String, absenceDocumentDto: NewsletterAbsenceDocumentDto)
    fun onGetUploadedAbsenceDocumentSuccess(documentName: String, documentUrl: String)
  }

  interface OnModifySickLeaveRequest {
    fun onGetModifySickLeaveError(errorMessage: String, errorCode: String)
    fun onGetModifySickLeaveSuccess()
  }

  interface OnGetMonthNewsletter {
    fun onGetMonthNewsletterError(errorMessage: String, errorCode: String)
    fun onGetMonthNewsletterSuccess(monthNewsletter: NewsletterResultDto)
  }

  interface OnDeleteNewsletterAbsence {
    fun onDeleteNewsletterAbsenceError(errorMessage: String, errorCode: String)
    /**
     * This callback, like the add, delete and edit comment callbacks, reports success as a raw
     * status code instead of a result object.
     */
    fun onDeleteNewsletterAbsenceSuccess(statusCode: Int)
  }

  interface OnGetNewsletterSummary {
    fun onGetNewsletterSummaryError(errorMessage: String, errorCode: String)
    fun onGetNewsletterSummarySuccess(newsletterSummary: NewsletterSummaryDto)
  }

  interface OnGetNewsletterCommentList {
    fun onGetNewsletterCommentError(errorMessage: String, errorCode: String)
    fun onGetNewsletterCommentSuccess(newsletterCommentResponse: ArrayList<NewsletterCommentDto>)
  }

  /**
   * This interface and OnGetNewsletterCommentList declare onGetNewsletterCommentError with the
   * same signature, so a class implementing both has one override serving both. Their success
   * methods differ only in parameter type, so they stay separate overloads.
   */
  interface OnGetNewsletterCommentSingle {
    fun onGetNewsletterCommentError(errorMessage: String, errorCode: String)
    fun onGetNewsletterCommentSuccess(newsletterCommentResponse: NewsletterCommentDto)
  }

  interface OnGetNewsletterConceptList {
    fun onGetNewslettersConceptListError(errorMessage: String, errorCode: String)
    fun onGetNewslettersConceptListSuccess(newsletterConceptResponse: ArrayList<NewslettersConceptDto>)
  }

  interface OnGetAddNewsletterComment {
    fun onGetAddNewsletterCommentError(errorMessage: String, errorCode: String)
    fun onGetAddNewsletterCommentSuccess(statusCode: Int)
  }

  interface OnDeleteNewsletterComment {
    fun onDeleteNewsletterCommentError(errorMessage: String, errorCode: String)
    fun onDeleteNewsletterCommentSuccess(statusCode: Int)
  }

  interface OnEditNewsletterComment {
    fun onEditNewsletterCommentError(errorMessage: String, errorCode: String)
    fun onEditNewsletterCommentSuccess(statusCode: Int)
  }
}
