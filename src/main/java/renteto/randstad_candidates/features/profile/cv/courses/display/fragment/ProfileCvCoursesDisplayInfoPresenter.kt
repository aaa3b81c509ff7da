/*
 * Runs the courses display screen. The course count from the arguments decides whether to show the
 * empty state or fetch the candidate's courses through the interactor. Results arrive
 * asynchronously through the interactor callbacks, which update the held list and redraw the view.
 * Deletion runs in this order: onCourseDelete, the confirm dialog, a DELETE action, the interactor
 * call and then the success callback, with courseToHide carrying the chosen course between those
 * steps. A failure in either call shows a one-button error dialog after hiding the loading
 * indicators.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractor.OnDeleteCandidateCourses
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractor.OnGetCandidateCourses
import renteto.randstad_candidates.interactor.profile.cv.courses.CvCoursesInteractorImpl
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class ProfileCvCoursesDisplayInfoPresenter @Inject constructor() : ProfileCvCoursesDisplayInfoContract.Presenter,
  OnGetCandidateCourses,
  OnDeleteCandidateCourses,
  OnRandstadDialogListener {
  @Inject
  lateinit var view: ProfileCvCoursesDisplayInfoContract.View
  @Inject
  lateinit var coursesInteractor: CvCoursesInteractorImpl

  private var hasCourses: Boolean? = null
  /**
   * Count from the arguments; 0 means show the empty state and never fetch.
   */
  private var cvCourses = 0
  /**
   * Assigned in onCourseDelete before the dialog opens, then read when DELETE arrives and again in
   * the delete success callback.
   */
  private lateinit var courseToHide: CvCourseResponseDto
  /**
   * Replaced by each fetched list and shrunk by each confirmed deletion; the view is redrawn from
   * it after a deletion.
   */
  private var myCoursesList: MutableList<CvCourseResponseDto> = ArrayList()
  private var deleteMode = false

  /**
   * getExtras must run first so setCoursesModel fills cvCourses before preloadData checks it;
   * reversed, cvCourses would still be 0 and the screen would always show empty.
   */
  override fun onCreate() {
    view.getExtras()
    preloadData()
  }

  override fun onCourseEdit(courseDto: CvCourseResponseDto) {
    view.navigateToEditCourse(courseDto)
  }

  override fun onCourseDelete(courseDto: CvCourseResponseDto) {
    courseToHide = courseDto
    showDeleteConfirmDialog()
  }

  override fun reloadCourses() {
    showCoursesEmpty(visibility = false)
    getCoursesList()
  }

  override fun setCoursesModel(cvCourses: Int) {
    this.cvCourses = cvCourses
  }

  override fun onGetCandidateCoursesSuccess(courses: ArrayList<CvCourseResponseDto>) = setCandidateCourses(courses)

  override fun onGetCandidateCoursesError(errorMessage: String, errorCode: Int) = showErrorDialog(errorMessage)

  override fun onDeleteCandidateCoursesSuccess() = deleteCourse()

  override fun onDeleteCandidateCoursesError(errorMessage: String, errorCode: Int) = showErrorDialog(errorMessage)

  /**
   * DELETE is the accept action of the confirm dialog; the error dialog sends NO_ACTION, which
   * falls to the else branch and does nothing.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) =
    when (type) {
      DialogActionType.DELETE -> deleteCourse(courseToHide)
      DialogActionType.ACCEPT -> courseCheckDialogNavigation()
      else -> Unit
    }

  /**
   * For example, a count of 0 shows the empty view and hides the list with no request, while a
   * count of 3 hides the empty view, shows the skeleton and fetches.
   */
  private fun preloadData() {
    if (cvCourses == 0) {
      showCoursesEmpty(visibility = true)
    } else {
      setCoursePreloadedData()
    }
  }

  private fun setCoursePreloadedData() {
    showCoursesEmpty(visibility = false)
    getCoursesList()
  }

  // Refreshes the view with the local list once the server confirms the deletion
  private fun deleteCourse() {
    // Removes the first element equal to courseToHide; if none matches, the list stays as it was.
    // For example, 3 courses become 2 and the title uses the plural form for 2, while removing the
    // last one switches to the empty state.
    removeCourseFromList(courseToHide)
    view.apply {
      setCoursesList(myCoursesList)
      setCoursesTitle(myCoursesList.size)
      checkNoCandidateCourses()
      hideSkeleton()
    }
  }

  /**
   * The parameter shadows the field, which is why the assignment uses the qualified this to store
   * the fetched list.
   */
  private fun setCandidateCourses(myCoursesList: ArrayList<CvCourseResponseDto>) {
    view.apply {
      setCoursesTitle(myCoursesList.size)
      this@ProfileCvCoursesDisplayInfoPresenter.myCoursesList = myCoursesList
      setCoursesList(myCoursesList)
      hideSkeleton()
    }
  }

  /**
   * The empty-state view and the list are always set to opposite visibility.
   */
  private fun showCoursesEmpty(visibility: Boolean) {
    view.setCoursesVisibility(visibility)
    view.setListVisibility(!visibility)
  }

  /**
   * This overload starts the server deletion, and the no-argument deleteCourse finishes it on
   * success; the skeleton stays until that callback or showErrorDialog hides it.
   */
  private fun deleteCourse(dto: CvCourseResponseDto) {
    courseToHide = dto
    deleteMode = true
    view.showSkeleton()
    // The course is removed locally in the success callback, which then redraws
    // from myCoursesList.
    coursesInteractor.deleteCandidateCourse(this, courseToHide.id)
  }

  private fun removeCourseFromList(dto: CvCourseResponseDto) {
    myCoursesList.remove(dto)
  }

  private fun checkNoCandidateCourses() {
    if (myCoursesList.isEmpty()) {
      showCoursesEmpty(true)
    } else {
      showCoursesEmpty(false)
    }
  }

  private fun courseCheckDialogNavigation() {
    if (hasCourses == false) {
      view.navigateBack()
    }
  }

  /**
   * The skeleton is shown before the request and hidden by setCandidateCourses on success or by
   * showErrorDialog on failure.
   */
  private fun getCoursesList() {
    view.apply {
      showSkeleton()
    }
    coursesInteractor.getCandidateCourses(this)
  }

  /**
   * Only the accept button carries an action here, DELETE, which onRandstadActionDialogListener
   * turns into the server call for courseToHide.
   */
  private fun showDeleteConfirmDialog() {
    view.apply {
      showDialog(
        this@ProfileCvCoursesDisplayInfoPresenter,
        dialogSetup = DialogSetup().apply {
          alertType = DialogAlertType.DELETE
          titleResourceId = R.string.profile_delete_course_dialog_title
          acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
          cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
          acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
          cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
          accept = DialogActionType.DELETE
        }
      )
    }
  }

  /**
   * The progress dialog and skeleton are cleared first so no loading placeholder stays behind the
   * dialog; the errorCode from the callbacks is not used, only the message text.
   */
  private fun showErrorDialog(text: String) {
    view.apply {
      showProgressDialog(false)
      hideSkeleton()
      showDialog(
        this@ProfileCvCoursesDisplayInfoPresenter,
        dialogSetup = DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          titleText = text
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.NO_ACTION
          isOnlyAcceptOption = true
        }
      )
    }
  }
}
