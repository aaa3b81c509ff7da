/*
 * Drives the Content360 main screen. On creation it sets a personalised title, shows a skeleton
 * and asks the WordPress interactor for posts by category, getting the result back through the
 * GetPostByCategory callbacks it implements. Success builds an adapter over the posts, with this
 * presenter as click listener. Failure shows an error dialog whose accept action, BACK, this
 * presenter turns into leaving the screen. Post clicks come back here and go to the view as detail
 * navigation.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.adapter.Content360PostsAdapter
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.adapter.Content360PostsAdapter.OnSelectPostListener
import renteto.randstad_candidates.interactor.wordpress.WordpressGetPostInteractor
import renteto.randstad_candidates.interactor.wordpress.WordpressGetPostInteractorContract.GetPostByCategory
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class MainContent360Presenter @Inject constructor() : MainContent360Contract.Presenter,
  GetPostByCategory,
  OnRandstadDialogListener,
  OnSelectPostListener {

  //region Injection
  @Inject
  internal lateinit var view: MainContent360Contract.View

  @Inject
  internal lateinit var stringManager: StringManager

  @Inject
  internal lateinit var wordpressInteractor: WordpressGetPostInteractor

  @Inject
  internal lateinit var preferencesManager: PreferencesManager
  //endregion

  //region MainContent360Contract.Presenter Methods
  override fun onCreate() {
    // The title is set before the request starts, so it shows while the skeleton is up and also
    // when loading fails.
    this.initUi()
    this.getPosts()
  }

  override fun onResume() {
    // nothing to do
  }

  //endregion

  //region OnSelectPostListener Methods
  override fun onShowDetailClick(postResultDto: WordpressPostResultDto) {
    view.navigateToPostDetail(postResultDto)
  }
  //endregion

  //region GetPostByCategory Methods
  override fun onGetPostByCategorySuccess(postList: ArrayList<*>) {
    // The interactor reports an untyped list, which is cast to the post type the adapter expects.
    this.loadPostList(postList as ArrayList<WordpressPostResultDto>)
  }

  /**
   * Only the message is shown; the response code is not used.
   */
  override fun onGetPostByCategoryError(error: String, responseCode: Int) {
    this.showErrorDialog(error)
  }
  //endregion

  //region OnRandstadDialogListener Methods
  override fun onRandstadActionDialogListener(randstadActionDialogType: DialogActionType?) {
    // Only BACK, which showErrorDialog assigns to its accept button, closes the screen; any other
    // action is ignored.
    if (randstadActionDialogType === DialogActionType.BACK) {
      this.view.navigateBack()
    }
  }
  //endregion

  //region Private Methods
  private fun initUi() {
    // The candidate name stored in preferences is the format argument of the title string.
    view.loadUserTitle(stringManager.getString(R.string.content_360_main_title, formatArg = preferencesManager.preferenceManagerCandidateName))
  }

  private fun getPosts() {
    view.showSkeleton()
    wordpressInteractor.getPostByCategory(this)
  }

  private fun loadPostList(list: ArrayList<WordpressPostResultDto>) {
    view.hideSkeleton()
    // Each success creates a fresh adapter and a vertical layout manager. Passing this presenter
    // as listener routes card clicks to onShowDetailClick.
    view.loadPostList(Content360PostsAdapter(list, this), LinearLayoutManager(RandstadApplication.getContext(), LinearLayoutManager.VERTICAL, false))
  }

  private fun showErrorDialog(message: String) {
    view.hideSkeleton()
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.newsletter_add_hour_comment_error_dialog_title
    dialogSetup.messageText = message
    dialogSetup.isOnlyAcceptOption = true
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
    dialogSetup.accept = DialogActionType.BACK
    view.showDialog(this, dialogSetup)
  }
  //endregion
}
