/*
 * Declares the Retrofit calls to the talent API: applied offers, screening questions, applying to
 * an offer with answers, job-type lookups and downloading a file from any URL. Each fixed path
 * begins with a slash, so it resolves from the host root of the base URL.
 */
package renteto.randstad_candidates.repository.services

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import renteto.randstad_candidates.model.JobTypePagedDto
import renteto.randstad_candidates.model.ScreeningQuestionsAnswersDto
import renteto.randstad_candidates.model.offers.OffersDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsListDto

interface TalentService {
  /**
   * Retrofit omits a header whose value is null, so a null user sends no Authorization;
   * onlyShowAvailables is sent under the key showAll.
   */
  @GET("/talent/offers/candidates/{candidateId}/applied")
  fun getOffers(
    @Header("Authorization") user: String?, @Path("candidateId") candidateId: Long,
    @Query("page") page: Int, @Query("visible") visible: Boolean,
    @Query("showAll") onlyShowAvailables: Boolean
  ): Call<OffersDto?>

  @GET("/talent/offers/{offerId}/screeningquestions")
  fun getScreeningQuestions(
    @Header("Authorization") user: String?, @Path("offerId") offerId: Long
  ): Call<ScreeningQuestionsListDto?>

  @POST("/talent/offers/{offerId}/apply")
  fun subscribeOfferWithScreening(
    @Header("Authorization") user: String, @Path("offerId") offerId: Long, @Body answers: ScreeningQuestionsAnswersDto
  ): Call<Void?>

  @GET
  fun downloadFile(@Url url: String): Call<ResponseBody?>

  /**
   * The business-area filter is fixed in the URL as three repeated businessArea values.
   */
  @GET("/talent/commons/jobtypes?businessArea=STAF&businessArea=PROF&businessArea=TECH")
  fun getJobTypes(@Header("Authorization") accessToken: String): Call<JobTypePagedDto>

  /**
   * The job types of the business area of the given (assigned) job type.
   */
  @GET("/talent/commons/jobtypes")
  fun getJobTypeBusiness(@Header("Authorization") accessToken: String, @Query("jobTypeId") jobTypeId: String): Call<JobTypePagedDto>
}
