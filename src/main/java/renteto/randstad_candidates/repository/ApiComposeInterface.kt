/*
 * Declares a suspending download whose @Url argument replaces the base URL; its implementation is
 * created from ApiClient.client when the companion is first loaded.
 */
package renteto.randstad_candidates.repository

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiComposeInterface {

    @GET
    suspend fun downloadFile(@Url fileUrl: String?): ResponseBody?

    companion object {

        val instance = ApiClient.client.create(ApiComposeInterface::class.java);
    }
}
