/*
 * Hosts the vehicle and driving-license edit screen. newInstance packs the candidate and both
 * option lists into the arguments, and the fragment inflates its binding. In onViewCreated it
 * hands control to the presenter, which pulls the arguments back through getExtras and then has
 * the fragment fill the title and spinners. Both spinners use this fragment as their selection
 * listener. The left click goes straight to the host callback given in setCallback, while the
 * right click goes to the presenter first.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentSqEditVehicleDriverInfoBinding
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqEditVehicleLicenseInfoFragment : SqEditVehicleLicenseInfoContract.View, AdapterView.OnItemSelectedListener, Hilt_SqEditVehicleLicenseInfoFragment() {

  companion object {
    /**
     * The keys written here must match the ones read in getExtras. Keeping the data in the
     * fragment arguments lets a recreated fragment rebuild the screen from them.
     */
    fun newInstance(driverLicenseTypesList: ArrayList<DriverLicenseDto>, ownCarOptionsList: ArrayList<String>, candidate: CandidateBaseDto): SqEditVehicleLicenseInfoFragment {
      val args= Bundle()
      val fragment = SqEditVehicleLicenseInfoFragment()
      args.putParcelableArrayList("SCREEENING_DRIVER_OPTIONS_EXTRA", driverLicenseTypesList)
      args.putParcelable("SCREEENING_CANDIDATE_EXTRA", candidate)
      args.putStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA", ownCarOptionsList)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Hilt injects this before the view is created, so presenter.onViewCreated can rely on it.
   */
  @Inject
  internal lateinit var presenter: SqEditVehicleLicenseInfoContract.Presenter
  private lateinit var binding: FragmentSqEditVehicleDriverInfoBinding
  /**
   * This is assigned only by setCallback. It must be set before either navigation button is
   * clicked, or the lateinit access throws.
   */
  private lateinit var fragmentComns: SqEditVehicleLicenseInfoContract.OnSqEditScreenComns

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager attaches the returned root itself.
    binding = FragmentSqEditVehicleDriverInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding already exists at this point, which the presenter's later calls into this view
    // need.
    presenter.onViewCreated()
  }

  /**
   * Each argument is forwarded on its own, and a missing one is skipped. The matching presenter
   * property then stays uninitialized, and the presenter reads it later.
   */
  override fun getExtras() {

    arguments?.let { arguments ->
      (arguments.getParcelable<CandidateBaseDto>("SCREEENING_CANDIDATE_EXTRA"))?.let { candidate ->
        presenter.setCandidateInfo(candidate)
      }
    }

    arguments?.let { arguments ->
      arguments.getParcelableArrayList<DriverLicenseDto>("SCREEENING_DRIVER_OPTIONS_EXTRA")?.let { driverLicenseTypesList ->
        presenter.setLicenseOptions(driverLicenseTypesList)
      }
    }

    arguments?.let { arguments ->
      arguments.getStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA")?.let { carList ->
        presenter.setOwnCarOptions(carList)
      }
    }
  }

  override fun showRightButtonEnabled(isEnabled: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = isEnabled
    // Half alpha shows the disabled state on screen, in addition to isEnabled.
    binding.sqNavigation.rightButton.alpha = if (isEnabled) 1f else 0.5f
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener {
      fragmentComns.onLeftEditButtonClicked()
    }

    // The click goes through the presenter, so the selections are written into the candidate
    // before the host is notified through onRightEditButtonClicked.
    binding.sqNavigation.rightButton.setOnClickListener {
      presenter.onRightEditButtonClicked()
    }
  }

  fun setCallback(fragmentComns: SqEditVehicleLicenseInfoContract.OnSqEditScreenComns) {
    this.fragmentComns = fragmentComns
  }

  override fun onRightEditButtonClicked(candidate: CandidateBaseDto, screeningSection: Int) {
    fragmentComns.onRightEditButtonClicked(candidate = candidate, screeningSection = screeningSection)
  }

  override fun appendColorTextInTitle(colouredString: Spannable) {
    // append adds to any text the title already holds, so the coloured name and the plain text end
    // up as one line in call order.
    binding.sqVehicleLicenseScreenTitle.append(colouredString)
  }

  override fun appendTextInTitle(text: String) {
    binding.sqVehicleLicenseScreenTitle.append(text)
  }

  override fun initializeLicenseSpinner(licenseList: ArrayList<String>, selectedCarType: Int) {
    val adapter = RandstadSpinnerAdapter(licenseList, false)
    binding.sqLicenseSpinnerValue.adapter = adapter
    // The adapter is set first because the selection position indexes into its items.
    binding.sqLicenseSpinnerValue.setSelection(selectedCarType)
    binding.sqLicenseSpinnerValue.onItemSelectedListener = this
  }

  override fun initializeVehicleSpinner(carList: ArrayList<String>, selectedCarType: Int) {
    val adapter = RandstadSpinnerAdapter(carList, false)
    binding.sqVehicleSpinnerValue.adapter = adapter
    binding.sqVehicleSpinnerValue.setSelection(selectedCarType)
    binding.sqVehicleSpinnerValue.onItemSelectedListener = this
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Both spinners share this listener, and any parent that is not the license spinner is treated
    // as the vehicle spinner.
    if (parent?.id == binding.sqLicenseSpinnerValue.id) {
      presenter.onLicenseItemSelected(position)
    } else {
      presenter.onVehicleItemSelected(position)
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {

  }
}
