/*
 * Drives the job type search screen. It sets up the view, keeps the confirm button disabled until
 * the search box reports finished text, and, once the form validates, posts the typed profile text
 * for job type predictions. The interactor answers through either the success or the error
 * callback. In both cases the progress dialog is hidden; then the view either navigates to the
 * results or shows an error dialog.
 */
package renteto.randstad_candidates.features.wizards.jobtype.fragment.search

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

class JobtypeSearchPresenter @Inject constructor() : JobtypeSearchContract.Presenter, JobTypeMainInteractorContract.OnPostJobTypePredictionsListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var interactor: JobTypeMainInteractor

    @Inject
    internal lateinit var view: JobtypeSearchContract.View

    /**
     * Called by the fragment once its views exist; it ends by disabling the confirm button, and
     * only onTextFinishedListener turns it back on.
     */
    override fun onCreate() {
        view.bindActions()
        view.initializeListeners()
        initUi()
    }

    override fun onRandstadFormCorrectValidation() {
        with(view) {
            showProgressDialog(true)
            // The progress dialog shown above stays visible until one of the interactor callbacks
            // hides it.
            interactor.postJobTypePredictions(this@JobtypeSearchPresenter, JobTypePredictionsRequestDto(getPersonalProfileText()))
        }
    }

    /**
     * A failed validation is ignored here, so no request is sent.
     */
    override fun onRandstadFormErrorValidation(firstViewId: View, validationCode: Int) = Unit

    override fun onTextFinishedListener(text: String, inputTitle: String) {
        // Any finished text enables the button, and nothing in this presenter disables it again
        // after initUi.
        view.setButtonEnable(true)
    }

    override fun onPostJobTypePredictionsError(errorMessage: String, errorCode: Int) {
        showErrorDialog(errorMessage)
    }

    override fun onPostJobTypePredictionsSuccess(jobTypeList: ArrayList<JobTypePredictedDto>) {
        view.showProgressDialog(false)
        // An empty result shows the empty-list dialog instead of opening a blank list; for
        // example, a response with zero job types keeps the user on this screen.
        if (jobTypeList.isNullOrEmpty()) showEmptyJobTypeDialog() else view.navigateToSearchList(jobTypeList)
    }

    /**
     * Both dialogs set NO_ACTION on accept, so there is nothing to handle when they close.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) = Unit

    private fun initUi() {
        view.setButtonEnable(false)
    }

    /**
     * Title and body come from string resources, unlike the error dialog, whose title is the
     * interactor's message; only an accept button is offered.
     */
    private fun showEmptyJobTypeDialog() {
        view.showProgressDialog(false)
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.ERROR
        setup.titleResourceId = R.string.fragment_jobtype_empty_list_error_title
        setup.messageResourceId = R.string.fragment_jobtype_empty_list_error_body
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.acceptButtonTextResourceId = R.string.understood_button
        setup.accept = DialogActionType.NO_ACTION
        setup.isOnlyAcceptOption = true
        view.showDialog(this, setup)
    }

    private fun showErrorDialog(errorMessage: String) {
        view.showProgressDialog(false)
        val setup = DialogSetup()
        setup.alertType = DialogAlertType.ERROR
        // The interactor's error text becomes the dialog title, and errorCode is not used
        // anywhere.
        setup.titleText = errorMessage
        setup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        setup.accept = DialogActionType.NO_ACTION
        setup.isOnlyAcceptOption = true
        view.showDialog(this, setup)
    }

}
