/*
 * Drives the availability flow. On start it shows the welcome step on first launch only, or a
 * progress dialog otherwise, and in both cases starts loading the candidate's availability through
 * the interactor. User actions meet the load result through flags. pendingTransaction marks that
 * the user is waiting, so success opens the edit step and failure shows an error that exits. Back
 * on the welcome step exits; on the edit step it exits or warns first. Dialogs are built from
 * DialogSetup, and their EXIT action returns through onRandstadActionDialogListener to finish the
 * flow.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractorContract
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager

class AvailabilityPresenter @Inject constructor() : AvailabilityContract.Presenter,
    AvailabilityInteractorContract.OnGetCandidateAvailability,
    AvailabilityInteractorContract.OnSetCandidateAvailability,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    //region -------------------------------------------- Public properties -------------------------------------------------------------------------------------------

    @Inject
    lateinit var view: AvailabilityContract.View

    @Inject
    lateinit var interactor: AvailabilityInteractor

    @Inject
    lateinit var preferenceManager: PreferencesManager

    //endregion

    //region -------------------------------------------- Private properties -------------------------------------------------------------------------------------------

    private var availabilityItem: AvailabilityBO = AvailabilityBO()

    /**
     * Set when the user is waiting on the load, either because the welcome step was skipped or
     * because Next was pressed while loading; the first load callback clears it and carries on.
     */
    private var pendingTransaction = false

    /**
     * True once the availability load has failed.
     */
    private var availabilityLoadFailed = false

    /**
     * When true, back from the edit step asks for confirmation instead of leaving at once.
     */
    private var changesToSave = false

    //endregion

    //region -------------------------------------------- Implementation -------------------------------------------------------------------------------------------

    override fun onCreate() {
        // The flag is cleared as soon as the welcome step is chosen, so the welcome step appears
        // on one launch only.
        if (preferenceManager.preferenceManagerAvailabilityFirstLaunch) {
            preferenceManager.setPreferenceManagerAvailabilityFirstLaunch(false, true)
            view.loadWelcomeFragment()
        } else {
            pendingTransaction = true
            view.showProgressDialog(true)
        }
        // The load starts in both branches, so data is already being fetched while the user reads
        // the welcome step.
        getCandidateAvailabilities()

    }

    private fun getCandidateAvailabilities() {
        interactor.getCandidateAvailability(this)
    }

    /**
     * Errors only surface if someone is waiting; during the welcome step a failed load is silent
     * and Next then shows the error.
     */
    override fun onGetCandidateAvailabilityError(errorMessage: String, code: Int) {
        availabilityLoadFailed = true
        if (pendingTransaction) {
            pendingTransaction = false
            view.showProgressDialog(false)
            showAvailabilitiesErrorDialog(true)
        }
    }

    override fun onGetCandidateAvailabilitySuccess(availability: AvailabilityBO) {
        if (availability != null) {
            availabilityItem = availability
        }
        // The progress dialog is hidden even when nobody is waiting, which is harmless if it was
        // never shown.
        view.showProgressDialog(false)
        if (pendingTransaction) {
            pendingTransaction = false
            availabilityItem?.let { view.loadEditFragment(it) }
        }
    }

    override fun onNextClick(fragmentTag: String) {
        // Only Next from the welcome step is handled; Next from any other tag is ignored.
        when (fragmentTag) {
            "AVAILABILITY_WELCOME_FRAGMENT" -> {
                onWelcomeNextClick()
            }
        }
    }

    private fun onWelcomeNextClick() {
        // There are three outcomes. If the load is still running, the user waits and the load
        // callback continues. If it finished without error, the edit step opens with the held
        // item. If it failed, an error dialog closes the flow on accept.
        if (interactor.isOnGetCandidateAvailabilityInProgress) {
            pendingTransaction = true
            view.showProgressDialog(true)
        } else if (!availabilityLoadFailed) {
            view.showProgressDialog(false)
            view.loadEditFragment(availabilityItem)
        } else {
            view.showProgressDialog(false)
            showAvailabilitiesErrorDialog(true)
        }
    }

    /**
     * finishAfterAccept is false here, so after a failed save the user stays on the edit step and
     * can try again.
     */
    override fun onSetCandidateAvailabilityError(errorMessage: String, code: Int) {
        view.showProgressDialog(false)
        showAvailabilitiesErrorDialog(false)
    }

    override fun onSetCandidateAvailabilitySuccess() {
        view.onAvailabilitySaved()
        view.showProgressDialog(false)
        showAvailabilityDoneDialog(R.string.availability_done_message)
    }

    override fun onBackClick(currentFragment: String) {
        // Any other tag, including an empty one, matches nothing, so the back press is swallowed.
        when (currentFragment) {
            "AVAILABILITY_WELCOME_FRAGMENT" -> {
                view.finishAvailability()
            }

            "AVAILABILITY_EDIT_FRAGMENT" -> {
                processEditBackClick()
            }
        }
    }

    private fun processEditBackClick() {
        if (changesToSave) {
            showAvailabilitiesBackWarningDialog(true)
        } else {
            view.finishAvailability()
        }
    }

    //endregion

    //region -------------------------------------------- Local methods -------------------------------------------------------------------------------------------
    fun showAvailabilitiesErrorDialog(finishAfterAccept: Boolean) {
        showAvailabilityCommonErrorDialog(finishAfterAccept, R.string.availability_error_message)
    }

    fun showAvailabilityCommonErrorDialog(finishAfterAccept: Boolean, messageResourceId: Int) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.availability_error_title
        dialogSetup.messageResourceId = messageResourceId
        dialogSetup.acceptButtonTextResourceId = R.string.availability_error_button
        // EXIT makes the accept button close the flow through onRandstadActionDialogListener;
        // CONTINUE only dismisses the dialog.
        dialogSetup.accept = if (finishAfterAccept) DialogActionType.EXIT else DialogActionType.CONTINUE
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, dialogSetup)
    }

    /**
     * Accept is CONTINUE, so the user stays on the edit step; cancel is EXIT, so it closes the
     * flow.
     */
    fun showAvailabilitiesBackWarningDialog(finishAfterCancel: Boolean) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.WARNING
        dialogSetup.titleResourceId = R.string.availability_back_warning_title
        dialogSetup.messageResourceId = R.string.availability_back_warning_message
        dialogSetup.acceptButtonTextResourceId = R.string.availability_done_button
        dialogSetup.accept = DialogActionType.CONTINUE
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.cancelButtonTextResourceId = R.string.availability_back_warning_button_secondary
        dialogSetup.cancel = DialogActionType.EXIT
        dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        view.showDialog(this, dialogSetup)
    }

    /**
     * The accept action is CONTINUE, so the flow stays open after a successful save.
     */
    fun showAvailabilityDoneDialog(messageResourceId: Int) {
        val dialogSetup = DialogSetup()
        dialogSetup.alertType = DialogAlertType.SUCCESS
        dialogSetup.titleResourceId = R.string.availability_done_title
        dialogSetup.messageResourceId = messageResourceId
        dialogSetup.acceptButtonTextResourceId = R.string.availability_done_button
        dialogSetup.accept = DialogActionType.CONTINUE
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.isOnlyAcceptOption = true
        view.showDialog(this, dialogSetup)
    }

    /**
     * Only EXIT acts; CONTINUE and null leave the flow where it is.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        if (type === DialogActionType.EXIT) {
            view.finishAvailability()
        }
    }

    //endregion

}
