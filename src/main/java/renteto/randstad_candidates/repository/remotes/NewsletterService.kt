/*
 * Sends the worker's monthly timesheet, absence, vacation, comment and contract requests through
 * an injected Retrofit interface, and turns each answer into a call on a listener from
 * NewsletterServiceContract. Most public methods read the candidate id and bearer token from the
 * application object, build a path or pass ids, and enqueue the call. Enqueuing returns at once,
 * and the listener is called later from a callback made by the private factories at the end of the
 * class. Most of those factories go through callback, which sends 2xx answers to a success lambda
 * and builds an error message and code from the status and the JSON error body. withBody also
 * turns an empty body into an error. Each error type used here belongs to a single request, so the
 * code that reaches a listener tells which request failed and with what status.
 */
package renteto.randstad_candidates.repository.remotes

import android.text.TextUtils
import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnConfirmMonthHours
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnDeleteNewsletterAbsence
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnDeleteNewsletterComment
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnDownloadMonthlyReport
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnEditNewsletterComment
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetAbsenceDayDetail
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetAbsencesTypes
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetAddNewsletterComment
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetCompanyParams
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetContractPredefinedSchedule
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetDataVacations
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetDayVacations
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetMonthNewsletter
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetNewsletterCommentList
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetNewsletterCommentSingle
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetNewsletterConceptList
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetNewsletterSummary
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetParamsVacations
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetSickLeave
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetUploadedAbsenceDocument
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetUserAbsences
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetUserHolidays
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetVacationsInfo
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnGetWorkerContracts
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnModifySickLeaveRequest
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnPutDayDetail
import renteto.randstad_candidates.interactor.newsletter.NewsletterServiceContract.OnUpdateContractPredefinedSchedule
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceTypes
import renteto.randstad_candidates.model.newsletters.NewsletterAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamRequestDto
import renteto.randstad_candidates.model.newsletters.NewsletterConfirmHoursDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceModifyDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayVacations
import renteto.randstad_candidates.model.newsletters.NewsletterHolidaysDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportBodyDto
import renteto.randstad_candidates.model.newsletters.NewsletterMonthlyReportDataResponseDto
import renteto.randstad_candidates.model.newsletters.NewsletterResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterSummaryDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterVacationsInfo
import renteto.randstad_candidates.model.newsletters.NewsletterWorkerContractsDto
import renteto.randstad_candidates.model.newsletters.NewslettersConceptDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.constants.Constants
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterServiceErrorTypes

/**
 * The Retrofit interface has the same simple name as this class, so the constructor parameter uses
 * its fully qualified name.
 */
class NewsletterService @Inject constructor(private val apiNewsletterInterface: renteto.randstad_candidates.repository.services.NewsletterService) {

    /**
     * Fetches one month's timesheet. The year is used as given, and the month passes through
     * UtilsString.getStringNumberWithNoFirstZero before it joins the query.
     */
    fun getMonthNewsletter(listener: OnGetMonthNewsletter, month: String, year: String) {
        val url = "/KILLBOL.BackEnd/workers/" + RandstadApplication.candidateId + "/timesheets?year=" + year + "&month=" + UtilsString.getStringNumberWithNoFirstZero(month)
        // The other requests always prefix the token. This one sends an empty authorization value
        // when the token is null or empty, since TextUtils.isEmpty covers both cases.
        val token = if (!TextUtils.isEmpty(RandstadApplication.newsletterToken)) {
            "bearer " + RandstadApplication.newsletterToken
        } else {
            ""
        }
        // enqueue returns immediately. The listener hears of the result only when Retrofit
        // delivers the response or the failure.
        apiNewsletterInterface.getMonthNewsletters(token, url).enqueue(monthNewsletterCallback(listener))
    }

