/*
 * Handles the error screen's delete action: it shows a progress indicator, asks the interactor to
 * delete the candidate and receives the result through its own listener methods. Either outcome
 * hides the progress and opens a one-button dialog whose listener is this presenter. Only the
 * success dialog carries CONTINUE; that path clears the local session first and, when the dialog
 * is accepted, sends the view on to the host.
 */
package renteto.randstad_candidates.features.wizards.min.error

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.wizards.min.WizardMinErrorInteractor.OnDeleteCandidateFinishedListener
import renteto.randstad_candidates.interactor.wizards.min.WizardMinErrorInteractorImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateSessionManager

class WizardMinErrorPresenter @Inject constructor() : WizardMinErrorContract.Presenter, OnDeleteCandidateFinishedListener,
                                OnRandstadDialogListener {

  @Inject
  internal lateinit var view: WizardMinErrorContract.View
  @Inject
  internal lateinit var interactor: WizardMinErrorInteractorImpl
  @Inject
  internal lateinit var candidateSessionManager: CandidateSessionManager

  override fun onViewCreated() {
    view.run {
      getExtras()
      initializeListeners()
    }
  }

  override fun deleteCandidate() {
    view.run {
      showProgressDialog(true)
      // The presenter passes itself as the listener, so the result comes back in
      // onCandidateDeletedError or onCandidateDeletedSuccess.
      interactor.deleteCandidate(deleteListener = this@WizardMinErrorPresenter)
    }
  }

  override fun onCandidateDeletedError(errorMessage: String?, errorCode: Int) {
    view.run {
      showProgressDialog(false)
      showDialog(
                  listener = this@WizardMinErrorPresenter,
                  dialogSetup = DialogSetup().apply {
                    isOnlyAcceptOption = true
                    alertType = DialogAlertType.ERROR
                    alertType = DialogAlertType.ERROR
                    titleResourceId = R.string.complete_error_unsubscribe
                    acceptButtonTextResourceId = R.string.acceptBtn
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    // NO_ACTION does not match the CONTINUE check in
                    // onRandstadActionDialogListener, so accepting this dialog leaves the user on
                    // the error screen.
                    accept = DialogActionType.NO_ACTION
                  }
                )
    }
  }

  override fun onCandidateDeletedSuccess() {
    view.run {
      showProgressDialog(false)
      // The session is reset before the dialog appears, so it is already cleared even if the
      // dialog's button is never pressed.
      removeCandidateUserInfo()
      showDialog(
                  listener = this@WizardMinErrorPresenter,
                  dialogSetup = DialogSetup().apply {
                    isOnlyAcceptOption = true
                    alertType = DialogAlertType.SUCCESS
                    titleResourceId = R.string.wizard_min_account_deleted_title
                    messageResourceId = R.string.wizard_min_account_deleted_message
                    acceptButtonTextResourceId = R.string.acceptBtn
                    acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                    accept = DialogActionType.CONTINUE
                  }
                )

    }
  }

  private fun removeCandidateUserInfo() {
    candidateSessionManager.resetCandidateSession()
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Only CONTINUE moves on; any other value, such as NO_ACTION from the error dialog, or null,
    // leaves the screen as it is.
    if (actionType == DialogActionType.CONTINUE) {
      continueWizard()
    }
  }

  /**
   * This goes through the view so the fragment can pass the ERROR section tag to its host
   * callback.
   */
  private fun continueWizard() {
    view.onContinuePressed()
  }
}
