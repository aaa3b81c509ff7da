/*
 * Shows a spinner of driving-licence options and forwards every user action to the injected
 * presenter, which decides what the screen shows. The candidate and the option list travel in the
 * fragment arguments: newInstance stores them, and getExtras reads them back when the presenter
 * calls it. The presenter then calls back to build the title, fill the spinner and enable the
 * right button. The host set through setCallback receives the navigation results.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentSqEditLicenseInfoBinding
import renteto.randstad_candidates.model.DriverLicenseDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqEditLicenseInfoFragment : Hilt_SqEditLicenseInfoFragment(), SqEditLicenseInfoContract.View, AdapterView.OnItemSelectedListener {

  companion object {
    /**
     * Both keys must match the ones read in getExtras, or the presenter never receives its data.
     */
    fun newInstance(driverLicenseTypesList: ArrayList<DriverLicenseDto>, candidate: CandidateBaseDto) =
      SqEditLicenseInfoFragment().apply {
        arguments = Bundle().apply {
          putParcelableArrayList("SCREEENING_DRIVER_OPTIONS_EXTRA", driverLicenseTypesList)
          putParcelable("SCREEENING_CANDIDATE_EXTRA", candidate)
        }
      }
  }

  @Inject
  internal lateinit var presenter: SqEditLicenseInfoContract.Presenter
  /**
   * This is lateinit, so setCallback must run before either navigation button is tapped.
   */
  private lateinit var fragmentComns: SqEditLicenseInfoContract.OnSqEditScreenComns
  private lateinit var binding: FragmentSqEditLicenseInfoBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
    binding = FragmentSqEditLicenseInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun getExtras() {
    // Each value is passed on only when present; a missing argument leaves the matching presenter
    // field unset.
    arguments?.getParcelable<CandidateBaseDto>("SCREEENING_CANDIDATE_EXTRA")?.let(presenter::setCandidateInfo)
    arguments?.getParcelableArrayList<DriverLicenseDto>("SCREEENING_DRIVER_OPTIONS_EXTRA")?.let(presenter::setLicenseOptions)
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener { fragmentComns.onLeftEditButtonClicked() }
    binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightEditButtonClicked() }
  }

  override fun appendTextInTitle(text: String) { binding.sqDriverScreenTitle.append(text) }

  override fun appendColorTextInTitle(spannable: Spannable) { binding.sqDriverScreenTitle.append(spannable) }

  override fun initializeLicenseSpinner(licenseList: java.util.ArrayList<String>, position: Int) {
    binding.sqLicenseSpinnerValue.adapter = RandstadSpinnerAdapter(licenseList, false)
    // The listener is attached before the initial selection so the presenter can count the
    // spinner's callbacks from the first one.
    binding.sqLicenseSpinnerValue.onItemSelectedListener = this
    binding.sqLicenseSpinnerValue.setSelection(position)
  }

  fun setCallback(fragmentComns: SqEditLicenseInfoContract.OnSqEditScreenComns) { this.fragmentComns = fragmentComns }

  override fun onRightEditButtonClicked(candidate: CandidateBaseDto, recyclerPosition: Int) { fragmentComns.onRightEditButtonClicked(candidate, recyclerPosition) }

  override fun showRightButtonEnabled(enable: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = enable
    // The disabled state is also shown by halving the opacity.
    binding.sqNavigation.rightButton.alpha = (if (enable) 1f else 0.5f)
  }

  /**
   * Only the position is forwarded; the presenter maps it back to a licence, counting 0 as the
   * prepended entry.
   */
  override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) { presenter.onItemSelected(position) }

  override fun onNothingSelected(parent: AdapterView<*>?) {}
}
