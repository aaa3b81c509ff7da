/*
 * Drives the accreditation edit container. On creation it pulls the intent extras into its fields,
 * builds the edition fragment from them, registers itself with the toolbar, sets the status bar
 * colour and binds the save button. It also listens to the toolbar and to dialogs. A back press
 * leaves directly, or, while the save button is enabled, first shows a warning dialog whose back
 * action ends the screen.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity

import android.os.Bundle

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment.ProfileAccreditationsEditFragment
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileAccreditationsEditContainerPresenter @Inject constructor() : ProfileAccreditationsEditContainerContract.Presenter, OnRandstadDialogListener, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  private var candidateAccreditation: AccreditationsResponseDto? = null

  private var candidateAccreditationDocumentName: String? = null

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: ProfileAccreditationsEditContainerContract.View

  override fun onCreate() {
    // Must run before loadEditionFragment, because the extras fill the fields the bundle is built
    // from.
    view.getExtras()
    loadEditionFragment()
    initializeListeners()
    view.setStatusBarColor(R.color.randstadBlue)
    view.bindActions()
  }

  override fun setCandidateAccreditation(accreditation: AccreditationsResponseDto) {
    this.candidateAccreditation = accreditation
  }

  override fun setCandidateDocument(documentName: String) {
    this.candidateAccreditationDocumentName = documentName
  }

  /**
   * Only BACK, sent by the dialog's cancel button, closes the screen; NO_ACTION and null are
   * ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.BACK -> view.navigateBack()
      else -> {}
    }
  }

  /**
   * An enabled save button is taken to mean pending edits, so leaving asks for confirmation.
   */
  override fun onBackPressed() {
    if (view.isSaveButtonEnabled()) {
      showExitConfirmDialog()
    } else {
      view.navigateBack()
    }
  }

  private fun initializeListeners() {
    view.getToolbarLayout().setCallback(this)
  }

  private fun loadEditionFragment() {
    val bundle = Bundle()
    // Values may be null when the extras were absent. The keys are the same strings the activity
    // reads from its intent.
    bundle.putParcelable("PROFILE_ACCREDITATION_FORM_EXTRA", candidateAccreditation)
    bundle.putString("PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA", candidateAccreditationDocumentName)
    view.loadEditionFragment(
      ProfileAccreditationsEditFragment(),
      bundle
    )
  }

  private fun showExitConfirmDialog() {
    val dialogSetup = DialogSetup()
    dialogSetup.alertType = DialogAlertType.WARNING
    dialogSetup.titleResourceId = R.string.profile_back_error_title
    dialogSetup.messageResourceId = R.string.profile_back_error_message
    dialogSetup.isOnlyAcceptOption = false
    dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    dialogSetup.cancelButtonTextResourceId = R.string.exit_warning_secondary_button_text
    // The cancel button leaves the screen, while the accept button keeps the user on the form.
    dialogSetup.cancel = DialogActionType.BACK
    dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    dialogSetup.acceptButtonTextResourceId = R.string.exit_warning_main_button_text
    dialogSetup.accept = DialogActionType.NO_ACTION
    view.showDialog(this, dialogSetup)
  }
}
