/*
 * Drives the vehicle edit screen. onCreate prepares the view, which passes back the vehicle
 * response; that response builds the category list with active types preselected, and only
 * afterwards are license types requested. Spinner or category changes set a dirty flag and enable
 * saving; saving sends the chosen license id and vehicle types. Interactor results and dialog
 * actions return through listener callbacks on this object, and dialog actions end the screen with
 * RESULT_OK or RESULT_CANCELED.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit

import android.app.Activity
import es.randstad.empleo.R
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.randstadmultiselect.models.CategoryTypeBO
import renteto.randstad.components.randstadmultiselect.models.SubCategoryTypeBO
import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractor
import renteto.randstad_candidates.interactor.profile.vehicle.VehicleInteractorContract
import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.VehicleTypesDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleRequestDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import java.util.Locale
import javax.inject.Inject

class ProfileVehicleEditPresenter @Inject constructor() : ProfileVehicleEditContract.Presenter,
    VehicleInteractorContract.OnGetDriverLicensesListener, RandstadAlertDialogInterface.OnRandstadDialogListener,
    VehicleInteractorContract.OnPutVehicleInfoListener,
    RandstadSpinnerInputView.OnSpinnerItemSelected {

    /**
     * Dirty flag; set by any change and never reset, so back then asks for confirmation.
     */
    private var showExitDialog: Boolean = false

    @Inject
    internal lateinit var view: ProfileVehicleEditContract.View

    @Inject
    internal lateinit var vehicleInteractor: VehicleInteractor

    /**
     * Assigned only in onGetDriverLicensesSuccess and indexed by getDrivingLicense.
     */
    private lateinit var driverLicenses: ArrayList<DrivingLicenseDto>

    /**
     * Appended to by formatVehicleTypeCategoriesForAdapter and never cleared.
     */
    private val categoryTypeBO = mutableListOf<CategoryTypeBO>()

    private lateinit var vehicleResponseDto: VehicleResponseDto

    override fun onCreate() {
        // Saving stays disabled until the first change.
        view.enableSaveButton(false)
        view.showSkeleton()
        view.setStatusBarColor(R.color.randstadBlue)
        view.getExtras()
        view.initializeListeners()
        view.initializeAdapters()
        // Requested last, so vehicleResponseDto has already been set through getExtras when the
        // success callback reads it.
        vehicleInteractor.getDriverLicenseTypes(this)
    }

    override fun onInfoChanged() {
        showExitDialog = true
        view.enableSaveButton(true)
    }

    override fun onSaveButtonClick() {
        view.showProgressDialog(true)
        vehicleInteractor.putVehicleInfo(this, VehicleRequestDto(getDrivingLicense(), null, null, view.vehiclesSelectedList))
    }

    // Spinner position 0 is the empty choice, so positions are shifted by one against the list
    private fun getDrivingLicense() =
        if (view.drivingLicense > 0) {
            // For example, spinner position 3 gives driverLicenses[2].id, while position 0 gives
            // null.
            driverLicenses[view.drivingLicense - 1].id
        } else null

    override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
       // Any selection, even of the same item, counts as a change.
       onInfoChanged()
    }

    override fun setVehicleResponseDto(vehicleResponseDto: VehicleResponseDto) {
        this.vehicleResponseDto = vehicleResponseDto
        processVehicleResponse()
    }

    private fun processVehicleResponse() {
        formatVehicleTypeCategoriesForAdapter(vehicleResponseDto.vehicleTypes)
        view.setRecyclerCategoriesAdapter(
            categoryTypeBO.toList(),
            getVehiclesSelected())
    }

    /**
     * Flattens all categories into the ids of active types; for example, types 4 (active) and 5
     * (inactive) yield [4].
     */
    private fun getVehiclesSelected(): ArrayList<Int> {
        val vehicleTypeInformedIDList = ArrayList<Int>()
        vehicleResponseDto.vehicleTypes.forEach {
            it.vehicleTypes.forEach { vehicleType: VehicleTypesDto ->
                if(vehicleType.active) {
                    vehicleTypeInformedIDList.add(vehicleType.id)
                }
            }
        }
        return vehicleTypeInformedIDList
    }

    /**
     * Category and type names are lowercased with the default locale before display.
     */
    private fun formatVehicleTypeCategoriesForAdapter(vehicleTypes: ArrayList<VehicleTypesCategoryDto>) {
        vehicleTypes.forEach {
            categoryTypeBO.add(
                CategoryTypeBO(
                    it.categoryId,
                    it.categoryName.lowercase(Locale.getDefault()),
                    getSubCategories(it.vehicleTypes).toMutableList()
                )
            )
        }
    }

    private fun getSubCategories(vehicleTypes: ArrayList<VehicleTypesDto>): List<SubCategoryTypeBO> {
        val listSubcategories = mutableListOf<SubCategoryTypeBO>()
        vehicleTypes.forEach {
            listSubcategories.add(
                SubCategoryTypeBO(
                    it.id,
                    it.name.lowercase(Locale.getDefault()),
                    it.active,
                    it.available,
                    it.sortOrder
                )
            )
        }
        return listSubcategories
    }

    override fun onGetDriverLicensesSuccess(driverLicenses: ArrayList<DrivingLicenseDto>) {
        view.hideSkeleton()
        this.driverLicenses = driverLicenses
        val driverLicensesStringList = ArrayList<String>()
        driverLicenses.forEach {
            driverLicensesStringList.add(it.name)
        }
        view.loadDriverLicensesSpinner(driverLicensesStringList)
       // Preselects the license whose id matches the saved one; when the response has none or no
       // id matches, the spinner text is left as is.
       val licenseToShow = driverLicenses.firstOrNull {
            it.id == vehicleResponseDto.drivingLicense?.id
        }
        licenseToShow?.let {
            view.setDriverLicenseText(it.name)
        }
    }

    override fun onGetDriverLicensesError(errorMessage: String, errorCode: Int) {
        view.hideSkeleton()
        // This presenter is the dialog listener, so the dialog's action reaches
        // onRandstadActionDialogListener.
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // EXIT cancels and DIALOG_SUCCESS reports success; any other or null type leaves the
        // screen open.
        when(type) {
            DialogActionType.EXIT -> view.finishWithResult(Activity.RESULT_CANCELED)
            DialogActionType.DIALOG_SUCCESS -> view.finishWithResult(Activity.RESULT_OK)
            else -> {}
        }
    }

    override fun onPutVehicleInfoSuccess() {
        view.showProgressDialog(false)
        // The screen closes with RESULT_OK only when the dialog reports DIALOG_SUCCESS.
        view.showDialog(this, DialogSetup().genericSuccess())
    }

    override fun onPutVehicleInfoError(errorMessage: String?, errorCode: Int) {
        view.showProgressDialog(false)
        view.showDialog(this, DialogSetup().genericError())
    }

    override fun onBackPressed() {
        // Unsaved changes trigger a confirmation dialog; otherwise the screen closes as cancelled
        // at once.
        if(showExitDialog) {
            view.showDialog(this, DialogSetup().genericExit())
        } else {
            view.finishWithResult(Activity.RESULT_CANCELED)
        }
    }
}
