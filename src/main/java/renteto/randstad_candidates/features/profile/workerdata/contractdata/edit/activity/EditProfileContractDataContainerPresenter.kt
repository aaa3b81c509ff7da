/*
 * Decides which edit screen the container shows and handles leaving it. onCreate pulls the extras
 * through the view, registers itself as the toolbar listener, colours the status bar and binds the
 * save button. loadEditFragment matches the screen key, packs the matching part of the DTO into a
 * bundle, then sets the title and button text before the fragment is loaded. On back, an enabled
 * save button triggers a warning dialog. Only that dialog's BACK action closes the screen.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata.EditContractDataFragment
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentFragment
import renteto.randstad_candidates.model.profile.workerdata.ProfileContractDataDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class EditProfileContractDataContainerPresenter @Inject constructor() : EditProfileContractDataContainerContract.Presenter, RandstadAlertDialogInterface.OnRandstadDialogListener,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {
  @Inject
  internal lateinit var view: EditProfileContractDataContainerContract.View

  @Inject
  internal lateinit var stringManager: StringManager

  override fun onCreate() {
    // Runs first, so the fragment is loaded before the toolbar listener and save button are wired.
    view.getExtras()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue00)
    view.bindActions()
  }

  override fun loadEditFragment(profileEditScreen: String, dto: ProfileContractDataDto?) {
    val bundle = Bundle()

    // Any other key, including the "" that results from a missing type extra, loads nothing and
    // leaves the title and button text unset.
    if (profileEditScreen == "PROFILE_CONTRACT_DATA_EDITION") {
      // If dto is null, null is stored under the key and the fragment receives no contract data.
      bundle.putParcelable("PROFILE_EDIT_CONTRACT_DATA_KEY", dto?.contractData)
      loadProfileEditionFragment(
        EditContractDataFragment(),
        R.string.profile_edit_contract_data_toolbar_title,
        R.string.profile_edit_contract_data_button_text,
        bundle
      )
    } else if (profileEditScreen == "PROFILE_CONTRACT_DATA_IDENTIFICATION_DOCUMENT_EDITION") {
      val document = dto?.haveDocument
      // The boolean is added only when haveDocument is non-null, so the fragment sees the key as
      // absent otherwise. It reuses the same key name as the contract-data case.
      document?.let{ bundle.putBoolean("PROFILE_EDIT_CONTRACT_DATA_KEY", it) }
      loadProfileEditionFragment(
        EditIdentificationDocumentFragment(),
        R.string.profile_edit_contract_data_identification_number_toolbar_title,
        R.string.profile_edit_identification_document_button_text,
        bundle
      )
    }
  }

  override fun onBackPressed() {
    // An enabled save button is treated as the signal that leaving needs confirmation; a disabled
    // one finishes immediately.
    if (view.isSaveButtonEnabled()) {
      showExitConfirmDialog()
    } else {
      view.navigateBack()
    }
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only BACK, wired to the dialog's cancel button, closes the screen; the accept button maps to
    // NO_ACTION and keeps the user here.
    if (type == DialogActionType.BACK) {
      view.navigateBack()
    }
  }

  private fun initializeListeners() {
    // Requires the activity binding to exist, which onCreate in the activity guarantees before
    // calling the presenter.
    view.getToolbarLayout().setCallback(this)
  }

  private fun loadProfileEditionFragment(fragment: Fragment, titleId: Int, buttonId: Int, bundle: Bundle) {
    // Titles and texts are resolved to strings here, so the view only receives final text.
    view.setToolbarTitle(stringManager.getString(titleId))
    view.setButtonText(stringManager.getString(buttonId))
    view.loadEditionFragment(bundle, fragment)
  }

  private fun showExitConfirmDialog() {
    // The filled main button keeps the user on the screen (NO_ACTION), while the empty secondary
    // button triggers BACK and leaves.
    val setup = DialogSetup().apply {
      alertType = DialogAlertType.WARNING
      titleResourceId = R.string.profile_back_error_title
      messageResourceId = R.string.profile_back_error_message
      isOnlyAcceptOption = false
      cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
      cancel = DialogActionType.BACK
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      acceptButtonTextResourceId = R.string.exit_warning_main_button_text
      accept = DialogActionType.NO_ACTION
    }
    view.showDialog(this, setup)
  }
}
