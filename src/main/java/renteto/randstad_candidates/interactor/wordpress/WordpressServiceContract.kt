/*
 * Callbacks that WordpressService reports into. WordpressGetPostInteractor implements them to
 * receive posts or errors.
 */
package renteto.randstad_candidates.interactor.wordpress

interface WordpressServiceContract {
    interface OnGetPostsByCategory {
        fun onGetPostsByCategorySuccess(mWordpressPostList: ArrayList<*>)
        fun onGetPostsByCategoryError(errorMessage: String, errorCode: Int)
    }
}
