/*
 * Shows an accreditation edit form (name, type spinner, subtype spinner and a document picker) and
 * hands its logic to an injected presenter. The fragment mostly puts values into widgets and reads
 * them back. onViewCreated only calls presenter.onCreate; the other overrides run on presenter
 * calls or on user events. To attach a document, the user picks a source in a bottom sheet, which
 * leads either to a permission check and the camera or to a file chooser; the activity result
 * launchers below send those results to the presenter. The hosting activity supplies
 * onActivityCallback through setActivityCallback.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentProfileAccreditationsFormBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract.OnMenuBottomCallback
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity.ProfileAccreditationsEditContainerContract
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.Validations

/**
 * Acts as the presenter's view, as the host activity's fragment callback, as the bottom-sheet menu
 * listener, and as the listener for the text and spinner inputs.
 */
@AndroidEntryPoint
class ProfileAccreditationsEditFragment : Hilt_ProfileAccreditationsEditFragment(), ProfileAccreditationsEditContract.View,
  ProfileAccreditationsEditContract.OnFragmentCallback, OnMenuBottomCallback, RandstadTextInputField.OnRandstadTextInputFieldListener,
  RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadSpinnerInputView.OnSpinnerFirstItemSelected {

  companion object {
    /**
     * Argument keys read in getExtras. This one holds a parcelable AccreditationsResponseDto; the
     * next holds a plain string for the document.
     */
    const val PROFILE_ACCREDITATION_FORM_EXTRA = "PROFILE_ACCREDITATION_FORM_EXTRA"
    const val PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA = "PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA"
  }

  private lateinit var binding: FragmentProfileAccreditationsFormBinding

  /**
   * Created in initSourceSelector. showSourceSelector, setSourceSelectorGalleryText and the menu
   * handlers use it without a check, so initSourceSelector must run first.
   */
  private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment

  /**
   * Registered as a property initializer because activity result launchers must be registered
   * before the fragment is created. The map of permission to grant result goes to permissionsUtil.
   */
  private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions(),
  ) {
    permissionsUtil.requestPermission(it)
  }

  private val registerFilePick: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // The picked-file result reaches the presenter only while an activity is attached; with no
      // activity, the result is dropped.
      activity?.let { fragmentActivity -> presenter.registerFilePickIntent(it, fragmentActivity) }
    }

  private val registerCamera: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      presenter.registerCameraIntent(it)
    }

  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  @Inject
  lateinit var presenter: ProfileAccreditationsEditContract.Presenter

  /**
   * Set by setActivityCallback. formScrollTo and enableSaveButton check that it is initialized.
   * onDocumentAddedSuccess and the text and spinner listeners do not, so they need it set before
   * they run.
   */
  private lateinit var onActivityCallback: ProfileAccreditationsEditContainerContract.OnActivityCallback

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned root view itself.
    binding = FragmentProfileAccreditationsFormBinding.inflate(inflater, group, false)
    return binding.root
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    presenter.onCreate()
  }

  override fun getExtras() {
    // Each extra is passed on only if present, so missing arguments leave the presenter's current
    // accreditation and document unchanged.
    arguments?.let {
      it.getParcelable<AccreditationsResponseDto>(PROFILE_ACCREDITATION_FORM_EXTRA)?.let(presenter::setCurrentAccreditation)
      it.getString(PROFILE_ACCREDITATION_DOCUMENT_FORM_EXTRA)?.let(presenter::setCurrentAccreditationDocument)
    }
  }

  override fun initializeListeners() {
    binding.profileAccreditationFormName.initTextInput(this, Validations.mandatoryValidation())
    binding.profileAccreditationFormType.initSpinner(this, Validations.mandatoryValidation())
    binding.profileAccreditationFormSubtype.initSpinner(this, Validations.mandatoryValidation())
  }

  override fun getRandstadForm(): RandstadForm = binding.editFragmentAccreditationsForm

  override fun formScrollTo(focusableView: Int) {
    if (::onActivityCallback.isInitialized) {
      onActivityCallback.scrollTo(focusableView)
    }
  }

  override fun enableSaveButton(enable: Boolean) {
    if (::onActivityCallback.isInitialized) {
      onActivityCallback.enableSaveButton(enable)
    }
  }

  override fun navigateBack() {
    activity?.let {
      // RESULT_OK tells the launching screen that the edit finished, then the host activity
      // closes.
      it.setResult(Activity.RESULT_OK)
      it.finish()
    }
  }

  override fun showSourceSelector(showTakePhoto: Boolean, showFileRecovery: Boolean) {
    // Showing the sheet only when it is not already added keeps repeated taps from adding the same
    // dialog fragment twice.
    if (sourceSelectorMenuBottomFragment.isAdded.not()) {
      sourceSelectorMenuBottomFragment.show(
        activity?.supportFragmentManager,
        sourceSelectorMenuBottomFragment.tag,
        showTakePhoto,
        showFileRecovery,
        false,
      )
    }
  }

  override fun navigateToDocumentPreview(intent: Intent) {
    startActivity(intent)
  }

  override fun onDocumentAddedSuccess() {
    onActivityCallback.enableSaveButton(true)
  }

  override fun initSourceSelector() {
    sourceSelectorMenuBottomFragment = SourceSelectorMenuBottomFragment.getInstance(this)
  }

  override fun setSourceSelectorGalleryText(capitalizeFirstCharacter: String) {
    sourceSelectorMenuBottomFragment.setGalleryOptionText(capitalizeFirstCharacter)
  }

  override fun getRandstadDocumentPicker(): RandstadDocumentPicker = binding.profileAccreditationDocumentPicker

  override fun launchCameraIntent(pictureIntent: Intent) {
    registerCamera.launch(pictureIntent)
  }

  override fun setAccreditationTypesList(types: ArrayList<String>) {
    binding.profileAccreditationFormType.setSpinnerList(types)
  }

  override fun setAccreditationSubTypesList(subtypes: ArrayList<String>) {
    binding.profileAccreditationFormSubtype.setSpinnerList(subtypes)
  }

  /**
   * Setting both flags stops the subtype spinner from reacting to taps when it is disabled, not
   * just making it look inactive.
   */
  override fun setAccreditationSubTypeSpinnerEnabled(enabled: Boolean) {
    binding.profileAccreditationFormSubtype.run {
      isEnabled = enabled
      isClickable = enabled
    }
  }

  override fun showSubType(show: Boolean) {
    binding.profileAccreditationFormSubtype.run {
      visibility = if (show) View.VISIBLE else View.GONE
      // A hidden subtype gets no validators, so it cannot fail form validation. A shown one
      // becomes mandatory again.
      validatorTypes = if (show) Validations.mandatoryValidation() else arrayListOf()
    }
  }

  override fun setDocumentType(documentType: String) {
    binding.profileAccreditationFormType.setSpinnerText(documentType)
  }

  override fun setDocumentSubType(documentSubtype: String) {
    binding.profileAccreditationFormSubtype.setSpinnerText(documentSubtype)
  }

  override fun setAccreditationName(name: String) {
    binding.profileAccreditationFormName.setText(name)
  }

  override fun getAccreditationName(): String = binding.profileAccreditationFormName.getText()

  override fun getSelectedType(): String = binding.profileAccreditationFormType.getSpinnerSelectionText()

  override fun getSelectedSubType(): String = binding.profileAccreditationFormSubtype.getSpinnerSelectionText()

  override fun onMenuCameraClick() {
    hideOptionsMenu()
    askForPermissions()
  }

  /**
   * The image option follows the same chooser path as the file option.
   */
  override fun onMenuImageClick() = onMenuFileClick()

  override fun onMenuFileClick() {
    hideOptionsMenu()
    // The gallery intent from the document picker is wrapped in a system chooser with a title, and
    // its result comes back through registerFilePick.
    registerFilePick.launch(
      Intent.createChooser(
        binding.profileAccreditationDocumentPicker.getGalleryIntent(),
        getString(R.string.newsletter_sick_leave_open_file_text),
      ),
    )
  }

  override fun onMenuCancelClick() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  fun setActivityCallback(activityCallback: ProfileAccreditationsEditContainerContract.OnActivityCallback) {
    onActivityCallback = activityCallback
    // Registers this fragment with the host so the host's save button reaches onSaveButtonClick.
    onActivityCallback.setFragmentCallback(this)
  }

  override fun onSaveButtonClick() {
    // Saving only triggers validation of the whole form; no field values are read here.
    binding.editFragmentAccreditationsForm.validateForm()
  }

  override fun onTextFinishedListener(text: String, inputTitle: String) {
    onActivityCallback.enableSaveButton(true)
  }

  override fun onSpinnerItemSelected(selection: Int, inputTitle: String) {
    // Both spinner events pass the same arguments to the presenter. Only this one also enables the
    // save button.
    presenter.spinnerItemSelected(selection, inputTitle, false)
    onActivityCallback.enableSaveButton(true)
  }

  override fun onSpinnerFirstItemSelected(selection: Int, inputTitle: String) {
    presenter.spinnerItemSelected(selection, inputTitle, false)
  }

  private fun hideOptionsMenu() = sourceSelectorMenuBottomFragment.dismiss()

  private fun askForPermissions() {
    // The first handler asks the presenter to start the camera; the presenter's intent then comes
    // back through launchCameraIntent to registerCamera. The second handler does nothing, and the
    // third shows a message about photo permissions.
    permissionsUtil.checkPermissions(
      Permissions.photoPermissions(),
      launcher,
      { presenter.launchCameraIntent() },
      { },
      {
        // requireView throws if this handler runs after the fragment's view has been destroyed.
        Snackbar.make(requireView(), getString(R.string.course_certificate_permission_snack_bar_text), Snackbar.LENGTH_SHORT).show()
      },
    )
  }
}
