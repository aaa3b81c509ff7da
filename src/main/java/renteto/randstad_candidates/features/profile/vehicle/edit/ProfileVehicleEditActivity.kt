/*
 * Shows the screen where a candidate's driving license and vehicle types are edited, acting as the
 * passive view for the injected presenter. onCreate inflates the layout and then hands control to
 * the presenter, which calls back into getExtras, initializeListeners and initializeAdapters.
 * Every user event (spinner choice, category item click, save, back) is forwarded to the
 * presenter. The presenter reads the current choices through the drivingLicense and
 * vehiclesSelectedList properties, and closes the screen through finishWithResult.
 */
package renteto.randstad_candidates.features.profile.vehicle.edit

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadmultiselect.adapter.MultiSelectCategoryAdapter
import renteto.randstad.components.randstadmultiselect.models.CategoryTypeBO
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileVehicleEditBinding
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

class ProfileVehicleEditActivity : Hilt_ProfileVehicleEditActivity(), ProfileVehicleEditContract.View,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, MultiSelectCategoryAdapter.CategoryListener {

    @Inject
    internal lateinit var presenter: ProfileVehicleEditContract.Presenter

    lateinit var binding: ActivityProfileVehicleEditBinding

    override fun getContainerId(): Int {
        return 0
    }

    /**
     * Raw spinner position, not a license id; the presenter treats 0 as "no license", so position
     * 1 maps to the first loaded license.
     */
    override val drivingLicense: Int
        get() = binding.profileVehicleDrivingLicenseEdit.getSelectedItemPosition()

    /**
     * Read only when saving, so it reflects the recycler's selection at the moment of the click.
     */
    override val vehiclesSelectedList: ArrayList<String>
        get() = binding.profileVehicleVehicleTypeRecycler.getSelectedStringList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileVehicleEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after binding is assigned, because the presenter immediately calls view methods
        // that touch binding.
        presenter.onCreate()
    }

    override fun setRecyclerCategoriesAdapter(
        categoryTypeBOList: List<CategoryTypeBO>,
        vehicleTypeInformedIDList: ArrayList<Int>
    ) {
        binding.profileVehicleVehicleTypeRecycler.initList(
            this,
            categoryTypeBOList,
            vehicleTypeInformedIDList,
            this
        )
    }

    override fun getExtras() {
        // The DTO is handed to the presenter only when the extra is present; it fills the vehicle
        // type list and the initially shown license.
        intent.getParcelableExtra<VehicleResponseDto>("VEHICLE_RESPONSE_EXTRA")?.let {
            presenter.setVehicleResponseDto(it)
        }
    }

    override fun initializeListeners() {
        binding.profileVehicleEditCollapsedToolbarLayout.setCallback(this)

        binding.profileVehicleEditSaveButton.setOnClickListener {
            presenter.onSaveButtonClick()
        }
    }

    /**
     * super is not called here; the presenter decides between showing the exit dialog and
     * finishing.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finishing so the caller receives it.
        setResult(resultCode)
        super.finish()
    }

    override fun initializeAdapters() {
        // The presenter is the spinner's listener, so every selection reaches
        // onSpinnerItemSelected and marks the form as changed.
        binding.profileVehicleDrivingLicenseEdit.initSpinner(presenter, null)
    }

    override fun loadDriverLicensesSpinner(driverLicensesList: ArrayList<String>) {
        binding.profileVehicleDrivingLicenseEdit.setSpinnerList(driverLicensesList)
    }

    override fun setDriverLicenseText(driverLicenseFormatted: String) {
        binding.profileVehicleDrivingLicenseEdit.setSpinnerText(driverLicenseFormatted)
    }

    override fun showSkeleton() {
        addViewToSkeletonArray(
            binding.profileVehicleEditScroll,
            R.layout.skeleton_display_short_form_list
        )
    }

    override fun enableSaveButton(isEnabled: Boolean) {
        binding.profileVehicleEditSaveButton.isEnabled = isEnabled
        // When disabled, the button switches to the faded drawable as well as ignoring clicks.
        binding.profileVehicleEditSaveButton.background =
            ResourcesCompat.getDrawable(
                resources, if (isEnabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity, theme
            )
    }

    /**
     * Any category item click counts as a change and enables saving.
     */
    override fun onItemCLickedListener() {
        presenter.onInfoChanged()
    }
}
