/*
 * Callbacks through which WordpressGetPostInteractor gives a caller the fetched posts or an error.
 */
package renteto.randstad_candidates.interactor.wordpress

interface WordpressGetPostInteractorContract {
    interface GetPostByCategory {
        fun onGetPostByCategorySuccess(postList : ArrayList<*>)
        fun onGetPostByCategoryError(errorMessage: String, errorCode: Int)
    }
}
