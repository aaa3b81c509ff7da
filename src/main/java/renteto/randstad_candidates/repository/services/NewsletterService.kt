/*
 * Declares a Retrofit interface for the HTTP calls on worker absences, comments, day details,
 * contracts, vacations, timesheets and monthly reports. Each method returns a Call that sends
 * nothing until execute or enqueue runs, and each Call runs only once. Most methods take the
 * Authorization header value as their first argument and pass it through unchanged. Methods with
 * @Url take a caller-built URL that replaces any annotated path. Fixed paths that begin with a
 * slash resolve from the host root, while the others resolve against the base URL's path, so the
 * two forms reach the same endpoint only when the base URL has no path.
 */
package renteto.randstad_candidates.repository.services

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceDocumentDto
import renteto.randstad_candidates.model.newsletters.NewsletterAbsenceTypes
import renteto.randstad_candidates.model.newsletters.NewsletterAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamRequestDto
import renteto.randstad_candidates.model.newsletters.NewsletterConfirmHoursDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceDetailDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayAbsenceModifyDto
import renteto.randstad_candidates.model.newsletters.NewsletterDayDetailDto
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

interface NewsletterService {

  /**
   * Both the list and its entries are nullable, so callers must check each level.
   */
  @GET("/KILLBOL.BackEnd/absencestypeskb")
  fun getAbsencesTypes(
    @Header("Authorization") user: String
  ): Call<ArrayList<NewsletterAbsenceTypes?>?>

  /**
   * The caller builds both the URL and the raw RequestBody, so the caller picks the media type and
   * serialises the payload; no converter is applied to the body.
   */
  @POST
  fun getUserAbsences(
    @Header("Authorization") user: String, @Url url: String, @Body body: RequestBody
  ): Call<ArrayList<NewsletterUserAbsencesDto?>?>

  /**
   * workerId goes into the path and period into the query string, sent exactly as given.
   */
  @GET("KILLBOL.BackEnd/workers/{workerId}/comments")
  fun getNewsletterComment(
    @Header("Authorization") user: String, @Path("workerId") workerId: Long, @Query("period") period: String
  ): Call<ArrayList<NewsletterCommentDto?>?>

  @GET
  fun getMonthNewsletters(
    @Header("Authorization") user: String,
    @Url url: String
  ): Call<NewsletterResultDto?>

  @GET
  fun getNewsletterConceptList(
    @Header("Authorization") authorization: String, @Url url: String
  ): Call<ArrayList<NewslettersConceptDto?>?>

  @GET
  fun getWorkerContracts(
    @Header("Authorization") user: String, @Url url: String
  ): Call<ArrayList<NewsletterWorkerContractsDto?>?>

  @GET
  fun getUserHolidays(
    @Header("Authorization") user: String, @Url url: String
  ): Call<ArrayList<NewsletterHolidaysDto?>?>

  @GET
  fun getDayDetail(
    @Header("Authorization") user: String, @Url url: String
  ): Call<NewsletterDayDetailDto?>

  /**
   * Writes the same NewsletterDayDetailDto type that getDayDetail reads, so a fetched object can
   * be edited and sent back.
   */
  @PUT
  fun putDayDetail(
    @Header("Authorization") authorization: String, @Url url: String,
    @Body newsletterDayAbsenceDetailDto: NewsletterDayDetailDto
  ): Call<Void?>

  /**
   * All three query values are plain strings, so their format is set entirely by the caller.
   */
  @GET("KILLBOL.BackEnd/absences")
  fun getDayAbsenceDetail(
    @Header("Authorization") authorization: String, @Query("workerId") workerId: String,
    @Query("contractId") contractId: String, @Query("dateline") dateline: String
  ): Call<NewsletterDayAbsenceDetailDto?>

  /**
   * Updates the absence keyed by kbAbsenceSeq; modifySickLeaveConsolidated sends the same body
   * type to the /consolidated subpath keyed by dwAbsenceSeq.
   */
  @PUT("KILLBOL.BackEnd/absences/{kbAbsenceSeq}")
  fun modifySickLeave(
    @Header("Authorization") authorization: String,
    @Path("kbAbsenceSeq") kbAbsenceSeq: Long,
    @Body newsletterDayAbsenceDetailDto: NewsletterDayAbsenceModifyDto
  ): Call<Void?>

  /**
   * Despite its name, this overload deletes an absence by kbAbsenceSeq with no body; the other
   * deleteNewsletterComment overload, told apart by its parameter types, targets the comments
   * path.
   */
  @HTTP(method = "DELETE", path = "KILLBOL.BackEnd/absences/{kbAbsenceSeq}", hasBody = false)
  fun deleteNewsletterComment(
    @Header("Authorization") user: String, @Path("kbAbsenceSeq") seqId: Long
  ): Call<Void?>

  @PUT("KILLBOL.BackEnd/absences/{dwAbsenceSeq}/consolidated")
  fun modifySickLeaveConsolidated(
    @Header("Authorization") authorization: String,
    @Path("dwAbsenceSeq") dwAbsenceSeq: Long,
    @Body newsletterDayAbsenceDetailDto: NewsletterDayAbsenceModifyDto
  ): Call<Void?>

  /**
   * POSTs the DTO to the absences collection with the trailing slash kept, and any reply body is
   * dropped as Void.
   */
  @POST("/KILLBOL.BackEnd/absences/")
  fun getSickLeave(
    @Header("Authorization") authorization: String,
    @Body dto: NewsletterAbsencesDto
  ): Call<Void?>

