/*
 * Presenter that turns a remote config into an info dialog on the bound view. validateRemoteConfig
 * shows or dismisses the message dialog based on the config's visible flag and the view's showing
 * flags, then always tells the view to finish its intent. Accepting the dialog dismisses it and
 * resumes the app flow.
 */
package renteto.randstad_candidates.features.base

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl
import renteto.randstad_candidates.model.remoteconfig.RemoteConfigDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

class BasePresenterImpl @Inject constructor() : BaseContract.Presenter {

    @Inject
    lateinit var sessionAccountInteractor: SessionAccountInteractorImpl

    @Inject
    lateinit var randstadConfigManager: RandstadConfigManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    @Inject
    lateinit var candidateSessionManager: CandidateSessionManager

    @Inject
    lateinit var view: BaseContract.View

    override fun validateRemoteConfig(remoteConfigDto: RemoteConfigDto) {
        // Runs first, so any dialog request reaches the view before notifyFinishIntent.
        showConfigMessage(remoteConfigDto)
        view.notifyFinishIntent()
    }

    /**
     * Config Message
     */
    private fun showConfigMessage(remoteConfigDto: RemoteConfigDto) {
        // Three cases: visible and not yet shown builds a one-button info dialog; hidden while the
        // config dialog is up dismisses it; anything else, such as visible while already shown,
        // changes nothing.
        if (remoteConfigDto.params.message.visible && !view.currentlyShowingConfigInfo) {
            val dialogSetup = DialogSetup()
            dialogSetup.alertType = DialogAlertType.INFO
            dialogSetup.titleText = remoteConfigDto.params.message.title
            dialogSetup.messageText = remoteConfigDto.params.message.message
            dialogSetup.acceptButtonTextResourceId = R.string.alert_button_ok
            dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            dialogSetup.accept = DialogActionType.FINISH
            dialogSetup.isSpannedMessageText = true
            dialogSetup.isOnlyAcceptOption = true

            // No onCancel is passed, so the contract's empty default applies.
            view.showRDialog(
                onAccept = {
                    view.dismissRDialog()
                    view.continueAppFlow()
                },
                setup = dialogSetup
            )
        } else if (view.currentlyShowingConfigInfo && view.isCurrentlyRDialogShowing && !remoteConfigDto.params.message.visible) {
            view.dismissRDialog()
        }
    }
}
