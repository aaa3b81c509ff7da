/*
 * Declares Retrofit Call endpoints: a download from any URL given at call time, and a GET on
 * raas/auth resolved against the base URL of whichever Retrofit creates it.
 */
package renteto.randstad_candidates.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import renteto.randstad_candidates.model.NewsletterRaasTokenDto

interface ApiInterface {



    @GET
    fun dowloadFile(@Url fileUrl: String?): Call<ResponseBody?>

    @GET("raas/auth")
    fun getNewsletterUid(@Query("identificador") identificador: Long, @Query("audiencia") audiencia: String?): Call<NewsletterRaasTokenDto>
}
