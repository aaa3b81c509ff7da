/*
 * Declares the clips MVP pair. View methods are the commands the presenter issues to show each
 * step (welcome, categories, category detail, video detail, player) or to close the screen.
 * Presenter methods are lifecycle hooks and the user events the view forwards.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto
import renteto.randstad_candidates.utils.enumerables.ClipsTypes

interface ClipsContract {

  interface View : BaseView {
    fun getExtras()
    fun loadClipsWelcome(welcomeType: ClipsTypes)
    fun loadClipsCategories(categoryList: ArrayList<CategoryDto>)
    fun loadClipsCategoryDetail(categorySelected: CategoryDetailDto)
    fun loadClipsVideoDetailFragment(videoSelected: ResourcesDto)
    fun loadClipsPlayerActivity(clipsPlayerUrl: String)
    /**
     * In ClipsActivity, true yields RESULT_OK and false yields RESULT_CANCELED.
     */
    fun finishClipsWithResult(refreshToolbar: Boolean)
  }

  interface Presenter {
    fun onStart()
    fun onResume()
    fun setSelectedCategory(categorySelected: CategoryDto)
    fun setExtraClipsVideoMode(clipsMode: Int)
    /**
     * The tag is the visible fragment's tag, or an empty string when none is visible.
     */
    fun onNextClick(currentFragmentTag: String)
    fun onBackClick(currentFragmentTag: String)
    fun setSelectedResource(resource: ResourcesDto)
    fun onLikeResourceClick(resource: ResourcesDto)
    fun setVideoToPlayUrl(videoUrl: String)
  }
}
