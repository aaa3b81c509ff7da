/*
 * Drives a screen where a candidate turns down a seasonal job. On creation it asks the view to set
 * itself up, then loads rejection reasons through the interactor and fills a spinner with their
 * descriptions. The selected spinner text decides whether the submit button is enabled and whether
 * a free-text area is shown. A successful form validation posts an answer built from the spinner
 * position, optional custom text, candidate id and the stored job detail. Interactor callbacks
 * hide progress and open a dialog, and this class, registered as that dialog's listener, maps the
 * dialog's action to finishing the activity with a result.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.reject

import android.app.Activity
import android.view.View

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.enums.RandstadSeasonalJobStates
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractor
import renteto.randstad_candidates.interactor.workercalling.WorkerCallingRejectionInteractorContract
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobAnswerDTO
import renteto.randstad_candidates.model.profile.seasonaljob.SeasonalJobRejectReasonsDTO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class SeasonalJobRejectPresenter @Inject constructor() : SeasonalJobRejectContract.Presenter,
    RandstadForm.RandstadFormListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    WorkerCallingRejectionInteractorContract.GetReasons,
    WorkerCallingRejectionInteractorContract.PostAnswer {

    /**
     * Filled with reason descriptions in onGetReasonsSuccess; entries are only appended, never
     * cleared, so they accumulate across calls.
     */
    private var rejectionReasonList = ArrayList<String>()
    /**
     * Must be set through setSeasonalJobDetail before a submit, since getRejectionDTO reads it and
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var seasonalJobDetailDto: SeasonalJobDetailDto

    @Inject
    internal lateinit var view: SeasonalJobRejectContract.View

    @Inject
    internal lateinit var rejectionInteractor: WorkerCallingRejectionInteractor

    @Inject
    internal lateinit var stringManager: StringManager

    override fun onCreate() {
        view.bindActions()
        view.getExtras()
        // Registers this presenter so form validation results come back to
        // onRandstadFormCorrectValidation and onRandstadFormErrorValidation.
        view.getRandstadForm().setCallback(this)
        view.initializeListeners()
        // Runs last so progress is shown only after the view is set up; progress stays until a
        // reasons callback hides it.
        getRejectionReasons()
    }

    override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
        // Matches the displayed text, not the position, against localized strings: the hint
        // disables submit, the "another" reason also reveals the text area, and any other reason
        // just enables submit.
        val spinnerItemText = view.getSpinnerItemText()
        if (spinnerItemText == stringManager.getString(R.string.reject_seasonal_job_spinner_hint)) {
            view.setAnotherReasonTextAreaVisibility(View.GONE)
            view.setButtonEnabled(false)
        } else {
            if (spinnerItemText == stringManager.getString(R.string.reject_seasonal_job_spinner_reason_another)) {
                view.setAnotherReasonTextAreaVisibility(View.VISIBLE)
                view.setButtonEnabled(true)
            } else {
                view.setAnotherReasonTextAreaVisibility(View.GONE)
                view.setButtonEnabled(true)
            }
        }
    }

    override fun onButtonClick() {
        // Validation outcome arrives through the form callbacks registered in onCreate, not as a
        // return value.
        view.validateForm()
    }

    override fun onRandstadFormCorrectValidation() {
        view.showProgressDialog(true)
        // Custom text is sent only for the "another" reason; other reasons use the null default
        // for customReason.
        if (view.getSpinnerItemText() == stringManager.getString(R.string.reject_seasonal_job_spinner_reason_another)) {
            rejectionInteractor.postAnswer(this, getRejectionDTO(
                view.getSpinnerItemPosition(), view.getTextFromAreaInput()))
        } else {
            rejectionInteractor.postAnswer(this, getRejectionDTO(view.getSpinnerItemPosition()))
        }
    }

    override fun onRandstadFormErrorValidation(firstViewId: View, errors: Int) {

    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // FINISH from the confirmation dialog and BACK from the exit dialog's cancel button both
        // return RESULT_OK. EXIT, used by the error, expired and canceled dialogs, returns
        // RESULT_CANCELED. NO_ACTION from the exit dialog's continue button falls to else and
        // leaves the screen open.
        when (type) {
            DialogActionType.FINISH -> view.finishActivityWithResult(Activity.RESULT_OK)
            DialogActionType.EXIT -> view.finishActivityWithResult(Activity.RESULT_CANCELED)
            DialogActionType.BACK -> view.finishActivityWithResult(Activity.RESULT_OK)
            else -> {
                //WE ARE NOT DOING NAYTHING
            }
        }
    }

    override fun setSeasonalJobDetail(seasonalJobDetailDto: SeasonalJobDetailDto) {
        this.seasonalJobDetailDto = seasonalJobDetailDto
    }

    override fun onBackPressed() {
        // An enabled button means a real reason is selected, so leaving asks for confirmation;
        // with only the hint selected the screen closes at once.
        if (view.getButtonEnabled()) {
            DialogSetup().apply {
                alertType = DialogAlertType.WARNING
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                titleResourceId = R.string.wizard_exit_title
                messageResourceId = R.string.wizard_exit_message
                acceptButtonTextResourceId = R.string.wizard_exit_continue
                accept = DialogActionType.NO_ACTION
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancelButtonTextResourceId = R.string.wizard_exit_close
                cancel = DialogActionType.BACK
            }.run { view.showDialog(this@SeasonalJobRejectPresenter, this) }
        } else {
            view.finishActivityWithResult(Activity.RESULT_OK)
        }
    }

    override fun onGetReasonsSuccess(list: ArrayList<SeasonalJobRejectReasonsDTO>) {
        view.showProgressDialog(false)
        list.forEach {
            rejectionReasonList.add(it.description)
        }

        // The skeleton is hidden only after the spinner has data; on error it stays and the error
        // dialog ends the screen instead.
        view.setRejectReasonsSpinner(rejectionReasonList)
        view.hideSkeleton()
    }

    override fun onGetReasonsError() {
        view.showProgressDialog(false)
        showErrorDialog()
    }

    override fun onPostAnswerSuccess() {
        view.showProgressDialog(false)
        showConfirmationDialog()
    }

    override fun onPostAnswerError(errorMessage: String) {
        view.showProgressDialog(false)
        when {
            // Checked by substring, in order: a message containing both the expired and canceled
            // texts shows the expired dialog.
            errorMessage.contains(RandstadSeasonalJobStates.EXPIRED.errorMessage) -> {
                showExpiredDialog()
            }
            errorMessage.contains(RandstadSeasonalJobStates.CANCELED.errorMessage) -> {
                showCanceledDialog()
            }
            else -> {
                showErrorDialog()
            }
        }
    }

    /****** PRIVATE METHODS ******/

    private fun getRejectionDTO(index: Int, customReason: String? = null): SeasonalJobAnswerDTO {
        // The spinner position is sent as is, so with the hint first a reason at position 2 sends
        // index 2, and "another" typed as "x" sends its position plus "x".
        return SeasonalJobAnswerDTO(RandstadApplication.candidateId, seasonalJobDetailDto.id, false, index, customReason)
    }

    private fun getRejectionReasons() {
        view.showProgressDialog(true)
        rejectionInteractor.getReasons(this)
    }

    private fun showConfirmationDialog() {
        DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.FINISH
            titleResourceId = R.string.reject_seasonal_job_confirmation_alert_title
            messageResourceId = R.string.reject_seasonal_job_confirmation_alert_body
            acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
            // Single-button success dialog whose FINISH action closes the screen with RESULT_OK.
            isOnlyAcceptOption = true
        }.run { view.showDialog(this@SeasonalJobRejectPresenter, this) }
    }

    private fun showErrorDialog() {
        DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            isOnlyAcceptOption = true
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            titleResourceId = R.string.randstad_error_dialog_title
            messageResourceId = R.string.randstad_error_dialog_message
            // EXIT makes a failed load or post close the screen with RESULT_CANCELED.
            accept = DialogActionType.EXIT
            acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        }.run { view.showDialog(this@SeasonalJobRejectPresenter, this) }
    }

    /**
     * Same shape as showCanceledDialog, differing only in title and message; both close with
     * RESULT_CANCELED.
     */
    private fun showExpiredDialog() {
        DialogSetup().apply {
            isOnlyAcceptOption = true
            acceptButtonTextResourceId = R.string.understood_button
            titleResourceId = R.string.seasonal_job_expired_dialog_title
            messageResourceId = R.string.seasonal_job_expired_dialog_message
            accept = DialogActionType.EXIT
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        }.run { view.showDialog(this@SeasonalJobRejectPresenter, this) }
    }

    private fun showCanceledDialog() {
        DialogSetup().apply {
            isOnlyAcceptOption = true
            acceptButtonTextResourceId = R.string.understood_button
            titleResourceId = R.string.seasonal_jobs_cancelled_title
            messageResourceId = R.string.seasonal_jobs_cancelled_message
            accept = DialogActionType.EXIT
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        }.run { view.showDialog(this@SeasonalJobRejectPresenter, this) }
    }
}
