/*
 * Shows the candidate's driving licence and active vehicle types as a passive MVP view; every
 * decision is made by the injected presenter. onCreate inflates the layout and then hands control
 * to the presenter, which calls back into showSkeleton, getExtras, initializeListeners and the
 * setters. An edit tap is routed through the presenter, which opens the edit screen only once data
 * has loaded. A successful result from that screen triggers a fresh load.
 */
package renteto.randstad_candidates.features.profile.vehicle.display

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileVehicleBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.vehicle.edit.ProfileVehicleEditActivity
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

@AndroidEntryPoint
class ProfileVehicleActivity : Hilt_ProfileVehicleActivity(), ProfileVehicleContract.View,
        RandstadFormSectionDisplayView.OnEditButtonListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    @Inject
    internal lateinit var presenter: ProfileVehicleContract.Presenter

    // Reloads the vehicle info when the edit screen reports a successful change
    private val vehicleEditActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.getVehicleInfo()
        }
    }

    /**
     * Assigned in onCreate before presenter.onCreate. The presenter's first callbacks
     * (showSkeleton, initializeListeners) dereference it, and touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileVehicleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileVehicleBinding.inflate(this.layoutInflater)

        setContentView(binding.root)

        // Must come after setContentView, because the presenter immediately drives the inflated
        // views.
        presenter.onCreate()
    }

    override fun getExtras() {
        // do nothing
    }

    override fun getContainerId(): Int =
            0

    override fun setDrivingLicense(description: String) {
        binding.profileVehicleDrivingLicense.setValueText(description)
    }

    override fun setVehicleTypes(vehicleList: String) {
        binding.profileVehicleTypeOfVehicle.setValueText(vehicleList)
    }

    override fun initializeListeners() {
        // This activity serves as both the toolbar's back listener and the section's edit-button
        // listener.
        binding.profileVehicleToolbar.setCallback(this)
        binding.profileVehicleSectionTitle.setCallback(this)
    }

    override fun openEditActivity(vehicleResponseDto: VehicleResponseDto) {
        val intent = Intent(this, ProfileVehicleEditActivity::class.java)
        // The DTO goes in the intent as an extra, so it has to fit one of the Intent.putExtra
        // overloads, such as Serializable or Parcelable.
        intent.putExtra("VEHICLE_RESPONSE_EXTRA", vehicleResponseDto)
        // The launcher's result callback decides whether to reload, so a cancelled edit leaves the
        // current values on screen.
        vehicleEditActivityLauncher.launch(intent)
    }

    override fun showSkeleton() {
        // The presenter calls this before every load. It calls hideSkeleton on both success and
        // error.
        addViewToSkeletonArray(binding.profileVehicleScroll, R.layout.skeleton_display_short_form_list)
    }

    /**
     * The section title is ignored. The presenter decides whether there is loaded data to edit.
     */
    override fun onEditButtonClick(sectionTitle: String) {
        presenter.onEditButtonClick()
    }

    override fun onBackClick() {
        // The toolbar back arrow acts like the system back action and closes the screen.
        onBackPressed()
    }
}
