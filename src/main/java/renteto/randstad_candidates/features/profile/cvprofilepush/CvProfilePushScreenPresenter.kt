/*
 * Drives the CV/profile push screen. On creation it attaches the view's listeners and requests the
 * candidate base data. A failed request, or a candidate whose canSubscribe is true, triggers the
 * expired-notification dialog, and its single button sends the user back. Clicks become view
 * navigation. Before either wizard is opened, the GA4 open-job-application type is recorded.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.managers.StringManager

class CvProfilePushScreenPresenter @Inject constructor() : CvProfilePushScreenContract.Presenter,
    MyProfileContract.OnGetCandidateBaseServiceListener {

    @Inject
    lateinit var view: CvProfilePushScreenContract.View

    @Inject
    lateinit var myProfileService: MyProfileRemoteImpl

    @Inject
    lateinit var stringManager: StringManager

    override fun onCreate() {
        view.initializeListeners()
        // The presenter registers itself as the listener, so the outcome arrives in
        // onGetCandidateBaseServiceError or onGetCandidateBaseServiceSuccess.
        myProfileService.getCandidateBase(this)
    }

    override fun onBackClick() {
        view.navigateBack()
    }

    override fun onCvButtonClick() {
        view.navigateToCvWizard()
    }

    override fun processImportCvResult() {
        // The type is set before navigating so it is already current when the parse wizard starts.
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.NOTIFICATION_WIZARD_PARSE_CV)
        view.navigateToParseCvWizard()
    }

    override fun onCompleteButtonClick() {
        GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.NOTIFICATION_WIZARD_PROFILE)
        view.navigateToCompleteWizard()
    }

    /**
     * Every error, whatever its message or code, shows the same expired dialog.
     */
    override fun onGetCandidateBaseServiceError(errorMessage: String, errorCode: Int) {
        showExpiredNotificationDialog()
    }

    override fun onGetCandidateBaseServiceSuccess(candidateBaseDto: CandidateBaseDto) {
        // When canSubscribe is false nothing happens and the screen stays usable.
        if (candidateBaseDto.canSubscribe) {
            showExpiredNotificationDialog()
        }
    }

    private fun showExpiredNotificationDialog() {
        val rightCallback =
            object : RandstadAlertDialogInterface.OnRandstadDialogListener {
                // The action type is ignored. Any button press goes back, which closes the screen
                // with RESULT_CANCELED.
                override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) = view.navigateBack()
            }

        view.showDialog(
            rightCallback,
            DialogSetup().genericError().apply {
                titleResourceId = R.string.main_home_error_dialog_title
                messageResourceId = R.string.notification_expired_dialog_title
                isOnlyAcceptOption = true
                acceptButtonTextResourceId = R.string.understood_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.RETRY
            }
        )
    }
}
