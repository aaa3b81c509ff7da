/*
 * Edits a candidate's professional profile (job type, summary, disability type, supporting
 * documents and a data-sharing check) as the passive view of an MVP presenter. The fragment
 * forwards lifecycle events and widget callbacks to the presenter, which calls back through the
 * View interface to show or hide sections, fill values and launch pickers, camera or wizards.
 * Changes are reported to the host activity through onActivityComns, mainly to enable its save
 * button. setOnActivityComns must run before presenter.onCreate, and initSourceSelector must run
 * before any source-selector or menu callback, because both depend on lateinit fields. All
 * activity-result launchers are created as property initializers, which is when
 * registerForActivityResult must be called, before the fragment is created.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.DrawableRes

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.commons.CustomTextViewComponent
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.display.RandstadFormDataDisplayView.OnRandstadFormDataDisplayListener
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView.OnSpinnerFirstItemSelected
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView.OnSpinnerItemSelected
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener
import renteto.randstad_candidates.customs.RoundedCornerImageView
import renteto.randstad_candidates.databinding.FragmentEditProfessionalProfileBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract.OnMenuBottomCallback
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment.Companion.getInstance
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsActivity
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract.OnActivityComns
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract.OnFragmentComns
import renteto.randstad_candidates.features.profile.cv.main.activity.ProfileCvNewActivity
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityActivity
import renteto.randstad_candidates.features.wizards.jobtype.activity.WizardJobtypeContainerActivity
import renteto.randstad_candidates.model.JobTypeBO
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class EditProfessionalProfileFragment : Hilt_EditProfessionalProfileFragment(), EditProfessionalProfileContract.View, OnFragmentComns, OnMenuBottomCallback,
  OnRandstadFormDataDisplayListener, OnRandstadTextAreaInputFieldListener, OnSpinnerItemSelected, OnSpinnerFirstItemSelected {

  /**
   * Handles the result of the job type wizard. It acts only when the result carries data and is
   * RESULT_OK. A cancelled wizard changes nothing. The source extra defaults to 2 when the wizard
   * does not set it.
   */
  private var wizardJobTypeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
    result.data?.let {
      if (result.resultCode == Activity.RESULT_OK) {
        presenter.setSelectedJobType(it.getParcelableExtra<JobTypeBO>("WIZARD_JOBTYPE_SELECTED_JOBTYPE"), it.getIntExtra("WIZARD_JOBTYPE_SELECTED_JOBTYPE_SOURCE", 2))

      }
    }
  }

  /**
   * Hilt injects this field when the fragment is attached, so it is usable from onCreateView
   * onward.
   */
  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  @Inject
  internal lateinit var presenter: EditProfessionalProfileContract.Presenter

  private lateinit var binding: FragmentEditProfessionalProfileBinding

  /**
   * Set by the host activity through setOnFragmentComns. Any callback that reaches the host before
   * then throws UninitializedPropertyAccessException.
   */
  private lateinit var onActivityComns: OnActivityComns

  /**
   * Assigned only in initSourceSelector. showSourceSelector, the menu callbacks and
   * setSourceSelectorGalleryText all assume it has run.
   */
  private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentEditProfessionalProfileBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before presenter.onCreate, because it sets the presenter's from-wizard flag, which
    // initializeListeners reads when choosing the spinner validation.
    this.setOnActivityComns()
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    this.presenter.onResume()
  }

  override fun initializeListeners() {
    binding.professionalProfileJobtypeName.initFormDataDisplay(this@EditProfessionalProfileFragment)
    // The disability type spinner gets the mandatory validation only in the wizard flow. In the
    // career goals editor it is given null instead.
    binding.editProfessionalProfileHandicapTypeSpinner.initSpinner(this@EditProfessionalProfileFragment,
      if (presenter.navigationFromWizard()) Validations.mandatoryValidation() else null)
    binding.editProfessionalProfileSummaryTextArea.initTextAreaInput(this@EditProfessionalProfileFragment, null)
    binding.editProfessionalProfileSelectProfileText.setOnClickListener { presenter.onSelectProfileText() }
  }

  /**
   * Forwards the map of requested permissions and their grant results to permissionsUtil, which
   * started the request in askForPermissions.
   */
  private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
    permissionsUtil.requestPermission(permissions)
  }

  /**
   * If the fragment is no longer attached to an activity, the picked-file result is dropped
   * without reaching the presenter.
   */
  private val registerFilePick: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
    activity?.let {
      presenter.registerFilePickIntent(result, it)
    }
  }

  private val registerCamera: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
    presenter.registerCameraIntent(result)
  }

  override fun getExtras() {
    // Each argument is optional, and a missing key skips its presenter call. The profile is read
    // as a plain Parcelable and then cast, so a different Parcelable stored under this key would
    // throw ClassCastException.
    arguments?.getParcelable<Parcelable>("PROFILE_PROFESSIONAL_PROFILE_EDITION")?.let {
      presenter.setProfessionalProfile((it as ProfileProfessionalDataResponseDto))
    }
    arguments?.getParcelable<CandidateBaseDto>("PROFILE_EDIT_CAREER_GOALS_CANDIDATE_KEY")?.let {
      presenter.setCandidateRequestInfo(it)
    }
  }

  override fun formScrollTo(y: Int) {
    onActivityComns.scrollTo(y)
  }

  override fun enableSaveButton(enabled: Boolean) {
    onActivityComns.enableSaveButton(enabled)
  }

  override fun navigateBack() {
    onActivityComns.onDataSavedSuccess()
  }

  override fun navigateToWizardJobType(candidateBaseDto: CandidateBaseDto) {
    // Starts the wizard through wizardJobTypeLauncher so that its result comes back to the
    // callback at the top of the class.
    wizardJobTypeLauncher.launch(Intent(activity, WizardJobtypeContainerActivity::class.java))
  }

  override fun showShareCheck(show: Boolean) {
    binding.professionalProfileShareCheckLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun showHandicapDocuments(showHandicapDocuments: Boolean) {
    binding.professionalProfileDocumentPicker.visibility = if (showHandicapDocuments) VISIBLE else GONE
  }

  override fun getSummaryTextArea(): RandstadTextAreaInputField = binding.editProfessionalProfileSummaryTextArea

  override fun getShareCheck(): RoundedCornerImageView = binding.professionalProfileShareDataCheck

  override fun setShareCheckImageResource(@DrawableRes drawableRes: Int) {
    binding.professionalProfileShareDataCheck.setImageResource(drawableRes)
  }

  override fun setJobTypeDescription(jobTypeName: String) {
    binding.professionalProfileJobtypeName.setValueText(jobTypeName)
  }

  override fun getProfileSummary(): String {
    return binding.editProfessionalProfileSummaryTextArea.getText()
  }

  override fun getSelectedHandicapType(): String {
    return binding.editProfessionalProfileHandicapTypeSpinner.getSpinnerSelectionText()
  }

  override fun setProfileSummary(summary: String) {
    binding.editProfessionalProfileSummaryTextArea.setText(summary)
  }

  override fun setHandicapType(handicapType: String) {
    handicapType?.let { binding.editProfessionalProfileHandicapTypeSpinner.setSpinnerText(it) }
  }

  override fun setJobTypeSelectText(hasJobType: Boolean) {
    // If the fragment is detached, context is null and the link text is set to null.
    binding.editProfessionalProfileSelectProfileText.text =
      if (hasJobType) context?.getString(R.string.profile_edit_professional_modify_jobtype_txt)
      else context?.getString(R.string.profile_edit_professional_select_jobtype_txt)
  }

  override fun onShareCheckClick() {
    // Clicking the share check only enables the host's save button. Nothing here stores the check
    // state.
    onActivityComns.enableSaveButton(true)
  }

  override fun getShareCheckText(): CustomTextViewComponent {
    return this.binding.professionalProfileShareDataTxt
  }

  override fun onShareCheckTextLinkClick() {
    // Opens the privacy policy in whatever app handles ACTION_VIEW for this URL.
    startActivity(Intent(ACTION_VIEW).setData(Uri.parse("https://www.careers.example/politica-de-privacidad-usuarios-fundacion/?headerHidden=true")))
  }

  override fun initSourceSelector() {
    this.sourceSelectorMenuBottomFragment = getInstance(this@EditProfessionalProfileFragment)
  }

  override fun showSourceSelector(groupsVisible: Boolean, alterNativeIconVisible: Boolean) {
    // The isAdded guard stops a second show of the same dialog fragment while it is already on
    // screen. Showing an added fragment again would throw.
    if (!this.sourceSelectorMenuBottomFragment.isAdded) {
      sourceSelectorMenuBottomFragment.show(activity?.supportFragmentManager,
        sourceSelectorMenuBottomFragment.tag, groupsVisible, alterNativeIconVisible, false)
    }
  }

  override fun launchCameraIntent(pictureIntent: Intent) {
    registerCamera.launch(pictureIntent)
  }

  override fun navigateToDocumentPreview(intent: Intent) {
    startActivity(intent)
  }

  override fun setSourceSelectorGalleryText(text: String) {
    sourceSelectorMenuBottomFragment.setGalleryOptionText(text)
  }

  override fun getDocumentPickerList(): MutableList<RandstadFileBO> = binding.professionalProfileDocumentPicker.getSelectedDocuments()

  override fun getRandstadForm(): RandstadForm = binding.editProfessionalProfileForm

  override fun getRandstadDocumentPicker(): RandstadDocumentPicker = binding.professionalProfileDocumentPicker

  override fun setHandicapTypesList(handicapList: ArrayList<String>) {
    binding.editProfessionalProfileHandicapTypeSpinner.setSpinnerList(handicapList)
  }

  override fun setOnFragmentComns(activityComns: OnActivityComns) {
    this.onActivityComns = activityComns
  }

  override fun onSaveButtonClick() {
    // Saving from the host only starts form validation here. This method does not send any data
    // itself.
    binding.editProfessionalProfileForm.validateForm()
  }

  override fun onValueSet(text: String) {
    onActivityComns.enableSaveButton(true)
  }

  override fun onTextAreaFinishedListener(text: String, inputTitle: String) {
    onActivityComns.enableSaveButton(true)
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    // A user selection counts as an edit and enables save. The first-item callback below only
    // informs the presenter.
    onActivityComns.enableSaveButton(true)
    presenter.onHandicapItemSelected(position)
  }

  override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
    // Reports the position to the presenter without enabling save, unlike onSpinnerItemSelected.
    presenter.onHandicapItemSelected(position)
  }

  override fun onDocumentAddedSuccess() {
    onActivityComns.enableSaveButton(true)
  }

  override fun navigateToCvDisplay() {
    startActivity(Intent(activity, ProfileCvNewActivity::class.java))
  }

  override fun showJobtype(display: Boolean) {
    // The job type row and its select/modify link share one visibility flag, so they are always
    // shown or hidden together.
    binding.professionalProfileJobtypeName.visibility = if (display) VISIBLE else GONE
    binding.editProfessionalProfileSelectProfileText.visibility = if (display) VISIBLE else GONE
  }

  override fun showProfileSummary(show: Boolean) {
    this.binding.editProfessionalProfileSummaryTextArea.visibility = if (show) VISIBLE else GONE
  }

  override fun showSimpleHeaderLayout(show: Boolean) {
    this.binding.editProfessionalProfileTitle.visibility = if (show) VISIBLE else GONE
  }

  override fun showWizardHeader(show: Boolean) {
    this.binding.wizardHeaderLayout.visibility = if (show) VISIBLE else GONE
  }

  override fun setDisabilityComponentLabel(title: String) {
    binding.editProfessionalProfileHandicapTypeSpinner.setSectionTitle(title)
  }

  override fun setDocumentPickerLabel(title: String) {
    binding.professionalProfileDocumentPicker.setDocumentPickerTitle(title)
  }

  override fun onMenuCameraClick() {
    // The menu is dismissed before the permission check. The camera itself is launched only from
    // the granted branch of askForPermissions.
    hideOptionsMenu()
    askForPermissions()
  }

  /**
   * The image option uses the same file chooser as the file option.
   */
  override fun onMenuImageClick() = onMenuFileClick()

  override fun onMenuFileClick() {
    hideOptionsMenu()
    // Wraps the document picker's gallery intent in a system chooser. The selection returns
    // through registerFilePick to the presenter.
    registerFilePick.launch(Intent.createChooser(binding.professionalProfileDocumentPicker.getGalleryIntent(),
      resources.getString(R.string.newsletter_sick_leave_open_file_text)))
  }

  override fun onMenuCancelClick() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  // The fragment is hosted either by the career goals editor or by the disability wizard
  private fun setOnActivityComns() {
    // Any host that is not EditProfileCareerGoalsActivity is cast to WizardDisabilityActivity, so
    // a third host type would throw ClassCastException. The presenter's wizard flag is set before
    // the fragment registers itself with the host.
    if (activity is EditProfileCareerGoalsActivity) {
      presenter.setFromWizard(false)
      (activity as EditProfileCareerGoalsActivity).setOnActivityComns(this@EditProfessionalProfileFragment)
    } else {
      presenter.setFromWizard(true)
      (activity as WizardDisabilityActivity).setOnActivityComns(this@EditProfessionalProfileFragment)
    }
  }

  private fun hideOptionsMenu() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  /**
   * checkPermissions takes three callbacks after the launcher. When the photo permissions are
   * available, the presenter launches the camera. The second callback does nothing. The third
   * shows a long Snackbar with the permission message.
   */
  private fun askForPermissions() = this.permissionsUtil.checkPermissions(Permissions.photoPermissions(), launcher, {
    presenter.launchCameraIntent()
  }, {

  }, {
    Snackbar.make(requireView(), getString(R.string.course_certificate_permission_snack_bar_text), LENGTH_LONG).show()
  })
}
