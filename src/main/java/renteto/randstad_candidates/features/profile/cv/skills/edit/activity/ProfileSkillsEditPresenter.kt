/*
 * Drives the skills edit screen. onCreate first asks the view to read its extras, which sets
 * originalSkills through setSkills, then wires actions and listeners, colours the status bar,
 * disables save and loads the form fragment with those skills. Back presses finish at once while
 * save is disabled; otherwise a warning dialog is shown with this presenter as its listener.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormFragment
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class ProfileSkillsEditPresenter @Inject constructor() : ProfileSkillsEditContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  internal lateinit var view: ProfileSkillsEditContract.View

  private var originalSkills: List<String> = ArrayList()

  override fun onCreate() {
    // Must run before loadEditFragment so originalSkills holds the intent skills rather than the
    // empty default.
    view.getExtras()
    view.bindActions()
    view.initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue)
    view.enableSaveButton(false)
    loadEditFragment()
  }

  override fun setSkills(skillsList: ArrayList<String>?) {
    // A null list becomes an empty one, so the fragment argument is always a list.
    originalSkills = skillsList ?: ArrayList()
  }

  override fun onBackPressed() {
    // An enabled save button leads to the confirmation dialog instead of closing the screen.
    if (view.saveButtonIsEnabled()) {
      showConfirmDialog()
    } else {
      view.finish()
    }
  }

  private fun showConfirmDialog() {
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.WARNING
        titleResourceId = R.string.profile_back_error_title
        messageResourceId = R.string.profile_back_error_message
        isOnlyAcceptOption = false
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
        cancel = DialogActionType.FINISH
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        acceptButtonTextResourceId = R.string.exit_warning_main_button_text
        accept = DialogActionType.NO_ACTION
      }
                   )
  }

  private fun loadEditFragment() {
    val bundle = Bundle().apply {
      // Same key the activity reads from the intent extras.
      putStringArrayList("PROFILE_SKILLS_FORM_EXTRA", originalSkills as ArrayList<String>)
    }
    view.loadDisplayFragment(ProfileSkillsFormFragment(), bundle)
  }

  /**
   * Only FINISH, the cancel action set in showConfirmDialog, closes the screen; NO_ACTION from
   * accept, and null, leave it open.
   */
  override fun onRandstadActionDialogListener(actualType: DialogActionType?) {
    when (actualType) {
      DialogActionType.FINISH -> {
        view.finish()
      }

      else -> {
        // do nothing
      }
    }
  }
}
