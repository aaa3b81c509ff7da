/*
 * Wraps the injected Retrofit service of the same name. getPostsByCategory enqueues an
 * asynchronous request, reports its result only through the listener, and returns the Call so the
 * caller can cancel it.
 */
package renteto.randstad_candidates.repository.remotes

import javax.inject.Inject

import retrofit2.Call

import renteto.randstad_candidates.interactor.wordpress.WordpressServiceContract
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto
import renteto.randstad_candidates.utils.Utils

/**
 * Reads the posts of the content category from the WordPress site (one page of POSTS_PER_PAGE).
 */
class WordpressService @Inject constructor(
  private val service: renteto.randstad_candidates.repository.services.WordpressService
) {

  fun getPostsByCategory(listener: WordpressServiceContract.OnGetPostsByCategory): Call<ArrayList<WordpressPostResultDto?>?> {
    // Both arguments are constants, so every call asks for the same category and page size.
    val call = service.getPostsByCategory(POSTS_CATEGORY_ID, POSTS_PER_PAGE)
    call.enqueue(RetrofitCallback<ArrayList<WordpressPostResultDto?>?> {
      // Only 200 counts as success. A null body becomes an empty list, and null posts are dropped,
      // so [p1, null, p2] reaches the listener as [p1, p2].
      onResponse { _, response ->
        if (response.code() == 200) listener.onGetPostsByCategorySuccess(ArrayList(response.body()?.filterNotNull().orEmpty()))
        else listener.onGetPostsByCategoryError(Utils.getErrorMessage(response.code()), response.code())
      }
      // An exception instead of a response reports code -1.
      onFailure { _, _ -> listener.onGetPostsByCategoryError(Utils.getErrorMessage(-1), -1) }
    })
    return call
  }

  companion object {
    private const val POSTS_CATEGORY_ID = "1"
    private const val POSTS_PER_PAGE = 20
  }
}
