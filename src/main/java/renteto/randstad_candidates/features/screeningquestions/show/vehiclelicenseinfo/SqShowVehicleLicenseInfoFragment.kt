/*
 * Fragment side of the vehicle and licence screen. newInstance packs the candidate and option
 * lists into arguments. Once the view exists, the presenter pulls those arguments back through
 * getExtras, asks for listeners and then pushes finished text into the bindings. Button clicks are
 * not handled here but forwarded to the OnSqScreenComns object given by setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSqShowVehicleLicenseInfoBinding
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqShowVehicleLicenseInfoFragment :
  Hilt_SqShowVehicleLicenseInfoFragment(),
  SqShowVehicleLicenseInfoContract.View {

  @Inject
  internal lateinit var presenter: SqShowVehicleLicenseInfoContract.Presenter

  private lateinit var binding: FragmentSqShowVehicleLicenseInfoBinding
  /**
   * Set only through setCallback, which must run before any button is tapped, or the click
   * listeners throw on an uninitialized lateinit.
   */
  private lateinit var fragmentComns: SqShowVehicleLicenseInfoContract.OnSqScreenComns

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentSqShowVehicleLicenseInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super and after onCreateView, so the binding already exists when the presenter
    // starts writing to it.
    presenter.onViewCreated()
  }

  /**
   * Each value is passed on only when present. A missing candidate or licence list leaves the
   * presenter's lateinit field unset, and that fails later when it builds the user info. Keys must
   * match newInstance character for character.
   */
  override fun getExtras() {
    arguments?.getParcelableArrayList<DriverLicenseDto>("SCREEENING_DRIVER_OPTIONS_EXTRA")?.let {
      presenter.setLicenseOptions(it)
    }
    arguments?.getParcelable<CandidateBaseDto>("SCREEENING_CANDIDATE_EXTRA")?.let {
      presenter.setCandidateInfo(it)
    }
    arguments?.getStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA")?.let {
      presenter.setOwnCarOptions(it)
    }
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener {
      fragmentComns.onLeftButtonClicked()
    }
    binding.sqNavigation.rightButton.setOnClickListener {
      fragmentComns.onRightButtonClicked()
    }
    binding.sqEditLicenseDriver.setOnClickListener {
      fragmentComns.onEditVehicleLicenseButtonClicked()
    }
  }

  /**
   * Appends instead of replacing, so the title is built up piece by piece in call order.
   */
  override fun appendColorTextInParagraph(spannedText: Spannable) {
    binding.sqVehicleDriverQuestionTitle.append(spannedText)
  }

  override fun appendTextInParagraph(text: String) {
    binding.sqVehicleDriverQuestionTitle.append(text)
  }

  override fun setUserVehicleInfo(vehicleInfo: String) {
    binding.sqVehicleQuestionValue.text = vehicleInfo
  }

  override fun setUserLicenseInfo(licenseInfo: String) {
    binding.sqLicenseQuestionValue.text = licenseInfo
  }

  fun setCallback(fragmentComns: SqShowVehicleLicenseInfoContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  companion object {
    fun newInstance(
      driverLicenseTypesList: ArrayList<DriverLicenseDto>,
      ownCarOptionsList: ArrayList<String>,
      candidate: CandidateBaseDto
    ): SqShowVehicleLicenseInfoFragment {
      val fragment = SqShowVehicleLicenseInfoFragment()
      val extras = Bundle()
      extras.putParcelable("SCREEENING_CANDIDATE_EXTRA", candidate)
      extras.putParcelableArrayList("SCREEENING_DRIVER_OPTIONS_EXTRA", driverLicenseTypesList)
      extras.putStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA", ownCarOptionsList)
      fragment.arguments = extras
      return fragment
    }
  }
}
