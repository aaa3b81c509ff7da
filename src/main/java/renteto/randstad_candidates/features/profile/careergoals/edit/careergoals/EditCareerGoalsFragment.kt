/*
 * Fragment acting as the view of the career goals edit screen. In onViewCreated it first registers
 * itself with the hosting activity and then calls presenter.onCreate, after which the presenter
 * fills the widgets through the contract methods. User actions go to the presenter: spinner
 * selections, the position button and the wizard result. The activity's save button is reached
 * through onActivityComns, both to enable it and to receive its clicks, which validate the form.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.display.RandstadFormDataDisplayView
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.databinding.FragmentEditCareerGoalsBinding
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsActivity
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract.OnActivityComns
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract.OnFragmentComns
import renteto.randstad_candidates.features.wizards.wishedjob.activity.WizardWishedJobContainerActivity
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.PermissionsUtil

class EditCareerGoalsFragment : Hilt_EditCareerGoalsFragment(), EditCareerGoalsContract.View,
      OnFragmentComns,
      RandstadFormDataDisplayView.OnRandstadFormDataDisplayListener,
      RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadSpinnerInputView.OnSpinnerFirstItemSelected {
  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  private lateinit var binding: FragmentEditCareerGoalsBinding

  @Inject
  internal lateinit var presenter: EditCareerGoalsContract.Presenter

  private lateinit var jobSearchAdapter: EditCareerGoalsSearchJobAdapter

  /**
   * This is assigned only in setOnFragmentComns. As a lateinit property, any use before then
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var onActivityComns: OnActivityComns

  /**
   * This getter reads binding, so it throws if accessed before onCreateView has inflated the
   * layout.
   */
  override val randstadForm: RandstadForm get() = binding.editCareerGoalsForm

  /**
   * The launcher is registered as a property initializer because the Activity Result API requires
   * registration before the fragment is started.
   */
  private val wizardJobTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Only OK results that carry an Intent are forwarded. If the job type extra is missing, the
      // presenter receives null.
      if (it.data != null && it.resultCode == Activity.RESULT_OK) {
        presenter.setSelectedEspeciality(
              it.data?.getParcelableExtra<JobTypeBO?>(
                    "WIZARD_JOBTYPE_SELECTED_JOBTYPE"
              )
        )
      }
    }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentEditCareerGoalsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registering with the activity comes before presenter.onCreate, so the channel to the save
    // button can be supplied before the presenter starts driving the view.
    setOnActivityComns()
    presenter.onCreate()
  }

  override fun initializeListeners() {
    // Passes the fragment itself as the spinner's selection listener.
    binding.editCareerGoalsSalarySpinner.initSpinner(this, null)
    binding.profileEditCareerGoalsPositionButton.setOnClickListener { presenter.onPositionButtonClick() }
  }

  override fun getExtras() {
    // When the argument is absent, setProfessionalProfile is never called.
    arguments?.getParcelable<ProfileProfessionalDataResponseDto?>("PROFILE_EDIT_CAREER_GOALS_KEY")?.let { presenter.setProfessionalProfile(it) }
  }

  private fun setOnActivityComns() {
    (activity as EditProfileCareerGoalsActivity).setOnActivityComns(this)
  }

  override fun initializeJobSearchList(
    activeSearchList: ArrayList<KeyValueDto>,
    dto: KeyValueDto?, listener: EditCareerGoalsSearchJobAdapter.OnJobSearchSelectedListener
  ) {
    // Each call builds a new adapter and replaces the previous one.
    jobSearchAdapter = EditCareerGoalsSearchJobAdapter(activeSearchList, dto, listener)
    binding.profileCareerGoalsSearchingRecycler.adapter = jobSearchAdapter
    // Vertical layout that is not reversed, so items appear in list order from the top.
    binding.profileCareerGoalsSearchingRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
  }

  override fun loadSalarySpinner(salaryStrings: ArrayList<String>) {
    binding.editCareerGoalsSalarySpinner.setSpinnerList(salaryStrings)
  }

  override fun setSpecialityText(name: String) {
    binding.editCareerGoalsProfileSpeciality.setText(name)
  }

  override fun setWishedJobtypeButtonText(string: String) {
    binding.profileEditCareerGoalsPositionButton.setText(string)
  }

  override fun setSalaryText(name: String) {
    binding.editCareerGoalsSalarySpinner.setSpinnerText(name)
  }

  override fun enableSaveButton(enable: Boolean) {
    onActivityComns.enableSaveButton(enable)
  }

  override fun navigateBack() {
    // Closes the host activity; if the fragment is detached, activity is null and nothing happens.
    activity?.finish()
  }

  override fun navigateToRecommendedJobWizard() {
    wizardJobTypeLauncher.launch(
        Intent(activity, WizardWishedJobContainerActivity::class.java)
    )
  }

  override fun setOnFragmentComns(activityComns: OnActivityComns) {
    onActivityComns = activityComns
  }

  /**
   * The activity's save click only triggers form validation here.
   */
  override fun onSaveButtonClick() {
    binding.editCareerGoalsForm.validateForm()
  }

  override fun onValueSet(text: String) {
    // Not Implemented
  }

  /**
   * A user pick enables save before the presenter sees it, while the first-item callback below
   * leaves the save button untouched.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    onActivityComns.enableSaveButton(true)
    presenter.onSpinnerSelected(position, inputTitle)
  }

  /**
   * Forwards the first selection without changing the save button's state.
   */
  override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
    presenter.onSpinnerFirstSelected(position, inputTitle)
  }
}
