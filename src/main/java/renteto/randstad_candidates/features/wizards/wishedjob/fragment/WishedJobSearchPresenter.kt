/*
 * Drives the search screen from form events to the prediction request and its result. onCreate
 * wires the view and starts with the search button disabled, and a finished text entry enables it.
 * A valid form shows a progress dialog and posts the profile text to the interactor, which reports
 * back to this class as listener. Every outcome hides the progress dialog: a non-empty list goes
 * to the view for navigation, while an empty list or an error shows a single-button error dialog.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment

import android.view.View

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor
import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractorContract
import renteto.randstad_candidates.model.JobTypePredictedDto
import renteto.randstad_candidates.model.candidate.JobTypePredictionsRequestDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class WishedJobSearchPresenter @Inject constructor() : WishedJobSearchContract.Presenter,
    JobTypeMainInteractorContract.OnPostJobTypePredictionsListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var view: WishedJobSearchContract.View
    @Inject
    internal lateinit var interactor: JobTypeMainInteractor

    /**
     * Called by the fragment from onViewCreated, so the binding behind these view calls already
     * exists.
     */
    override fun onCreate() {
        view.bindActions()
        view.initializeListeners()
        initUi()
    }

    private fun initUi() {
        view.setButtonEnable(false)
    }

    override fun onRandstadFormCorrectValidation() {
        view.showProgressDialog(true)
        interactor.postJobTypePredictions(
            this,
            JobTypePredictionsRequestDto(view.getPersonalProfileText())
        )
    }

    /**
     * Nothing to undo here, since the progress dialog is shown only after a correct validation.
     */
    override fun onRandstadFormErrorValidation(firstViewId: View, value: Int) {}

    override fun onTextFinishedListener(text: String, inputTitle: String) {
        // Enables the button on any finished text without inspecting it; the mandatory validation
        // still runs when the button is tapped.
        view.setButtonEnable(true)
    }

    override fun onPostJobTypePredictionsError(errorMessage: String, errorCode: Int) {
        showErrorDialog(errorMessage)
    }

    override fun onPostJobTypePredictionsSuccess(jobTypeList: ArrayList<JobTypePredictedDto>) {
        view.showProgressDialog(false)
        // Size 0 shows the empty-list dialog and stays on this screen; size 1 or more navigates
        // with the list.
        if (jobTypeList.isEmpty()) {
            showEmptyJobTypeDialog()
        } else {
            view.navigateToSearchList(jobTypeList)
        }
    }

    /**
     * Left empty because both dialogs built here set accept to DialogActionType.NO_ACTION.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
    }

    private fun showEmptyJobTypeDialog() {
        // Repeats the hide already done in onPostJobTypePredictionsSuccess, so this dialog can
        // also be shown on its own.
        view.showProgressDialog(false)
        view.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.fragment_jobtype_empty_list_error_title
                messageResourceId = R.string.fragment_jobtype_empty_list_error_body
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                acceptButtonTextResourceId = R.string.understood_button
                accept = DialogActionType.NO_ACTION
                isOnlyAcceptOption = true
            }
        )
    }

    private fun showErrorDialog(message: String) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            // The interactor's message becomes the title text, with no message resource; errorCode
            // is not used.
            titleText = message
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        })
    }
}