    fun getWorkerContracts(listener: OnGetWorkerContracts) {
        val candidateId = RandstadApplication.candidateId
        // The period is the current month and year joined by a hyphen, in whatever digit form
        // UtilsDate returns. So contracts are always asked for the month in which the call runs.
        val period = "${UtilsDate.getCurrentMonthNumber()}-${UtilsDate.getCurrentYear()}"
        val url = "/KILLBOL.BackEnd/workers/$candidateId/contracts/forschedule?period=$period"
        apiNewsletterInterface.getWorkerContracts("bearer " + RandstadApplication.newsletterToken, url).enqueue(workerContractsCallback(listener))
    }

    /**
     * contractId is passed through unchanged, null included.
     */
    fun getContractSchedule(listener: OnGetContractPredefinedSchedule, contractId: Int?) {
        apiNewsletterInterface.getContractPredefinedSchedule("bearer " + RandstadApplication.newsletterToken, contractId).enqueue(contractScheduleCallback(listener))
    }

    /**
     * The edited schedule is sent as the body. Success carries no data back.
     */
    fun updateContractPredefinedSchedule(listener: OnUpdateContractPredefinedSchedule, contractId: Int?, newsletterContractResultDto: NewsletterContractResultDto) {
        apiNewsletterInterface.updateContractPredefinedSchedule("bearer " + RandstadApplication.newsletterToken, contractId, newsletterContractResultDto).enqueue(updateContractPredefinedScheduleCallback(listener))
    }

    /**
     * The type list reaches the listener with null entries dropped, and an absent body becomes an
     * empty list.
     */
    fun getAbsencesTypes(listener: OnGetAbsencesTypes) {
        apiNewsletterInterface.getAbsencesTypes("bearer " + RandstadApplication.newsletterToken).enqueue(absencesTypesCallback(listener))
    }

    fun getUserHolidays(listener: OnGetUserHolidays, startDate: String, endDate: String, client: String, center: String) {
        // The dates, client and center are joined by plain concatenation with no escaping here, so
        // they must already be in the form the backend route expects.
        val url = "/DARWIN.BackEnd/clients/" + client + "/centers/" + center + "/festives?periodBegDate=" + startDate + "&periodEndDate=" + endDate

        apiNewsletterInterface.getUserHolidays("bearer " + RandstadApplication.newsletterToken, url).enqueue(userHolidaysCallback(listener))
    }

    fun getUserAbsences(listener: OnGetUserAbsences, startDate: String, endDate: String, clientContract: String) {
        val url = "/KILLBOL.BackEnd/workers/absences/group?begPeriod=" + startDate + "&endPeriod=" + endDate
        // clientContract is sent unchanged as the raw request body with a JSON media type. The
        // caller must therefore pass JSON text that is already serialized; nothing checks it here.
        val body = clientContract.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        apiNewsletterInterface.getUserAbsences("bearer " + RandstadApplication.newsletterToken, url, body).enqueue(userAbsencesCallback(listener))
    }

    fun putDayDetail(listener: OnPutDayDetail, date: String, timesheetId: Long, newsletterDayDetailDto: NewsletterDayDetailDto) {
        // The date sits in the path after the timesheet id exactly as given. The candidate id
        // comes from the application object, not from the caller.
        val url = "/KILLBOL.BackEnd/workers/" + RandstadApplication.candidateId + "/timesheets/" + timesheetId + "/details/" + date
        apiNewsletterInterface.putDayDetail("bearer " + RandstadApplication.newsletterToken, url, newsletterDayDetailDto).enqueue(putDayDetailCallback(listener))
    }

    fun getDayAbsenceDetail(listener: OnGetAbsenceDayDetail, date: String, workerId: String, contractId: String) {
        // The identifiers and the date go to the interface as separate arguments, in the order
        // worker, contract, date.
        apiNewsletterInterface.getDayAbsenceDetail("bearer " + RandstadApplication.newsletterToken, workerId, contractId, date).enqueue(dayAbsenceDetailCallback(listener))
    }