  /**
   * editNewsletterComment PUTs a NewsletterCommentDto to the same path, while this POST sends a
   * NewsletterAddCommentDto.
   */
  @POST("KILLBOL.BackEnd/workers/{workerId}/commentsfromdataweb")
  fun addNewsletterComments(
    @Header("Authorization") userToken: String, @Path("workerId") workerId: Long,
    @Body addCommentDTO: NewsletterAddCommentDto
  ): Call<Void?>

  @PUT("/KILLBOL.BackEnd/workers/{workerId}/commentsfromdataweb")
  fun editNewsletterComment(
    @Header("Authorization") userToken: String,
    @Path("workerId") workerId: Long,
    @Body addCommentDTO: NewsletterCommentDto
  ): Call<Void?>

  /**
   * Sent without an Authorization header; the body lists the requested parameters and the reply is
   * a list of NewsletterCompanyParamDto.
   */
  @PUT("DARWIN.BackEnd/companyparams")
  fun getCompanyParams(@Body newsletterCompanyParamsList: List<NewsletterCompanyParamRequestDto?>): Call<List<NewsletterCompanyParamDto?>?>

  @HTTP(method = "DELETE", path = "KILLBOL.BackEnd/workers/{workerId}/comments", hasBody = true)
  fun deleteNewsletterComment(
    @Header("Authorization") userToken: String, @Path("workerId") workerId: Long,
    @Body addCommentDTO: NewsletterCommentDto
  ): Call<Void?>

  /**
   * The reply is turned into a String by the Retrofit instance's converters, so one able to
   * produce String must be registered.
   */
  @POST("/KILLBOL.BackEnd/absences/{workerId}/documents")
  fun uploadAbsenceDocument(
    @Header("Authorization") userToken: String,
    @Path("workerId") workerId: Long,
    @Body absenceDocumentDTO: NewsletterAbsenceDocumentDto
  ): Call<String?>

  /**
   * DARWIN GET CALLS
   */
  @GET("DARWIN.BackEnd/{workerId}/summary")
  fun getNewsletterSummary(
    @Header("Authorization") authorization: String, @Path("workerId") workerId: Long
  ): Call<NewsletterSummaryDto?>

  /**
   * Query keys, contigentYear included, must match the server exactly; the three integers are sent
   * as decimal text.
   */
  @GET("DARWIN.BackEnd/{workerId}/absences/vacations/data")
  fun getNewsletterDataVacations(
    @Header("Authorization") authorization: String, @Path("workerId") workerId: Long,
    @Query("workContractSeq") workContractSeq: Int,
    @Query("contigentYear") contigentYear: Int,
    @Query("naturalDays") naturalDays: Int
  ): Call<NewsletterDataVacations?>

  @GET("DARWIN.BackEnd/wrkcontracts/{contractId}/holidays")
  fun getNewsletterVacationsInfo(
    @Header("Authorization") authorization: String, @Path("contractId") contractId: Long,
    @Query("workerId") workerId: Long
  ): Call<NewsletterVacationsInfo?>

  @GET("DARWIN.BackEnd/wrkcontracts/{contractId}/daysholidays")
  fun getNewsletterDayVacations(
    @Header("Authorization") authorization: String, @Path("contractId") contractId: Long,
    @Query("workerId") workerId: Long, @Query("begDate") begDate: String, @Query("endDate") endDate: String
  ): Call<NewsletterDayVacations?>

  /**
   * Parameter names do not match the query keys: the first string is sent as paramId and the
   * second as companyId.
   */
  @GET("DARWIN.BackEnd/companyparams")
  fun getNewsletterParamsVacations(
    @Header("Authorization") authorization: String, @Query("paramId") workerId: String,
    @Query("companyId") contractId: String
  ): Call<NewsletterCompanyParamDto?>


  /**
   * contractId is nullable in the signature, but Retrofit throws IllegalArgumentException for a
   * null path value when building the request, so a value is required.
   */
  @GET("KILLBOL.BackEnd/wrkcontracts/{contractId}/schedules")
  fun getContractPredefinedSchedule(
    @Header("Authorization") authorization: String, @Path("contractId") contractId: Int?
  ): Call<NewsletterContractResultDto?>

  /**
   * Sends back the type that getContractPredefinedSchedule returns, and the same non-null rule
   * holds for contractId.
   */
  @PUT("KILLBOL.BackEnd/wrkcontracts/{contractId}/schedules")
  fun updateContractPredefinedSchedule(
    @Header("Authorization") authorization: String, @Path("contractId") contractId: Int?,
    @Body getContractPredefinedScheduleResult: NewsletterContractResultDto
  ): Call<Void?>

  /**
   * All three ids go into the path, and the detail list goes in the body.
   */
  @PUT("/KILLBOL.BackEnd/workers/{workerId}/timesheets/{timesheetId}/status/{statusId}")
  fun confirmMonthHours(
    @Header("Authorization") user: String, @Path("workerId") workerId: Long,
    @Path("timesheetId") timesheetId: Long, @Path("statusId") statusId: Int,
    @Body details: List<NewsletterConfirmHoursDetailDto?>
  ): Call<Void?>

  /**
   * Uses POST so the report options can travel in the body; the reply is a DTO, not a raw byte
   * stream.
   */
  @POST("/KILLBOL.BackEnd/workers/{workerId}/monthlyreport")
  fun downloadMonthlyReport(
    @Header("Authorization") userToken: String, @Path("workerId") workerId: Long,
    @Body body: NewsletterMonthlyReportBodyDto
  ): Call<NewsletterMonthlyReportDataResponseDto?>
}
