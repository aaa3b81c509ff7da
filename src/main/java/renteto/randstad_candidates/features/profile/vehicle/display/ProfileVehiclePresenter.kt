/*
 * Loads the candidate's vehicle data through the interactor, formats it as text for the view, and
 * handles edit and error actions. onCreate prepares the view and calls getVehicleInfo. The
 * interactor answers through onGetVehicleInfoSuccess or onGetVehicleInfoError on this object. On
 * success the DTO is stored for later edit clicks, the licence and vehicle list are rendered, and
 * the skeleton is hidden. On error, a single-button dialog comes back through
 * onRandstadActionDialogListener with BACK and closes the screen.
 */
package renteto.randstad_candidates.features.profile.vehicle.display

import es.randstad.empleo.R

import java.util.Locale

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractor
import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractorContract
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

class ProfileVehiclePresenter : ProfileVehicleContract.Presenter, VehicleInteractorContract.OnGetVehicleInfoListener,
        RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * Field-injected, so it must be set before onCreate or any interactor callback runs.
     */
    @Inject
    internal lateinit var view: ProfileVehicleContract.View

    @Inject
    internal lateinit var vehicleInteractor: VehicleInteractor

    /**
     * Set only in onGetVehicleInfoSuccess. Reading it before the first success throws
     * UninitializedPropertyAccessException, so an early edit click is ignored.
     */
    private lateinit var vehicleResponseDto: VehicleResponseDto

    @Inject
    constructor()

    override fun onCreate() {
        view.showSkeleton()
        view.setStatusBarColor(R.color.randstadBlue)
        view.getExtras()
        view.initializeListeners()
        getVehicleInfo()
    }

    /**
     * Public so the activity can reload after a successful edit. Each call shows the skeleton
     * again until a callback hides it.
     */
    override fun getVehicleInfo() {
        view.showSkeleton()
        vehicleInteractor.getVehicleInfo(this)
    }

    override fun onEditButtonClick() {
        if (!this::vehicleResponseDto.isInitialized) return
        view.openEditActivity(this.vehicleResponseDto)
    }

    override fun onGetVehicleInfoSuccess(vehicleResponseDto: VehicleResponseDto?) {
        // Stored before setDrivingLicenseDescription runs, because that helper reads the field
        // rather than a parameter.
        this.vehicleResponseDto = vehicleResponseDto!!
        setDrivingLicenseDescription()
        view.setVehicleTypes(getVehicleList(vehicleResponseDto))
        view.hideSkeleton()
    }

    private fun setDrivingLicenseDescription() {
        // A null licence, a null description and an empty description all fall through to the
        // fixed placeholder text.
        val description = vehicleResponseDto.drivingLicense?.description
        if (!description.isNullOrEmpty()) {
            view.setDrivingLicense(description)
        } else {
            view.setDrivingLicense("sin informar")
        }

    }

    /**
     * Flattens categories into one line per active type, lowercased with the device locale. For
     * example, categories [{Coche active, Moto inactive}, {Camión active}] give "coche\ncamión\n",
     * with a trailing newline. No active types give an empty string.
     */
    private fun getVehicleList(dto: VehicleResponseDto) = buildString {
        for (categories in dto.vehicleTypes) {
            for (type in categories.vehicleTypes) {
                if (type.active) {
                    append(type.name.lowercase(Locale.getDefault()))
                    append("\n")
                }
            }
        }
    }

    override fun onGetVehicleInfoError(errorMessage: String?, errorCode: Int) {
        val dialogSetup = DialogSetup()
        view.hideSkeleton()
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.randstad_error_dialog_title
        dialogSetup.messageResourceId = R.string.randstad_error_dialog_message
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.acceptButtonTextResourceId = R.string.randstad_error_dialog_button_accept
        // BACK is the action this presenter receives in onRandstadActionDialogListener when the
        // user accepts.
        dialogSetup.accept = DialogActionType.BACK
        view.showDialog(this, dialogSetup)
    }

    override fun onRandstadActionDialogListener(dialogActionType: DialogActionType?) {
        // Any other action type is ignored and the dialog's dismissal leaves the screen open.
        if (dialogActionType == DialogActionType.BACK) {
            view.onBackPressed()
        }
    }
}
