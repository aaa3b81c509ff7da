/*
 * Declares one Retrofit call that fetches a category's posts, with page size set by per_page, from
 * a path relative to the base URL.
 */
package renteto.randstad_candidates.repository.services

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

interface WordpressService {
    @GET("posts")
    fun getPostsByCategory(
        @Query("category") id: String, @Query("per_page") per_page: Int
    ): Call<ArrayList<WordpressPostResultDto?>?>
}
