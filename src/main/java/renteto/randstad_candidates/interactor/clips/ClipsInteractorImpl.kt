/*
 * Requests formative-pill categories, a category's detail and video likes from the remote, acting
 * as the remote's listener for all three and forwarding outcomes to the caller's nullable
 * listeners. Each get call stores its listener before sending the request, and the matching
 * callbacks forward through safe calls, so once cancelClipsRequest clears the listeners a late
 * response goes nowhere. The detail path keeps the selected category so its level can be copied
 * onto the returned detail. Like results are not forwarded.
 */
package renteto.randstad_candidates.interactor.clips

import javax.inject.Inject
import retrofit2.Call
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoriesOfSectionServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnGetCategoryDetailServiceListener
import renteto.randstad_candidates.repository.contract.FormativePillsContract.OnLikeVideoServiceListener
import renteto.randstad_candidates.repository.remotes.FormativePillsRemoteImpl
import renteto.randstad_candidates.utils.enumerables.ClipsTypes

class ClipsInteractorImpl @Inject constructor(private val formativePillsRemote: FormativePillsRemoteImpl) : OnGetCategoriesOfSectionServiceListener, OnGetCategoryDetailServiceListener,
    OnLikeVideoServiceListener {

    private val clipsCalls: ArrayList<Call<*>> = arrayListOf()
    private var isOnGetCategoriesInProgress: Boolean = false
    /**
     * Replaced on each getCategoryDetail call, so a detail response receives the level of the most
     * recent selection.
     */
    private var categorySelected: CategoryDto = CategoryDto()
    private var onGetCategories: ClipsInteractor.OnGetCategories? = null
    private var onGetCategoryDetail: ClipsInteractor.OnGetCategoryDetail? = null

// Update available categories

    fun cancelClipsRequest() {
        // Cancels every tracked call, then clears the listeners and the in-progress flag, so
        // isGetCategoriesInProgress reports false afterwards.
        clipsCalls.forEach {
            it.cancel()
        }
        clipsCalls.clear()
        onGetCategories = null
        onGetCategoryDetail = null
        isOnGetCategoriesInProgress = false
    }

    fun isGetCategoriesInProgress(): Boolean {
        return isOnGetCategoriesInProgress
    }

    fun getCategories(clipsType: ClipsTypes, listener: ClipsInteractor.OnGetCategories) {
        onGetCategories = listener
        isOnGetCategoriesInProgress = true

        // Both the section code and the type code come from the chosen ClipsTypes value.
        formativePillsRemote.getCategoriesOfSection(this, clipsType.sectionCode, clipsType.code)
    }

    override fun onGetSectionCategoriesSuccess(categories: ArrayList<CategoryDto>) {
        isOnGetCategoriesInProgress = false
        onGetCategories?.onGetCategoriesSuccess(categories)
    }

    override fun onGetSectionCategoriesError(errorMessage: String, errorCode: Int) {
        isOnGetCategoriesInProgress = false
        onGetCategories?.onGetCategoriesError(errorMessage, errorCode)
    }

// Get category detail

    fun getCategoryDetail(categorySelected: CategoryDto, listener: ClipsInteractor.OnGetCategoryDetail) {
        this.onGetCategoryDetail = listener
        this.categorySelected = categorySelected

        formativePillsRemote.getCategoriesDetail(this, categorySelected.categoryId)
    }

    override fun onGetCategoryDetailSuccess(category: CategoryDetailDto) {
        // Overwrites the response category's level with the stored selection's level; nothing is
        // set when that category is null.
        category.category?.level = this.categorySelected.level
        onGetCategoryDetail?.onGetCategoryDetailSuccess(category)
    }

    override fun onGetCategoryDetailError(errorMessage: String, errorCode: Int) {
        onGetCategoryDetail?.onGetCategoryDetailError(errorMessage, errorCode)
    }

// Like video

    fun setLikeVideo(videoProductKey: Long) {
        formativePillsRemote.likeVideo(this, videoProductKey)
    }

    override fun onLikeVideoError(errorMessage: String, errorCode: Int) {

    }

    override fun onLikeVideoSuccess() {}
}
