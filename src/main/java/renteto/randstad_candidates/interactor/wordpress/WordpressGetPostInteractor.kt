/*
 * Fetches posts by category from WordpressService and passes the outcome unchanged to a caller's
 * listener. getPostByCategory stores the listener, then hands this object to the service as the
 * callback. The service's success or error callback forwards the list, or the message and code.
 */
package renteto.randstad_candidates.interactor.wordpress

import javax.inject.Inject
import renteto.randstad_candidates.repository.remotes.WordpressService

class WordpressGetPostInteractor @Inject constructor() :
        WordpressServiceContract.OnGetPostsByCategory {
    @Inject
    lateinit var wordpressService: WordpressService
    private lateinit var wordpressPostListener : WordpressGetPostInteractorContract.GetPostByCategory

    fun getPostByCategory(listener: WordpressGetPostInteractorContract.GetPostByCategory) {
        // The listener is stored before the service call, so a reply that arrives immediately
        // still finds it set.
        wordpressPostListener = listener
        wordpressService.getPostsByCategory(this)
    }

    override fun onGetPostsByCategoryError(errorMessage: String, errorCode : Int) {
        wordpressPostListener.onGetPostByCategoryError(errorMessage = errorMessage, errorCode = errorCode)
    }

    override fun onGetPostsByCategorySuccess(postList: ArrayList<*>) {
        wordpressPostListener.onGetPostByCategorySuccess(postList)
    }
}
