/*
 * Drives the course edit screen: onCreate reads extras through the view, builds the form fragment
 * with the chosen course, registers itself as the toolbar callback and binds the save button. Back
 * presses arrive through the toolbar. They close the screen at once, or, while save is enabled,
 * show a warning dialog whose BACK result also closes it. The only state held is candidateCourse,
 * filled by setCandidateCourse during getExtras.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.cv.courses.edit.fragment.ProfileCoursesFormFragment
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvCoursesEditPresenter @Inject constructor() : ProfileCvCoursesEditContract.Presenter, OnRandstadDialogListener, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  @Inject
  internal lateinit var view: ProfileCvCoursesEditContract.View

  @Inject
  lateinit var stringManager: StringManager

  private var candidateCourse: CvCourseResponseDto? = null

  override fun onCreate() {
    // Must come before loadEditionFragment, since getExtras is what fills candidateCourse for the
    // fragment bundle.
    view.getExtras()
    loadEditionFragment()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue)
    view.bindActions()
  }

  override fun setCandidateCourse(courseDto: CvCourseResponseDto) {
    candidateCourse = courseDto
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      // Only BACK, sent by the dialog's cancel button, closes the screen; NO_ACTION and null do
      // nothing.
      DialogActionType.BACK -> view.navigateBack()
      else -> {}
    }
  }

  private fun initializeListeners() {
    view.getToolbarLayout().setCallback(this)
  }

  override fun onBackPressed() {
    // An enabled save button is taken as pending edits, so leaving asks for confirmation first;
    // otherwise the screen closes directly.
    if (view.isSaveButtonEnabled()) {
      showExitConfirmDialog()
    } else {
      view.navigateBack()
    }
  }

  private fun loadEditionFragment() {
    val bundle = Bundle().apply {
      // Stores null when no course came in, under the same key the activity read it from.
      putParcelable("PROFILE_COURSE_FORM_EXTRA", candidateCourse)
    }
    view.loadEditionFragment(ProfileCoursesFormFragment(), bundle)
  }

  private fun showExitConfirmDialog() {
    val dialogParam = DialogSetup()
    dialogParam.alertType = DialogAlertType.WARNING
    dialogParam.titleResourceId = R.string.profile_back_error_title
    dialogParam.messageResourceId = R.string.profile_back_error_message
    dialogParam.isOnlyAcceptOption = false
    dialogParam.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogParam.cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
    // The cancel button maps to BACK and leaves the screen; the accept button maps to NO_ACTION,
    // so it only dismisses the dialog and keeps the user on the form.
    dialogParam.cancel = DialogActionType.BACK
    dialogParam.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogParam.acceptButtonTextResourceId = R.string.exit_warning_main_button_text
    dialogParam.accept = DialogActionType.NO_ACTION
    view.showDialog(this, dialogParam)
  }

}
