/*
 * Drives a step-by-step clips flow for the view: welcome, categories, category detail, video
 * detail and player. Each next or back press is routed by the tag of the fragment currently shown.
 * onStart shows the welcome screen and starts the categories request for the current mode. Results
 * come back through the interactor callbacks implemented here and are cached in fields, so back
 * navigation redraws earlier screens without new requests. The view must store its selections
 * (category, resource, video URL) before the matching next click, because each step reads them
 * from these fields. Error dialogs report their accept action to onRandstadActionDialogListener,
 * where EXIT closes the flow.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.interactor.clips.ClipsInteractor.OnGetCategories
import renteto.randstad_candidates.interactor.clips.ClipsInteractor.OnGetCategoryDetail
import renteto.randstad_candidates.interactor.clips.ClipsInteractorImpl
import renteto.randstad_candidates.model.formativepills.CategoryDetailDto
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.model.formativepills.ResourcesDto
import renteto.randstad_candidates.utils.ClipsUtils
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.ClipsTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class ClipsPresenterImpl @Inject constructor(private val view: ClipsContract.View, private val clipsInteractor: ClipsInteractorImpl) : ClipsContract.Presenter,
    OnGetCategories, OnGetCategoryDetail, OnRandstadDialogListener {

  /**
   * Detail of the last category loaded; its categoryId is compared with clipsCategorySelected to
   * decide between reuse and a new request.
   */
  private var clipsCategoryDetailDto: CategoryDetailDto? = null
  private var clipsCategorySelected: CategoryDto? = null
  private var clipsResourceSelected: ResourcesDto? = null
  /**
   * Becomes true once the user has gone on from video detail to the player, and is returned when
   * back is pressed on the welcome screen.
   */
  private var clipsResult: Boolean = false
  // Set when the user moves on before the categories request has finished
  private var pendinTransition: Boolean = false

  private var clipsMode: ClipsTypes = ClipsTypes.LEVEL1
  /**
   * Empty until onGetCategoriesSuccess and reset to empty on error, so the categories screen can
   * be opened with an empty list.
   */
  private var clipsCategories: ArrayList<CategoryDto> = arrayListOf()
  private var videoUrl: String = ""

  override fun onStart() {
    // clipsMode is read right after this call, so any setExtraClipsVideoMode call made during it
    // applies to both the welcome screen and the categories request.
    view.getExtras()
    view.loadClipsWelcome(clipsMode)
    getClipsCategoriesByLevel(clipsMode)
  }

  override fun onResume() {
  }

  override fun setExtraClipsVideoMode(mode: Int) {
    clipsMode = ClipsUtils.getClipType(mode)
  }

  override fun setSelectedCategory(categorySelected: CategoryDto) {
    clipsCategorySelected = categorySelected
  }

  override fun setSelectedResource(resource: ResourcesDto) {
    clipsResourceSelected = resource
    // The resource takes the selected category's color; with no category selected the color
    // becomes null.
    clipsResourceSelected?.color = clipsCategorySelected?.color
  }

  override fun onLikeResourceClick(resource: ResourcesDto) {
    clipsInteractor.setLikeVideo(resource.resourceId)
  }

  override fun onNextClick(currentFragmentTag: String) {
    // Tags must match the view's fragment tags exactly; an unknown tag, or the player tag, does
    // nothing.
    when (currentFragmentTag) {
      "CLIPS_FRAGMENT_WELCOME" -> onWelcomeNextClick()
      "CLIPS_FRAGMENT_CATEGORIES" -> onCategoryNextClick()
      "CLIPS_FRAGMENT_CATEGORY_DETAIL" -> onCategoryDetailNextClick()
      "CLIPS_FRAGMENT_VIDEO_DETAIL" -> {
        // Recorded before launching the player so a later back press on welcome reports that a
        // video was opened.
        clipsResult = true
        videoUrl?.let { view.loadClipsPlayerActivity(it) }
      }
      "CLIPS_FRAGMENT_VIDEO_PLAYER" -> {
      }
    }
  }

  private fun onWelcomeNextClick() {
    // While the request is still in flight, the move is deferred and the spinner shown whether or
    // not categories are cached; once it has finished, the categories screen opens with whatever
    // list is cached, which is empty after an error.
    if (clipsCategories.isEmpty() && clipsInteractor.isGetCategoriesInProgress()) {
      pendinTransition = true
      view.showProgressDialog(true)
    } else if (clipsCategories.isEmpty() && !clipsInteractor.isGetCategoriesInProgress()) {
      view.loadClipsCategories(clipsCategories)
    } else if (clipsCategories.isNotEmpty() && clipsInteractor.isGetCategoriesInProgress()) {
      pendinTransition = true
      view.showProgressDialog(true)
    } else if (clipsCategories.isNotEmpty() && !clipsInteractor.isGetCategoriesInProgress()) {
      view.loadClipsCategories(clipsCategories)
    } else {
      view.showProgressDialog(false)
      clipsInteractor.cancelClipsRequest()
      showClipsCategoryErrorDialog(true)
    }
  }

  // Reuses the loaded detail when it belongs to the selected category, otherwise requests it
  private fun onCategoryNextClick() {
    // Example: with category 5 selected and detail cached for category 3, a request is made; with
    // detail cached for 5, it is redrawn directly; with no category selected, the error dialog
    // shows.
    if (clipsCategorySelected != null &&
        (clipsCategoryDetailDto == null || clipsCategoryDetailDto?.category == null || clipsCategoryDetailDto?.category?.categoryId != clipsCategorySelected?.categoryId)
    ) {
      clipsCategorySelected?.let { getClipsCategoryDetail(it) }
    } else if (clipsCategorySelected != null &&
        clipsCategoryDetailDto != null &&
        clipsCategoryDetailDto?.category != null &&
        clipsCategoryDetailDto?.category?.categoryId == clipsCategorySelected?.categoryId
    ) {
      clipsCategoryDetailDto?.let { view.loadClipsCategoryDetail(it) }
    } else {
      showClipsCategoryDetailErrorDialog(false)
    }
  }

  private fun onCategoryDetailNextClick() {
    // Does nothing when no resource has been selected.
    clipsResourceSelected?.let { view.loadClipsVideoDetailFragment(it) }
  }

  override fun onBackClick(currentFragmentTag: String) {
    // Each back press redraws the previous step from cached state; on welcome it ends the flow
    // with clipsResult.
    when (currentFragmentTag) {
      "CLIPS_FRAGMENT_CATEGORIES" -> view.loadClipsWelcome(clipsMode)
      "CLIPS_FRAGMENT_CATEGORY_DETAIL" -> view.loadClipsCategories(clipsCategories)
      "CLIPS_FRAGMENT_VIDEO_DETAIL" -> clipsCategoryDetailDto?.let { view.loadClipsCategoryDetail(it) }
      "CLIPS_FRAGMENT_VIDEO_PLAYER" -> clipsResourceSelected?.let { view.loadClipsVideoDetailFragment(it) }
      "CLIPS_FRAGMENT_WELCOME" -> view.finishClipsWithResult(clipsResult)
    }
  }

  fun getClipsCategoriesByLevel(clipsType: ClipsTypes) {
    clipsInteractor.getCategories(clipsType, this)
  }

  override fun onGetCategoriesSuccess(categories: ArrayList<CategoryDto>) {
    clipsCategories = categories
    // When the user is already waiting on the welcome step, clear the flag and spinner and open
    // categories; otherwise the list is only cached.
    if (pendinTransition) {
      pendinTransition = false
      view.showProgressDialog(false)
      view.loadClipsCategories(clipsCategories)
    }
  }

  override fun onGetCategoriesError(errorMessage: String, errorCode: Int) {
    clipsCategories = arrayListOf()
    // With no user waiting, the error stays silent and a later welcome next click opens an empty
    // list.
    if (pendinTransition) {
      pendinTransition = false
      view.showProgressDialog(false)
      showClipsCategoryErrorDialog(true)
    }
  }

  fun getClipsCategoryDetail(categorySelected: CategoryDto) {
    view.showProgressDialog(true)
    // The request is built from the stored clipsCategorySelected.
    clipsCategorySelected?.let { clipsInteractor.getCategoryDetail(it, this) }
  }

  override fun onGetCategoryDetailSuccess(categoryDetailDto: CategoryDetailDto) {
    view.showProgressDialog(false)
    // Cached so a back press from video detail, or re-entering the same category, needs no new
    // request.
    clipsCategoryDetailDto = categoryDetailDto
    view.loadClipsCategoryDetail(categoryDetailDto)
  }

  override fun onGetCategoryDetailError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showClipsCategoryDetailErrorDialog(false)
  }

  /**
   * Kept until a next click on video detail passes it to the player activity.
   */
  override fun setVideoToPlayUrl(url: String) {
    videoUrl = url
  }

  /**
   * Accept is EXIT, so confirming this dialog finishes the flow with false through
   * onRandstadActionDialogListener.
   */
  fun showClipsCategoryErrorDialog(cancelable: Boolean) {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.clips_category_detail_error_title
    dialogSetup.messageResourceId = R.string.clips_category_detail_error_message
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.clips_category_detail_error_button
    dialogSetup.accept = DialogActionType.EXIT
    dialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, dialogSetup)
  }

  fun showClipsCategoryDetailErrorDialog(cancelable: Boolean) {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.clips_category_detail_error_title
    dialogSetup.messageResourceId = R.string.clips_category_error_message
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.clips_category_detail_error_button
    // NO_ACTION leaves the user on the current screen after the dialog closes.
    dialogSetup.accept = DialogActionType.NO_ACTION
    dialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(actionDialog: DialogActionType?) {
    // Only EXIT acts, and it reports false whatever clipsResult holds.
    if (actionDialog == DialogActionType.EXIT) {
      view.finishClipsWithResult(false)
    }
  }

}
