/*
 * Hosts the availability edit form and forwards every user interaction to the injected presenter,
 * while exposing the form's widgets as the contract's properties. Once the view exists it calls
 * presenter.onCreate(), and getExtras hands the AvailabilityBO that newInstance stored back to the
 * presenter. Listener setters take a flag, so the presenter can detach handlers while it writes
 * values. Saving is driven by the host activity: setActivityCallback links both directions, and
 * the activity's click returns through onSaveButtonClick.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentAvailabilityEditBinding
import renteto.randstad_candidates.features.customs.CustomAvailabilityItem
import renteto.randstad_candidates.features.profile.availability.edit.activity.EditProfileAvailabilityContract
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

@AndroidEntryPoint
class AvailabilityEditFragment: Hilt_AvailabilityEditFragment(), AvailabilityEditContract.View,
  CustomAvailabilityItem.OnSwitchChangeListener, CustomAvailabilityItem.OnItemSelectedListener,
  AvailabilityEditContract.OnFragmentCallback {

  /**
   * Filled in by Hilt when the fragment attaches, so it is ready before onViewCreated calls
   * onCreate.
   */
  @Inject
  lateinit var editPresenter: AvailabilityEditContract.Presenter

  /**
   * Assigned in onCreateView; every view-backed property and setter below reads it, so none may
   * run before the view is created.
   */
  private lateinit var binding: FragmentAvailabilityEditBinding

  /**
   * Stays null until setActivityCallback is called; while it is null, setSaveEnabled does nothing.
   */
  private var activityCallback: EditProfileAvailabilityContract.OnActivityCallback? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentAvailabilityEditBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the binding is inflated, so the presenter can already call back into the view's
    // properties and setters.
    editPresenter.onCreate()
  }

  override fun getExtras() {
    // If the arguments or the extra are missing, the presenter is never given an availability.
    arguments?.getParcelable<AvailabilityBO>(EXTRA_AVAILABILITY_EDIT)?.let {
      editPresenter.setCandidateAvailability(it)
    }
  }

  /**
   * Each getter and setter pair reads or writes the custom item widget directly; the fragment
   * caches no value.
   */
  override var morningsCompleted: Boolean
    get() = binding.availabilitiesMornings.getAvailabilityItemSwitchChecked()
    set(value) = binding.availabilitiesMornings.setAvailabilityItemSwitch(value)

  override var mornings: BooleanArray
    get() = binding.availabilitiesMornings.getAvailabilityItem()
    set(value) = binding.availabilitiesMornings.setAvailabilityItem(value)

  override var afternoonsCompleted: Boolean
    get() = binding.availabilitiesAfternoons.getAvailabilityItemSwitchChecked()
    set(value) = binding.availabilitiesAfternoons.setAvailabilityItemSwitch(value)

  override var afternoons: BooleanArray
    get() = binding.availabilitiesAfternoons.getAvailabilityItem()
    set(value) = binding.availabilitiesAfternoons.setAvailabilityItem(value)

  override var nightsCompleted: Boolean
    get() = binding.availabilitiesNights.getAvailabilityItemSwitchChecked()
    set(value) = binding.availabilitiesNights.setAvailabilityItemSwitch(value)

  override var nights: BooleanArray
    get() = binding.availabilitiesNights.getAvailabilityItem()
    set(value) = binding.availabilitiesNights.setAvailabilityItem(value)

  override fun setTotalSwitch(totalSwitch: Boolean) {
    binding.availabilitiesTotal.isChecked = totalSwitch
  }

  override fun setRotationSwitch(totalSwitch: Boolean) {
    binding.availabilitiesRotation.isChecked = totalSwitch
  }

  override val isActiveRotation: Boolean
    get() = binding.availabilitiesRotation.isChecked

  /**
   * Setting isChecked fires the checked-change listener, so passing false first lets
   * setTotalSwitch run without calling back into onTotalSwitchChange.
   */
  override fun setTotalSwitchListeners(enabled: Boolean) {
    if (enabled) {
      binding.availabilitiesTotal.setOnCheckedChangeListener { _, isChecked -> editPresenter.onTotalSwitchChange(isChecked) }
    } else {
      binding.availabilitiesTotal.setOnCheckedChangeListener(null)
    }
  }

  override fun setRotationSwitchListeners(enabled: Boolean) {
    if (enabled) {
      binding.availabilitiesRotation.setOnCheckedChangeListener { _, isChecked -> editPresenter.onRotationSwitchChange(isChecked) }
    } else {
      binding.availabilitiesRotation.setOnCheckedChangeListener(null)
    }
  }

  override fun setDaySwitchListeners(enabled: Boolean) {
    // The fragment is the one listener for all three items, so the presenter receives only the new
    // state and cannot tell which day-part changed.
    binding.availabilitiesMornings.setOnSwitchChangeListener(if (enabled) this else null)
    binding.availabilitiesAfternoons.setOnSwitchChangeListener(if (enabled) this else null)
    binding.availabilitiesNights.setOnSwitchChangeListener(if (enabled) this else null)
  }

  override fun setDayListeners(enabled: Boolean) {
    binding.availabilitiesMornings.setOnItemSelectedListener(if (enabled) this else null)
    binding.availabilitiesAfternoons.setOnItemSelectedListener(if (enabled) this else null)
    binding.availabilitiesNights.setOnItemSelectedListener(if (enabled) this else null)
  }

  override fun onSwitchChangeListener(isChecked: Boolean) {
    editPresenter.onDaySwitchChange(isChecked)
  }

  /**
   * The view argument is ignored; only the selected flag reaches the presenter.
   */
  override fun onItemSelected(view: View, isSelected: Boolean) {
    editPresenter.onDayChange(isSelected)
  }

  override fun setSaveEnabled(enabled: Boolean) {
    // The save button belongs to the host activity, so enabling it goes through the callback.
    activityCallback?.enableSaveButton(enabled)
  }

  override fun navigateBack() {
    // Closes the whole host activity instead of popping just this fragment.
    activity?.finish()
  }

  /**
   * Registers both ways: the fragment keeps the activity callback so it can enable saving, and it
   * gives itself to the activity as the OnFragmentCallback that receives save clicks.
   */
  fun setActivityCallback(activityCallback: EditProfileAvailabilityContract.OnActivityCallback) {
    this.activityCallback = activityCallback
    activityCallback.setFragmentCallback(this)
  }

  override fun onSaveButtonClick() {
    editPresenter.onSaveButtonClick()
  }

  companion object {

    private const val EXTRA_AVAILABILITY_EDIT = "AVAILABILITY_EDIT_FRAGMENT_EXTRA"

    /**
     * The availability is put in the arguments bundle, which survives fragment recreation, so
     * getExtras can still read it under the private key.
     */
    fun newInstance(availability: AvailabilityBO): AvailabilityEditFragment =
      AvailabilityEditFragment().apply {
        arguments = Bundle().also {
          it.putParcelable(EXTRA_AVAILABILITY_EDIT, availability)
        }
      }
  }

}
