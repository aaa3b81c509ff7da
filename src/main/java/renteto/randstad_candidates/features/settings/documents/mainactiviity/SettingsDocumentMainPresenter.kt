/*
 * Decides at startup whether the document-settings screen can open. onCreate first has the view
 * push the intent's settings back through setExtra, then checks them. With settings present the
 * view loads the fragment. Otherwise an error dialog is shown, and its BACK action makes the
 * dialog listener finish the screen with a cancelled result.
 */
package renteto.randstad_candidates.features.settings.documents.mainactiviity

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor
import renteto.randstad_candidates.interactor.settings.SettingsDocumentInteractor
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class SettingsDocumentMainPresenter @Inject constructor() : SettingsDocumentMainContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener {

  /**
   * Null until setExtra runs, and it stays null when the intent carries no settings.
   */
  private var setting: ProfileSettingsDto? = null

  @Inject
  lateinit var view: SettingsDocumentMainContract.View

  @Inject
  lateinit var interactor: SettingsDocumentInteractor

  @Inject
  lateinit var myProfileInteractor: MyProfileInteractor

  override fun onCreate() {
    // getExtras calls setExtra during this call, so processData below sees the stored value;
    // swapping these two lines would always show the error.
    view.getExtras()
    processData()
  }

  private fun processData() {
    if (setting != null) {
      loadSettingsDocumentFragment()
    } else {
      showGetCandidateError()
    }
  }

  override fun setExtra(setting: ProfileSettingsDto?) {
    this.setting = setting
  }

  private fun showGetCandidateError() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.ERROR
    dialogSetup.titleResourceId = R.string.settings_document_candidate_error_title
    dialogSetup.messageResourceId = R.string.settings_document_candidate_error_message
    dialogSetup.acceptButtonTextResourceId = R.string.settings_document_candidate_error_button_ok
    dialogSetup.isOnlyAcceptOption = true
    // BACK is the action the dialog listener below matches to close the screen.
    dialogSetup.accept = DialogActionType.BACK
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    view.showDialog(this, dialogSetup)
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Any other action, null included, is ignored and leaves the screen open.
    if (actionType == DialogActionType.BACK) {
      view.navigateBack(false)
    }
  }

  fun loadSettingsDocumentFragment() {
    // The null check is repeated because this method is public and may be called outside
    // processData.
    setting?.let { view.loadSettingsDocumentFragment(it) }
  }
}
