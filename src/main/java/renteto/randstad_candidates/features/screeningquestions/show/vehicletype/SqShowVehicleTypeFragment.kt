/*
 * Shows a screening question about the candidate's vehicle types, filled from three arguments
 * packed by newInstance. On each onStart the presenter pulls the arguments back through getExtras,
 * wires the listeners and pushes the title and vehicle list into the layout. Left and edit clicks
 * go straight to the host callback. Right clicks pass through the presenter, which updates the
 * question's answers before calling onRightButtonClicked here to notify the host. setCallback must
 * run before any click, because the callback is lateinit.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSqShowVehicleTypesBinding
import renteto.randstad_candidates.model.ProfessionalInfoInputDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

@AndroidEntryPoint
class SqShowVehicleTypeFragment : Hilt_SqShowVehicleTypeFragment(), SqShowVehicleTypeContract.View {

  private lateinit var binding: FragmentSqShowVehicleTypesBinding

  private lateinit var fragmentComns: SqShowVehicleTypeContract.OnSqScreenComns

  @Inject
  internal lateinit var presenter: SqShowVehicleTypeContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned root itself.
    binding = FragmentSqShowVehicleTypesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // The presenter's onStart calls getExtras and initializeListeners on every start, so the
    // arguments are re-read and the listeners re-set each time.
    presenter.onStart()
  }

  override fun getExtras() {
    // Each value is forwarded only when it is present; when there are no arguments at all, nothing
    // reaches the presenter.
    arguments?.let { arguments ->
      arguments.getParcelable<ScreeningQuestionsDto>(SCREENING_QUESTION_EXTRA)?.let {
        presenter.setScreeningQuestion(it)
      }
      arguments.getParcelable<ProfessionalInfoInputDto>(SCREENING_QUESTION_PROFESSIONAL_INFO_EXTRA)?.let {
        presenter.setProfessionalVehicleTypes(it)
      }
      arguments.getParcelableArrayList<VehicleTypesCategoryDto>(SCREENING_QUESTION_VEHICLE_TYPES_EXTRA)
        ?.let { it ->
          presenter.setVehicleTypesCategoryList(it)
        }
    }
  }

  override fun initializeListeners() {
    binding.let { binding ->
      binding.sqNavigation.let {
        it.rightButton.setOnClickListener { presenter.onRightButtonClicked() }
        it.leftButton.setOnClickListener { fragmentComns.onLeftButtonClicked() }
      }
      binding.sqEditVehicleTypes.setOnClickListener { fragmentComns.onEditVehicleTypesButtonClicked() }
    }
  }

  override fun setQuestionTitle(coloredString: Spannable) {
    binding.sqShowVehicleTypesText.text = coloredString
  }

  fun setCallback(fragmentComns: SqShowVehicleTypeContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  /**
   * An empty string, meaning no matching vehicles, shows the profile_empty_field placeholder in
   * the lighter randstadDarkBlue50 colour; any other text is shown in randstadNavy.
   */
  override fun setInformedVehicleList(vehicleList: String) {
    binding.sqShowVehicleTypesList.let {
      it.text =
        if (vehicleList.isNotEmpty())
          vehicleList
        else
          getString(R.string.profile_empty_field)
      it.setTextColor(
        resources.getColor(
          if (vehicleList.isNotEmpty())
            R.color.randstadNavy
          else
            R.color.randstadDarkBlue50,
          context?.theme
        )
      )
    }
  }

  override fun onRightButtonClicked() {
    fragmentComns.onRightButtonClicked()
  }

  companion object {
    private const val SCREENING_QUESTION_EXTRA = "SCREENING_QUESTION_EXTRA"
    private const val SCREENING_QUESTION_PROFESSIONAL_INFO_EXTRA = "SCREENING_QUESTION_PROFESSIONAL_INFO_EXTRA"
    private const val SCREENING_QUESTION_VEHICLE_TYPES_EXTRA = "SCREENING_QUESTION_VEHICLE_TYPES_EXTRA"

    /**
     * The keys are private and match those read in getExtras. Storing the data in arguments lets
     * the fragment be recreated with it.
     */
    fun newInstance(question: ScreeningQuestionsDto, professionalInfoDto: ProfessionalInfoInputDto, vehicleTypeCategoryList: ArrayList<VehicleTypesCategoryDto>): SqShowVehicleTypeFragment {
      val fragment = SqShowVehicleTypeFragment()
      val args = Bundle()
      args.putParcelable(SCREENING_QUESTION_EXTRA, question)
      args.putParcelable(SCREENING_QUESTION_PROFESSIONAL_INFO_EXTRA, professionalInfoDto)
      args.putParcelableArrayList(SCREENING_QUESTION_VEHICLE_TYPES_EXTRA, vehicleTypeCategoryList)
      fragment.arguments = args
      return fragment
    }
  }

}
