/*
 * Pairs the vehicle display screen's view and presenter. The view exposes rendering and navigation
 * callbacks, and the presenter receives lifecycle and user events.
 */
package renteto.randstad_candidates.features.profile.vehicle.display

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

interface ProfileVehicleContract {

    interface View : BaseView {
        fun getExtras()

        fun setDrivingLicense(description: String)

        fun setVehicleTypes(vehicle: String)

        fun initializeListeners()

        /**
         * Declared here so the presenter can close the screen. The activity's inherited
         * onBackPressed satisfies it.
         */
        fun onBackPressed()

        fun openEditActivity(vehicleResponseDto: VehicleResponseDto)

        fun showSkeleton()
    }

    interface Presenter {
        fun onCreate()

        fun getVehicleInfo()

        fun onEditButtonClick()
    }
}
