/*
 * Shows a candidate's vehicle answer for a screening question and forwards its three button clicks
 * to a host callback. newInstance packs the candidate and the car options into the arguments.
 * onViewCreated hands control to the injected presenter, which calls back getExtras,
 * initializeListeners and then the text setters, in that order. setCallback must run before any
 * button is clicked, because the click listeners read fragmentComns only when they fire.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqShowVehicleInfoBinding
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class SqShowVehicleInfoFragment : Hilt_SqShowVehicleInfoFragment(), SqShowVehicleInfoContract.View {

  @Inject
  internal lateinit var presenter: SqShowVehicleInfoContract.Presenter
  private lateinit var binding: FragmentSqShowVehicleInfoBinding
  private lateinit var fragmentComns: SqShowVehicleInfoContract.OnSqScreenComns

  companion object {
    fun newInstance(ownCarOptionsList: ArrayList<String>, candidate: CandidateBaseDto): SqShowVehicleInfoFragment {
      val fragment = SqShowVehicleInfoFragment()
      val args = Bundle()
      // These keys must exactly match the ones read in getExtras, or the presenter never receives
      // the data.
      args.putParcelable("SCREEENING_CANDIDATE_EXTRA", candidate)
      args.putStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA", ownCarOptionsList)
      fragment.arguments = args

      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSqShowVehicleInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  /**
   * Each extra reaches the presenter only if the arguments and that entry are non-null. A missing
   * entry is skipped silently, which leaves the presenter's matching property uninitialized.
   */
  override fun getExtras() {
    arguments?.let {
      (it.getParcelable<CandidateBaseDto> ("SCREEENING_CANDIDATE_EXTRA"))?.run { presenter.setCandidateInfo(this) }
    }
    arguments?.let {
      (it.getStringArrayList("SCREEENING_OWN_CAR_OPTIONS_EXTRA"))?.run { presenter.setOwnCarOptions(this) }
    }
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener { fragmentComns.onLeftButtonClicked() }
    binding.sqNavigation.rightButton.setOnClickListener { fragmentComns.onRightButtonClicked() }
    binding.sqEditVehicle.setOnClickListener { fragmentComns.onEditVehicleButtonClicked() }
  }

  override fun appendColorTextInParagraph(spannable: Spannable) {
    // This appends rather than replaces, so repeated calls add text after the existing title
    // content.
    binding.sqQuestionTitle.append(spannable)
  }

  override fun appendTextInParagraph(str: String) {
    binding.sqQuestionTitle.append(str)
  }

  override fun setUserVehicleInfo(str: String) {
    binding.sqUserInfoVehicleText.setText(str)

  }

  fun setCallback(fragmentComns: SqShowVehicleInfoContract.OnSqScreenComns){
    this.fragmentComns = fragmentComns
  }
}
