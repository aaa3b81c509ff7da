/*
 * Declares the MVP contract for the vehicle edit screen. View offers display operations plus two
 * read-only properties giving the current license position and selected vehicle types. Presenter
 * receives lifecycle and user events and also listens to the license spinner.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit

import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.randstadmultiselect.models.CategoryTypeBO
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

interface ProfileVehicleEditContract {

    interface View : BaseView {
        fun enableSaveButton(isEnabled: Boolean)
        fun finishWithResult(resultCode: Int)
        /**
         * Spinner position, where 0 means no license chosen.
         */
        val drivingLicense: Int
        fun getExtras()
        fun initializeAdapters()
        fun initializeListeners()
        fun loadDriverLicensesSpinner(driverLicensesList: ArrayList<String>)
        fun setDriverLicenseText(driverLicenseFormatted: String)
        fun setRecyclerCategoriesAdapter(
            categoryTypeBOList: List<CategoryTypeBO>,
            vehicleTypeInformedIDList: ArrayList<Int>
        )
        fun showSkeleton()
        val vehiclesSelectedList: ArrayList<String>
    }

    interface Presenter : RandstadSpinnerInputView.OnRandstadSpinnerInputListener {
        fun onBackPressed()

        fun onCreate()

        fun onInfoChanged()

        fun onSaveButtonClick()
        /**
         * Called from View.getExtras, so it must run before driver licenses arrive.
         */
        fun setVehicleResponseDto(vehicleResponseDto: VehicleResponseDto)
    }
}
