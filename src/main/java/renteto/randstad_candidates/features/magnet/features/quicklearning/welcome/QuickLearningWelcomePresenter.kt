/*
 * Presents the quick learning welcome step. It logs a screen view when created. On each resume it
 * sets the blue theme and checks CandidateInfoManager.candidateHasAdnJobType. If that flag is
 * false, it shows an info dialog, and the presenter is also the dialog's listener. Accepting opens
 * the CV main screen and cancelling finishes the activity. Because the check runs on every resume,
 * returning from the CV screen without a job type shows the dialog again.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

class QuickLearningWelcomePresenter @Inject constructor() : QuickLearningWelcomeContract.Presenter,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    lateinit var view: QuickLearningWelcomeContract.View

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    override fun onCreate() {
        view.sendAnalyticsEvent(
            ScreenViewEvent(
                "/area-privada/candidatos/perfil/impulsa/quick-learning/home",
                PageType.DOUBLE
            )
        )
    }


    override fun onResume() {
        view.setThemeColor(R.color.randstadBlue)
        // Example: flag false leads to a dialog; accept leads to CV screen; back here leads to
        // onResume again; flag still false leads to the dialog again.
        if (!candidateInfoManager.candidateHasAdnJobType) {
            showJobTypeNeededDialog()
        }
    }

    private fun showJobTypeNeededDialog() {
        // Any progress indicator and skeleton are cleared so the dialog is not shown over a
        // loading state.
        view.showProgressDialog(false)
        view.hideSkeleton()
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.INFO
            titleResourceId = R.string.impulse_jobtype_needed_title
            messageResourceId = R.string.impulse_jobtype_needed_reference_check_body
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
            acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
            cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
            // The NAVIGATE and NO_ACTION values set here are the ones
            // onRandstadActionDialogListener maps to navigation and closing.
            accept = DialogActionType.NAVIGATE
            cancel = DialogActionType.NO_ACTION
        }
        view.showDialog(this, dialogSetup)
    }


    /**
     * A null or any other action type is ignored, so the dialog only dismisses.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.NAVIGATE -> view.navigateToCvMain()
            DialogActionType.NO_ACTION -> view.finishAct()
            else -> {}
        }
    }
}
