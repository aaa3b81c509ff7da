/*
 * Shows a candidate's shift availability for editing and saves it through the interactor. The view
 * has mornings, afternoons and nights per day, an all-shifts switch and a rotation switch. The
 * lateinit candidateAvailability must be set, through setCandidateAvailability, before onCreate
 * reaches processUiData. View callbacks enable Save, and the total switch and the three shift
 * flags are kept in step by muting the opposite listeners while writing. Saving copies the view's
 * values back into that same object, then either shows a blocking dialog or calls the interactor,
 * whose result callback shows a success or error dialog.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractorContract.OnSetCandidateAvailability
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class AvailabilityEditPresenter @Inject constructor() : AvailabilityEditContract.Presenter, OnSetCandidateAvailability,
    OnRandstadDialogListener {

    /**
     * Starts false, so Save is disabled on first display; every change callback sets it true and
     * nothing here sets it back to false.
     */
    private var isSaveEnabled: Boolean = false
    private var isRotatingShiftsChecked: Boolean = false
    /**
     * Held by reference and changed in place by onSaveButtonClick; reading it before
     * storeCandidateAvailability runs throws UninitializedPropertyAccessException.
     */
    private lateinit var candidateAvailability: AvailabilityBO

    @Inject
    lateinit var interactor: AvailabilityInteractor
    @Inject
    lateinit var availabilityEditView: AvailabilityEditContract.View

    override fun setCandidateAvailability(bo: AvailabilityBO) {
        storeCandidateAvailability(bo)
    }

    override fun onCreate() {
        // Runs before processUiData, which reads candidateAvailability and copies it into the
        // view.
        availabilityEditView.getExtras()
        processUiData()
    }

    override fun onTotalSwitchChange(isChecked: Boolean) {
        isSaveEnabled = true
        // Day-switch listeners are muted while the three flags are written, so these writes do not
        // call onDaySwitchChange and re-sync the total switch in the middle of the update.
        availabilityEditView.setDaySwitchListeners(false)
        availabilityEditView.morningsCompleted = isChecked
        availabilityEditView.afternoonsCompleted = isChecked
        availabilityEditView.nightsCompleted = isChecked
        availabilityEditView.setDaySwitchListeners(true)
        processSaveStatus(isSaveEnabled)
    }

    override fun onRotationSwitchChange(isRotatingShiftsChecked: Boolean) {
        isSaveEnabled = true
        this.isRotatingShiftsChecked = isRotatingShiftsChecked
        processSaveStatus(true)
    }

    override fun onDaySwitchChange(isChecked: Boolean) {
        isSaveEnabled = true
        // Example: mornings true, afternoons true, nights false gives false, so the total switch
        // is turned off.
        val totalSwitchCompleted = availabilityEditView.morningsCompleted && availabilityEditView.afternoonsCompleted && availabilityEditView.nightsCompleted

        // Muted so that setting the total switch does not call onTotalSwitchChange, which would
        // overwrite all three shift flags.
        availabilityEditView.setTotalSwitchListeners(false)
        availabilityEditView.setTotalSwitch(totalSwitchCompleted)
        availabilityEditView.setTotalSwitchListeners(true)
        processSaveStatus(isSaveEnabled)
    }

    /**
     * isChecked is ignored; any day toggle only enables Save.
     */
    override fun onDayChange(isChecked: Boolean) {
        isSaveEnabled = true
        processSaveStatus(true)
    }

    override fun onSaveButtonClick() {
        // Written before the rotation check, so a save blocked by the dialog still leaves the
        // stored object holding the edited values.
        candidateAvailability.mornings = (availabilityEditView.mornings)
        candidateAvailability.afternoons = (availabilityEditView.afternoons)
        candidateAvailability.nights = (availabilityEditView.nights)
        candidateAvailability.rotation = (availabilityEditView.isActiveRotation)
        // Example: rotation true with every mornings, afternoons and nights entry false shows the
        // info dialog and saves nothing. With rotation false, it always saves.
        if (!canHaveRotation(candidateAvailability)) {
            saveCandidateAvailability(candidateAvailability)
        } else {
            showRotationDialog()
        }
    }

    private fun showRotationDialog() {
        availabilityEditView.showDialog(
            this, DialogSetup().apply {
                alertType = DialogAlertType.INFO
                titleResourceId = R.string.profile_edit_availability_cant_rotation_alert_title
                messageResourceId = R.string.profile_edit_availability_cant_rotation_alert_body
                acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                // NO_ACTION is not handled by onRandstadActionDialogListener, so accepting only
                // closes the dialog and leaves the user editing.
                accept = DialogActionType.NO_ACTION
                isOnlyAcceptOption = true
            }
        )
    }

    // True when rotation is requested but no shift is selected on any day
    private fun canHaveRotation(bo: AvailabilityBO) : Boolean{
        // Rotation off returns false at once. Otherwise the first true entry in any list returns
        // false, and empty lists count as no shift selected.
        if (bo.rotation){
            for (item in bo.mornings){
                if (item){
                    return false
                }
            }
            for (item in bo.afternoons){
                if (item){
                    return false
                }
            }
            for (item in bo.nights){
                if (item){
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * The message and code are not used; every failure shows the same error dialog.
     */
    override fun onSetCandidateAvailabilityError(errorMessage: String, errorCode: Int) {
        showAvailabilityCommonErrorDialog()
    }

    override fun onSetCandidateAvailabilitySuccess() {
        showEditConfirmationDialog()
    }

    fun storeCandidateAvailability(availabilityItemDto: AvailabilityBO) {
        this.candidateAvailability = availabilityItemDto
    }

    override fun onRandstadActionDialogListener(type : DialogActionType?) {
        // Only FINISH, which the confirmation dialog sets, leaves the screen. The error dialog's
        // EXIT and the rotation dialog's NO_ACTION do nothing here.
        if(type == DialogActionType.FINISH){
            availabilityEditView.navigateBack()
        }
    }

    private fun processUiData() {
        processAvailabilityList()
        // Listeners are attached only after processAvailabilityList has filled the view, so the
        // initial values are written before any change listener is in place.
        processDayListener(true)
        processDaySwitches()
        processTotalSwitch()
        processRotationSwitch()
        processSaveStatus(isSaveEnabled)
    }

    private fun processAvailabilityList() {
        availabilityEditView.mornings = candidateAvailability.mornings
        availabilityEditView.afternoons = candidateAvailability.afternoons
        availabilityEditView.nights = candidateAvailability.nights
        // The total switch comes from the stored complete flag, not from the three lists.
        availabilityEditView.setTotalSwitch(candidateAvailability.complete)
        availabilityEditView.setRotationSwitch(candidateAvailability.rotation)
    }

    private fun processDayListener(isEnabled: Boolean) {
        availabilityEditView.setDayListeners(isEnabled)
    }

    private fun processDaySwitches() {
        availabilityEditView.setDaySwitchListeners(true)
    }

    private fun processTotalSwitch() {
        availabilityEditView.setTotalSwitchListeners(true)
    }

    private fun processRotationSwitch() {
        availabilityEditView.setRotationSwitchListeners(true)
    }

    private fun processSaveStatus(isEnabled: Boolean) {
        availabilityEditView.setSaveEnabled(isEnabled)
    }

    private fun saveCandidateAvailability(bo: AvailabilityBO) {
        // The progress dialog shown here is hidden again by both the error and the confirmation
        // dialogs.
        availabilityEditView.showProgressDialog(true)
        interactor.setCandidateAvailability(this, bo)
    }

    private fun showAvailabilityCommonErrorDialog() {
        availabilityEditView.showProgressDialog(false)
        availabilityEditView.showDialog(
            this,
            DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.availability_error_title
                messageResourceId = R.string.availability_error_message
                acceptButtonTextResourceId = R.string.availability_error_button
                accept = DialogActionType.EXIT
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                isOnlyAcceptOption = true
            })
    }

    private fun showEditConfirmationDialog() {
        // The progress dialog is hidden first, so it does not stay over the result dialog.
        availabilityEditView.showProgressDialog(false)
        availabilityEditView.showDialog(
            this, DialogSetup().apply {
                alertType = DialogAlertType.SUCCESS
                titleResourceId = R.string.profile_edit_confirmation_title
                messageResourceId = R.string.profile_edit_confirmation_message
                acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.FINISH
                isOnlyAcceptOption = true
            }
        )
    }
}