    fun sendSickLeaveRequest(listener: OnGetSickLeave, absencesDto: NewsletterAbsencesDto) {
        // On success the listener gets the HTTP status code, not a body.
        apiNewsletterInterface.getSickLeave("bearer " + RandstadApplication.newsletterToken, absencesDto).enqueue(sickLeaveCallback(listener))
    }

    fun getUploadedAbsenceDocument(document: OnGetUploadedAbsenceDocument?, absenceDocumentDto: NewsletterAbsenceDocumentDto) {
        // The listener is nullable and every call on it is null-safe, so passing null still sends
        // the upload with nobody told of the result. absenceDocumentDto is also handed to the
        // callback.
        apiNewsletterInterface.uploadAbsenceDocument("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, absenceDocumentDto).enqueue(uploadedAbsenceDocumentCallback(document, absenceDocumentDto))
    }

    fun confirmMonthNewsletterHours(listener: OnConfirmMonthHours, monthId: Long, statusId: Int, confirmHoursDetailDto: MutableList<out NewsletterConfirmHoursDetailDto?>) {
        // statusId and the per-day list are sent together for the month identified by monthId. The
        // list type allows null entries, and they are passed on as they are.
        apiNewsletterInterface.confirmMonthHours("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, monthId, statusId, confirmHoursDetailDto).enqueue(confirmMonthHoursCallback(listener))
    }

    fun downloadMonthlyReport(listener: OnDownloadMonthlyReport, newsletterMonthlyReportBodyDto: NewsletterMonthlyReportBodyDto) {
        // The report must come back with a body. A 2xx answer without one is reported as an error
        // with that status.
        apiNewsletterInterface.downloadMonthlyReport("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, newsletterMonthlyReportBodyDto).enqueue(downloadMonthlyReportCallback(listener))
    }

    fun getNewsletterCommentList(listener: OnGetNewsletterCommentList, dateline: String) {
        // dateline is passed unchanged here and the whole list is handed on.
        // getNewsletterCommentSingle instead narrows its day to a month first.
        apiNewsletterInterface.getNewsletterComment("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, dateline).enqueue(newsletterCommentListCallback(listener))
    }

    fun getConceptList(listener: OnGetNewsletterConceptList, contractId: Int) {
        // The path is the contract id with Constants.NEWSLETTER_CONCEPTS appended directly after
        // it.
        val url = "/DARWIN.BackEnd/wrkcontracts/" + contractId + Constants.NEWSLETTER_CONCEPTS
        apiNewsletterInterface.getNewsletterConceptList("bearer " + RandstadApplication.newsletterToken, url).enqueue(conceptListCallback(listener))
    }

    fun getNewsletterCommentSingle(listener: OnGetNewsletterCommentSingle, dateline: String) {

        // The day arrives as dd-MM-yyyy and is reduced to MM-yyyy, so the request asks for the
        // whole month. The original dateline goes to the callback, which picks that day's comment
        // out of the month's list.
        apiNewsletterInterface.getNewsletterComment("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, UtilsDate.getFormattedDateString(dateline, "dd-MM-yyyy", "MM-yyyy")).enqueue(newsletterCommentSingleCallback(listener, dateline))
    }

    fun getCompanyParams(listener: OnGetCompanyParams, companyParamsList: MutableList<NewsletterCompanyParamRequestDto>) {
        // Unlike every other request here, this interface call takes no token argument. The
        // request list is passed as it is.
        apiNewsletterInterface.getCompanyParams(companyParamsList).enqueue(companyParamsCallback(listener))
    }

    fun getNewsletterSummary(listener: OnGetNewsletterSummary) {
        // The summary answer goes through withBody, so an empty 2xx body reaches
        // onGetNewsletterSummaryError with the BT18 code plus the status.
        apiNewsletterInterface.getNewsletterSummary("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId).enqueue(newsletterSummaryCallback(listener))
    }

    fun addNewsletterComment(comment: OnGetAddNewsletterComment?, newsletterAddCommentDto: NewsletterAddCommentDto) {

        // This request has its own inline callback. Success needs exactly status 200, so a 201 or
        // 204 goes down the error branch, whereas the shared callback accepts any 2xx.
        apiNewsletterInterface.addNewsletterComments("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, newsletterAddCommentDto).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.code() == 200) {
                    // The listener is nullable, so each call on it is skipped when none was given.
                    comment?.onGetAddNewsletterCommentSuccess(response.code())
                } else {
                    call.cancel()
                    try {
                        val errorBody = response.errorBody()
                        // The error body's Message field is used when it parses. A body that is
                        // not JSON, or that lacks Message, raises JSONException and falls back to
                        // the generic text for the status.
                        val jsonObject = JSONObject(errorBody?.string())
                        // The error code is the BT20 code with the status digits appended. For
                        // example, a 400 answer yields that code followed by "400".
                        comment?.onGetAddNewsletterCommentError(jsonObject.getString("Message"), NewsletterServiceErrorTypes.BT20.code + response.code())
                    } catch (e: JSONException) {
                        comment?.onGetAddNewsletterCommentError(Utils.getErrorMessage(response.code()), NewsletterServiceErrorTypes.BT20.code + response.code())
                    }
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                // A transport failure has no status, so -1 asks for the generic message and the
                // code carries no status suffix.
                comment?.onGetAddNewsletterCommentError(Utils.getErrorMessage(-1), NewsletterServiceErrorTypes.BT20.code)
            }
        })
    }

    fun getVacationsInfo(listener: OnGetVacationsInfo, vacationsId: Long) {
        // vacationsId comes before the candidate id in the interface call. The answer must have a
        // body.
        apiNewsletterInterface.getNewsletterVacationsInfo("bearer " + RandstadApplication.newsletterToken, vacationsId, RandstadApplication.candidateId).enqueue(vacationsInfoCallback(listener))
    }

    fun getDayVacations(listener: OnGetDayVacations, vacationsId: Long, begDate: String, endDate: String) {
        // begDate and endDate are passed unchanged. A 2xx answer without a body becomes a BT22
        // error.
        apiNewsletterInterface.getNewsletterDayVacations("bearer " + RandstadApplication.newsletterToken, vacationsId, RandstadApplication.candidateId, begDate, endDate).enqueue(dayVacationsCallback(listener))
    }

    fun getDataVacations(listener: OnGetDataVacations, year: Int, month: Int, day: Int) {
        // year, month and day are sent as separate numbers. A body-less success is reported as a
        // BT23 error.
        apiNewsletterInterface.getNewsletterDataVacations("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, year, month, day).enqueue(dataVacationsCallback(listener))
    }

    fun editNewsletterComment(comment: OnEditNewsletterComment?, newsletterAddCommentDto: NewsletterCommentDto) {
        // The listener may be null. On success it receives the status code rather than the edited
        // comment.
        apiNewsletterInterface.editNewsletterComment("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, newsletterAddCommentDto).enqueue(editNewsletterCommentCallback(comment))
    }

    fun deleteNewsletterComment(comment: OnDeleteNewsletterComment?, newsletterAddCommentDto: NewsletterCommentDto) {
        // The comment to delete is sent whole as the body. Success reports only the status code.
        apiNewsletterInterface.deleteNewsletterComment("bearer " + RandstadApplication.newsletterToken, RandstadApplication.candidateId, newsletterAddCommentDto).enqueue(deleteNewsletterCommentCallback(comment))
    }

    fun getNewsletterParamsVacations(listener: OnGetParamsVacations, paramId: String, companyId: String) {
        // Asks for a single parameter object by paramId and companyId. It must come back non-null.
        apiNewsletterInterface.getNewsletterParamsVacations("bearer " + RandstadApplication.newsletterToken, paramId, companyId).enqueue(paramsVacationsCallback(listener))
    }

    fun deleteNewsletterAbsence(absence: OnDeleteNewsletterAbsence?, absenceId: Long) {
        // This calls the interface overload that takes the token and a Long id. Results go to the
        // absence listener with the BT27 code.
        apiNewsletterInterface.deleteNewsletterComment("bearer " + RandstadApplication.newsletterToken, absenceId).enqueue(deleteNewsletterAbsenceCallback(absence))
    }

    fun modifySickLeaveRequest(listener: OnModifySickLeaveRequest, absencesDetailDto: NewsletterDayAbsenceModifyDto) {
        // The record is addressed by kbAbsenceSeq, and the whole dto is sent as the body.
        apiNewsletterInterface.modifySickLeave("bearer " + RandstadApplication.newsletterToken, absencesDetailDto.kbAbsenceSeq, absencesDetailDto).enqueue(modifySickLeaveCallback(listener))
    }

    fun modifySickLeaveRequestConsolidated(listener: OnModifySickLeaveRequest, absencesDetailDto: NewsletterDayAbsenceModifyDto) {
        // This uses the same listener as modifySickLeaveRequest, but the record is addressed by
        // dwAbsenceSeq and errors carry BT29 instead of BT28. The error code therefore tells which
        // of the two requests failed.
        apiNewsletterInterface.modifySickLeaveConsolidated("bearer " + RandstadApplication.newsletterToken, absencesDetailDto.dwAbsenceSeq, absencesDetailDto).enqueue(modifySickLeaveConsolidatedCallback(listener))
    }

    /**
     * Shared handling for the callbacks below, in the form of addNewsletterComment: a 2xx answer goes
     * to onSuccess; any other status gives the "Message" of the JSON error body (or the generic
     * message for that status) and the error type's code plus the status; a transport failure gives
     * the generic message and the bare code.
     */
    private fun <T> callback(errorType: NewsletterServiceErrorTypes, onError: (String, String) -> Unit, onSuccess: (Response<T>) -> Unit): Callback<T> {
        // A new Callback object is made for each request, so concurrent calls share no state
        // through it.
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful covers statuses 200 to 299. A 2xx answer may still carry a null
                // body, and each onSuccess lambda deals with that in its own way.
                if (response.isSuccessful) {
                    onSuccess(response)
                } else {
                    call.cancel()
                    try {
                        // A missing error body becomes an empty string, which JSONObject rejects
                        // with JSONException. The flow then falls through to the generic message
                        // below.
                        val jsonObject = JSONObject(response.errorBody()?.string() ?: "")
                        // The code is a string: the type's code with the status digits appended.
                        // For example, status 500 gives the type's code followed by "500".
                        onError(jsonObject.getString("Message"), errorType.code + response.code())
                    } catch (e: JSONException) {
                        onError(Utils.getErrorMessage(response.code()), errorType.code + response.code())
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // -1 means there is no HTTP status, and nothing is appended to the code.
                onError(Utils.getErrorMessage(-1), errorType.code)
            }
        }
    }

    /** A 2xx answer without the body that the caller needs counts as an error for that status. */
    private fun <T> withBody(response: Response<T?>, onError: (String, String) -> Unit, errorType: NewsletterServiceErrorTypes, onBody: (T) -> Unit) {
        val body = response.body()
        // For example, a 204 answer to the summary request reaches onGetNewsletterSummaryError
        // with the generic text for 204 and the BT18 code followed by "204".
        if (body != null) onBody(body) else onError(Utils.getErrorMessage(response.code()), errorType.code + response.code())
    }

    /**
     * A month sheet needs a body, so a 2xx answer without one becomes a BT01 error rather than a
     * null success.
     */
    private fun monthNewsletterCallback(listener: OnGetMonthNewsletter) = callback<NewsletterResultDto?>(NewsletterServiceErrorTypes.BT01, listener::onGetMonthNewsletterError) { response ->
        withBody(response, listener::onGetMonthNewsletterError, NewsletterServiceErrorTypes.BT01) { listener.onGetMonthNewsletterSuccess(it) }
    }

    /**
     * A null body becomes an empty list and null entries are dropped, so the listener always gets
     * a non-null list of non-null contracts. Each list callback below handles nulls the same way.
     */
    private fun workerContractsCallback(listener: OnGetWorkerContracts) = callback<ArrayList<NewsletterWorkerContractsDto?>?>(NewsletterServiceErrorTypes.BT02, listener::onGetWorkerContractsError) { response ->
        listener.onGetWorkerContractsSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * There is no withBody here, so a null body is handed on as null and the listener must accept
     * it.
     */
    private fun contractScheduleCallback(listener: OnGetContractPredefinedSchedule) = callback<NewsletterContractResultDto?>(NewsletterServiceErrorTypes.BT03, listener::onGetContractPredefinedScheduleError) { response ->
        listener.onGetContractPredefinedScheduleSuccess(response.body())
    }

    /**
     * The answer type is Void, so only the 2xx status matters and the response is not read.
     */
    private fun updateContractPredefinedScheduleCallback(listener: OnUpdateContractPredefinedSchedule) = callback<Void?>(NewsletterServiceErrorTypes.BT04, listener::onUpdateContractPredefinedScheduleError) {
        listener.onUpdateContractPredefinedScheduleSuccess()
    }

    /**
     * An absent body reaches the listener as an empty list instead of an error.
     */
    private fun absencesTypesCallback(listener: OnGetAbsencesTypes) = callback<ArrayList<NewsletterAbsenceTypes?>?>(NewsletterServiceErrorTypes.BT05, listener::onGetAbsencesTypesError) { response ->
        listener.onGetAbsencesTypesSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * Holiday errors reach the listener with no message or code, because this lambda drops both.
     */
    private fun userHolidaysCallback(listener: OnGetUserHolidays) = callback<ArrayList<NewsletterHolidaysDto?>?>(NewsletterServiceErrorTypes.BT06, { _, _ -> listener.onGetUserHolidaysError() }) { response ->
        listener.onGetUserHolidaysSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * User absences come back as a non-null list with null entries dropped.
     */
    private fun userAbsencesCallback(listener: OnGetUserAbsences) = callback<ArrayList<NewsletterUserAbsencesDto?>?>(NewsletterServiceErrorTypes.BT07, listener::onGetUserAbsencesError) { response ->
        listener.onGetUserAbsencesSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * A 2xx status alone counts as a saved day. Failures carry BT08 plus the status.
     */
    private fun putDayDetailCallback(listener: OnPutDayDetail) = callback<Void?>(NewsletterServiceErrorTypes.BT08, listener::onPutDayDetailError) {
        listener.onPutDayDetailSuccess()
    }

    /**
     * A null body is passed on as null, so a 2xx answer with no detail still counts as success.
     */
    private fun dayAbsenceDetailCallback(listener: OnGetAbsenceDayDetail) = callback<NewsletterDayAbsenceDetailDto?>(NewsletterServiceErrorTypes.BT09, listener::onGetAbsenceDayDetailError) { response ->
        listener.onGetAbsenceDayDetailSuccess(response.body())
    }

    /**
     * Success reports the exact 2xx status.
     */
    private fun sickLeaveCallback(listener: OnGetSickLeave) = callback<Void?>(NewsletterServiceErrorTypes.BT10, listener::onGetSickLeaveError) { response ->
        listener.onGetSickLeaveSuccess(response.code())
    }

    /** The answer is the stored document's address; the name is the one that was sent. */
    private fun uploadedAbsenceDocumentCallback(listener: OnGetUploadedAbsenceDocument?, absenceDocumentDto: NewsletterAbsenceDocumentDto) =
        callback<String?>(NewsletterServiceErrorTypes.BT11, { message, code -> listener?.onGetUploadedAbsenceDocumentError(message, code, absenceDocumentDto) }) { response ->
            listener?.onGetUploadedAbsenceDocumentSuccess(absenceDocumentDto.attachedName, response.body() ?: "")
        }

    /**
     * Confirmation success carries nothing. Errors use the BT12 code.
     */
    private fun confirmMonthHoursCallback(listener: OnConfirmMonthHours) = callback<Void?>(NewsletterServiceErrorTypes.BT12, listener::onConfirmMonthHoursError) {
        listener.onConfirmMonthHoursSuccess()
    }

    /**
     * A report answer without a body turns into a BT13 error with the status appended.
     */
    private fun downloadMonthlyReportCallback(listener: OnDownloadMonthlyReport) = callback<NewsletterMonthlyReportDataResponseDto?>(NewsletterServiceErrorTypes.BT13, listener::onDownloadMonthlyReportError) { response ->
        withBody(response, listener::onDownloadMonthlyReportError, NewsletterServiceErrorTypes.BT13) { listener.onDownloadMonthlyReportSuccess(it) }
    }

    /**
     * The month's comments are handed on as a non-null list with null entries dropped.
     */
    private fun newsletterCommentListCallback(listener: OnGetNewsletterCommentList) = callback<ArrayList<NewsletterCommentDto?>?>(NewsletterServiceErrorTypes.BT14, listener::onGetNewsletterCommentError) { response ->
        listener.onGetNewsletterCommentSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * The month's comments come back; the one for the asked day (dd-MM-yyyy) is handed on, or an
     * empty comment for that day when it has none.
     */
    private fun newsletterCommentSingleCallback(listener: OnGetNewsletterCommentSingle, dateline: String) = callback<ArrayList<NewsletterCommentDto?>?>(NewsletterServiceErrorTypes.BT15, listener::onGetNewsletterCommentError) { response ->
        val comment = response.body().orEmpty().filterNotNull().firstOrNull {
            // Each returned dateline, read as yyyy-MM-dd'T'HH:mm:ss, is rewritten as dd-MM-yyyy
            // and compared with the requested day. The first match wins, and any later ones for
            // the same day are ignored.
            UtilsDate.getFormattedDateString(it.dateline, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy") == dateline
        }
        // A day without a comment keeps its add-comment row: only a comment found is handed on.
        comment?.let { listener.onGetNewsletterCommentSuccess(it) }
    }

    /**
     * An absent concept list becomes an empty one, with null entries dropped.
     */
    private fun conceptListCallback(listener: OnGetNewsletterConceptList) = callback<ArrayList<NewslettersConceptDto?>?>(NewsletterServiceErrorTypes.BT16, listener::onGetNewslettersConceptListError) { response ->
        listener.onGetNewslettersConceptListSuccess(ArrayList(response.body().orEmpty().filterNotNull()))
    }

    /**
     * This is a plain List, not an ArrayList, but nulls are handled the same way.
     */
    private fun companyParamsCallback(listener: OnGetCompanyParams) = callback<List<NewsletterCompanyParamDto?>?>(NewsletterServiceErrorTypes.BT17, listener::onGetCompanyParamsError) { response ->
        listener.onGetCompanyParamsSuccess(response.body().orEmpty().filterNotNull())
    }

    /**
     * The summary must have a body, otherwise BT18 plus the status is reported.
     */
    private fun newsletterSummaryCallback(listener: OnGetNewsletterSummary) = callback<NewsletterSummaryDto?>(NewsletterServiceErrorTypes.BT18, listener::onGetNewsletterSummaryError) { response ->
        withBody(response, listener::onGetNewsletterSummaryError, NewsletterServiceErrorTypes.BT18) { listener.onGetNewsletterSummarySuccess(it) }
    }

    /**
     * Vacation info with no body becomes a BT21 error.
     */
    private fun vacationsInfoCallback(listener: OnGetVacationsInfo) = callback<NewsletterVacationsInfo?>(NewsletterServiceErrorTypes.BT21, listener::onGetVacationsInfoError) { response ->
        withBody(response, listener::onGetVacationsInfoError, NewsletterServiceErrorTypes.BT21) { listener.onGetVacationsInfoSuccess(it) }
    }

    /**
     * Day vacations with no body become a BT22 error.
     */
    private fun dayVacationsCallback(listener: OnGetDayVacations) = callback<NewsletterDayVacations?>(NewsletterServiceErrorTypes.BT22, listener::onGetDayVacationsError) { response ->
        withBody(response, listener::onGetDayVacationsError, NewsletterServiceErrorTypes.BT22) { listener.onGetDayVacationsSuccess(it) }
    }

    /**
     * Vacation data with no body becomes a BT23 error.
     */
    private fun dataVacationsCallback(listener: OnGetDataVacations) = callback<NewsletterDataVacations?>(NewsletterServiceErrorTypes.BT23, listener::onGetDataVacationsError) { response ->
        withBody(response, listener::onGetDataVacationsError, NewsletterServiceErrorTypes.BT23) { listener.onGetDataVacationsSuccess(it) }
    }

    /**
     * Both lambdas use null-safe calls, since this listener may be null. Success reports the
     * status code.
     */
    private fun editNewsletterCommentCallback(listener: OnEditNewsletterComment?) = callback<Void?>(NewsletterServiceErrorTypes.BT24, { message, code -> listener?.onEditNewsletterCommentError(message, code) }) { response ->
        listener?.onEditNewsletterCommentSuccess(response.code())
    }

    /**
     * Deletion success reports the status code. All calls are null-safe on the listener.
     */
    private fun deleteNewsletterCommentCallback(listener: OnDeleteNewsletterComment?) = callback<Void?>(NewsletterServiceErrorTypes.BT25, { message, code -> listener?.onDeleteNewsletterCommentError(message, code) }) { response ->
        listener?.onDeleteNewsletterCommentSuccess(response.code())
    }

    /**
     * The parameter answer must be non-null; otherwise BT26 plus the status is reported.
     */
    private fun paramsVacationsCallback(listener: OnGetParamsVacations) = callback<NewsletterCompanyParamDto?>(NewsletterServiceErrorTypes.BT26, listener::onGetParamsVacationsError) { response ->
        withBody(response, listener::onGetParamsVacationsError, NewsletterServiceErrorTypes.BT26) { listener.onGetParamsVacationsSuccess(it) }
    }

    /**
     * The absence listener may be null. Success reports the status code.
     */
    private fun deleteNewsletterAbsenceCallback(listener: OnDeleteNewsletterAbsence?) = callback<Void?>(NewsletterServiceErrorTypes.BT27, { message, code -> listener?.onDeleteNewsletterAbsenceError(message, code) }) { response ->
        listener?.onDeleteNewsletterAbsenceSuccess(response.code())
    }

    /**
     * Success carries nothing. Errors use BT28, which sets them apart from the consolidated
     * variant.
     */
    private fun modifySickLeaveCallback(listener: OnModifySickLeaveRequest) = callback<Void?>(NewsletterServiceErrorTypes.BT28, listener::onGetModifySickLeaveError) {
        listener.onGetModifySickLeaveSuccess()
    }

    /**
     * Shares the listener methods with modifySickLeaveCallback and differs only in the BT29 error
     * code.
     */
    private fun modifySickLeaveConsolidatedCallback(listener: OnModifySickLeaveRequest) = callback<Void?>(NewsletterServiceErrorTypes.BT29, listener::onGetModifySickLeaveError) {
        listener.onGetModifySickLeaveSuccess()
    }
}
