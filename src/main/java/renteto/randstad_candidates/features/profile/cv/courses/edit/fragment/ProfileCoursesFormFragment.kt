/*
 * Drives the form for adding or editing one CV course inside ProfileCvCoursesEditActivity and acts
 * as the passive view for ProfileCoursesFormContract.Presenter, which fills and reads the fields
 * through the setters and getters. Once the view exists, the fragment links itself to the host
 * activity and then starts the presenter. A save tap from the activity arrives here and triggers
 * form validation. Attaching a certificate opens a bottom-sheet source selector. The camera path
 * passes through a permission check, the file path opens a chooser, and both results go back to
 * the presenter.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment

import com.google.android.material.datepicker.CalendarConstraints
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentProfileCoursesFormBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract.OnMenuBottomCallback
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditActivity
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditContract.OnActivityComns
import renteto.randstad_candidates.features.profile.cv.courses.edit.activity.ProfileCvCoursesEditContract.OnFragmentComns
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.PickerMode

@AndroidEntryPoint
class ProfileCoursesFormFragment :
  Hilt_ProfileCoursesFormFragment(),
  ProfileCoursesFormContract.View,
  OnFragmentComns,
  OnMenuBottomCallback,
  RandstadTextInputField.OnRandstadTextInputFieldListener,
  RandstadNumberInputField.OnRandstadNumberInputFieldListener,
  RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener {

  companion object {
    /**
     * Argument keys read by getExtras: the parcelable course to edit and the flag that says the
     * form was opened from the profile wizard.
     */
    private const val PROFILE_COURSE_FORM_EXTRA = "PROFILE_COURSE_FORM_EXTRA"
    private const val FROM_WIZARD_PROFILE_COURSES = "FROM_WIZARD_PROFILE_COURSES"
  }

  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  @Inject
  internal lateinit var presenter: ProfileCoursesFormContract.Presenter

  private lateinit var binding: FragmentProfileCoursesFormBinding

  private lateinit var onActivityComns: OnActivityComns

  private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment

  /**
   * Every launcher is registered as a property initializer, so it exists before the fragment is
   * started, which registerForActivityResult requires. Permission results are handed to
   * permissionsUtil.
   */
  private val launcher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map: Map<String, Boolean> ->
      permissionsUtil.requestPermission(map)
    }

  /**
   * If the fragment is no longer attached when the picked file comes back, activity is null and
   * the result is dropped without reaching the presenter.
   */
  private val registerFilePick: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    activity?.let { presenter.registerFilePickIntent(result, it) }
  }

  private val registerCamera: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    presenter.registerCameraIntent(result)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflation needs a non-null container; a null container throws here.
    binding = FragmentProfileCoursesFormBinding.inflate(inflater, container!!, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bindActions runs before presenter.onCreate so that the activity link exists before the
    // presenter can make view calls.
    bindActions()
    presenter.onCreate()
  }

  private fun bindActions() {
    setOnActivityComns()
    binding.profileCoursesFormDate.setOnClickListener { presenter.onDateFieldClick(PickerMode.FROM) }
  }

  // ProfileCoursesFormContract.View

  override fun initializeListeners() {
    // All four text fields use the mandatory validation, and each one reports finished edits to
    // the listener methods further down.
    binding.profileCoursesFormName.initTextInput(this, Validations.mandatoryValidation())
    binding.profileCoursesDescription.initTextAreaInput(this, Validations.mandatoryValidation())
    binding.profileCoursesFormNumberHours.initNumberInput(this, Validations.mandatoryValidation())
    binding.profileCoursesFormSchool.initTextInput(this, Validations.mandatoryValidation())
  }

  override fun getExtras() {
    arguments?.let {
      // A missing course leaves the presenter's current course unset. A missing wizard flag reads
      // as false, because Bundle.getBoolean defaults to false.
      val recoveredCvCourse: CvCourseResponseDto? = it.getParcelable(PROFILE_COURSE_FORM_EXTRA)
      recoveredCvCourse?.let { cvCourse -> presenter.setCurrentCourse(cvCourse) }
      presenter.setIsWizardProfile(it.getBoolean(FROM_WIZARD_PROFILE_COURSES))
    }
  }

  override fun setCourseName(name: String) {
    binding.profileCoursesFormName.setText(name)
  }

  override fun setFromDate(fromDate: String) {
    binding.profileCoursesFormDate.setInputDateValue(fromDate)
  }

  override fun setResume(resume: String) {
    binding.profileCoursesDescription.setText(resume)
  }

  override fun setHours(hours: String) {
    binding.profileCoursesFormNumberHours.setText(hours)
  }

  override fun setSchool(center: String) {
    binding.profileCoursesFormSchool.setText(center)
  }

  override fun getCourseName(): String {
    return binding.profileCoursesFormName.getText()
  }

  override fun getCourseDescription(): String {
    return binding.profileCoursesDescription.getText()
  }

  override fun getHours(): Int {
    // The field text is parsed directly, so empty or non-numeric text throws
    // NumberFormatException.
    return binding.profileCoursesFormNumberHours.getText().toInt()
  }

  override fun getSchool(): String {
    return binding.profileCoursesFormSchool.getText()
  }

  override fun getRandstadForm(): RandstadForm {
    return binding.editFragmentCoursesForm
  }

  override fun formScrollTo(position: Int) {
    onActivityComns.scrollTo(position)
  }

  override fun getSummaryTextArea(): RandstadTextAreaInputField {
    return binding.profileCoursesDescription
  }

  override fun buildCoursePicker(inputTitle: String) {
    // A picker is built only when the title equals the course date label; any other title is
    // ignored. The constraints are built with no bounds, so every date is selectable.
    if (inputTitle == getString(R.string.profile_edit_courses_date)) {
      binding.profileCoursesFormDate.buildDatePicker(CalendarConstraints.Builder().build())
    }
  }

  override fun showCourseDatePicker(datePicker: MaterialDatePicker<Any>) {
    // The picker is not shown when the fragment has no activity.
    activity?.supportFragmentManager?.let { datePicker.show(it, "PROFILE_COURSE_FORM") }
  }

  override fun getFormDateFrom(): RandstadDateInputField {
    return binding.profileCoursesFormDate
  }

  override fun enableSaveButton(enabled: Boolean) {
    onActivityComns.enableSaveButton(enabled)
  }

  override fun navigateBack() {
    // Marks the host activity's result as OK before closing it.
    activity?.setResult(Activity.RESULT_OK)
    activity?.finish()
  }

  override fun setFromDateSelection(selectionIn: Long?) {
    binding.profileCoursesFormDate.setSelection(selectionIn)
  }

  override fun initSourceSelector() {
    // sourceSelectorMenuBottomFragment is lateinit, so this must run before the gallery text,
    // showSourceSelector or any menu callback touches it.
    sourceSelectorMenuBottomFragment = SourceSelectorMenuBottomFragment.getInstance(this)
  }

  override fun setSourceSelectorGalleryText(capitalizeFirstCharacter: String) {
    sourceSelectorMenuBottomFragment.setGalleryOptionText(capitalizeFirstCharacter)
  }

  override fun getRandstadDocumentPicker(): RandstadDocumentPicker {
    return binding.profileCoursesDocumentPicker
  }

  override fun launchCameraIntent(pictureIntent: Intent) {
    registerCamera.launch(pictureIntent)
  }

  override fun showSourceSelector(isCameraEnabled: Boolean, isPhotoGalleryEnable: Boolean) {
    // Skipping the sheet when it is already added keeps repeated taps from showing it twice.
    if (!sourceSelectorMenuBottomFragment.isAdded) {
      sourceSelectorMenuBottomFragment.show(activity?.supportFragmentManager, sourceSelectorMenuBottomFragment.tag, isCameraEnabled, isPhotoGalleryEnable, false)
    }
  }

  override fun navigateToDocumentPreview(intent: Intent) {
    startActivity(intent)
  }

  override fun onDocumentAddedSuccess() {
    onActivityComns.enableSaveButton(true)
  }

  // Input field listeners

  override fun onTextAreaFinishedListener(text: String, inputTitle: String) {
    // Finishing an edit in any field enables save without checking its content; validity is
    // checked only when the save button is tapped.
    onActivityComns.enableSaveButton(true)
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    onActivityComns.enableSaveButton(true)
  }

  override fun onNumberFinishedListener(text: String, inputTitle: String) {
    onActivityComns.enableSaveButton(true)
  }

  override fun onInfoClick(dialogMessage: String) {}

  // ProfileCvCoursesEditContract.OnFragmentComns

  override fun setOnFragmentComns(activityComns: OnActivityComns) {
    // onActivityComns is lateinit, and every enableSaveButton or scroll call before this
    // assignment throws.
    this.onActivityComns = activityComns
  }

  override fun onSaveButtonClick() {
    // This only starts validation; the outcome is handled by whatever listens to the RandstadForm.
    binding.editFragmentCoursesForm.validateForm()
  }

  // SourceSelectorMenuBottomContract.OnMenuBottomCallback

  override fun onMenuCameraClick() {
    hideOptionsMenu()
    askForPermissions()
  }

  /**
   * The image option takes the same path as the file option.
   */
  override fun onMenuImageClick() = onMenuFileClick()

  override fun onMenuFileClick() {
    hideOptionsMenu()
    // The document picker's gallery intent is wrapped in a system chooser, and the picked result
    // comes back through registerFilePick.
    registerFilePick.launch(
      Intent.createChooser(
        binding.profileCoursesDocumentPicker.getGalleryIntent(),
        getString(R.string.newsletter_sick_leave_open_file_text)
      )
    )
  }

  override fun onMenuCancelClick() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  /**
   * The cast requires this specific host activity; any other host throws ClassCastException.
   */
  private fun setOnActivityComns() {
    (activity as ProfileCvCoursesEditActivity).setOnActivityComns(this)
  }

  private fun hideOptionsMenu() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  private fun askForPermissions() {
    // The launcher carries the permission request. The first lambda asks the presenter to start
    // the camera, the second does nothing, and the third shows a long snackbar with the
    // certificate permission text.
    permissionsUtil.checkPermissions(
      Permissions.photoPermissions(),
      launcher,
      { presenter.launchCameraIntent() },
      {},
      { Snackbar.make(requireView(), getString(R.string.course_certificate_permission_snack_bar_text), Snackbar.LENGTH_LONG).show() }
    )
  }
}
