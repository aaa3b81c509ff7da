/*
 * Hosts the view side of a study-entry form and delegates every decision to an injected presenter.
 * It mirrors presenter calls onto the bound widgets and reads widget values back through getters.
 * User input goes the other way: spinner, text and switch events go to the presenter and mark the
 * form savable. One of three hosts (the CV-studies edit activity, the CV wizard or the profile
 * wizard) is attached through a setter that also registers this fragment as that host's callback.
 * Host-bound methods only work once the matching setter has run.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment

import com.google.android.material.datepicker.CalendarConstraints
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.datepicker.MaterialDatePicker

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentProfileStudyFormBinding
import renteto.randstad_candidates.features.profile.cv.studies.edit.activity.ProfileCvStudiesEditContract
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.utils.Validations

class ProfileStudyFormFragment : Hilt_ProfileStudyFormFragment(), ProfileStudyFormContract.View,
  RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadTextInputField.OnRandstadTextInputFieldListener,
  RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener, ProfileStudyFormContract.OnFragmentCallback {

  /**
   * Injected by Hilt, so it is ready before onViewCreated calls onCreate on it.
   */
  @Inject
  internal lateinit var presenter: ProfileStudyFormContract.Presenter

  private lateinit var binding: FragmentProfileStudyFormBinding

  /**
   * Set only by setActivityCallback; profileStudyEditScrollTo and enableSaveButton check
   * isInitialized first, but finishWithResult does not.
   */
  private lateinit var profileStudiesCallback: ProfileCvStudiesEditContract.OnActivityCallback
  private lateinit var wizardCvCallback: WizardCvContract.OnEditStudiesActivityCallback
  private lateinit var wizardProfileCallback: WizardProfileContract.OnEditStudiesActivityCallback

  companion object {
    /**
     * The key written here must match the one getExtras reads. The other two extras are not set
     * here, so a fragment built this way passes the presenter false for the improve-campaign flag.
     */
    fun newInstance(education: CvStudiesResponseDetailDto): ProfileStudyFormFragment {
      val fragment = ProfileStudyFormFragment()
      val args = Bundle()
      args.putParcelable("PROFILE_EDUCATION_FORM_EXTRA", education)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentProfileStudyFormBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onCreate()
  }

  override fun bindActions() {
    // The cast throws ClassCastException unless the injected presenter also implements
    // RandstadForm.RandstadFormListener.
    binding.editFragmentExperienceForm.setCallback(presenter as RandstadForm.RandstadFormListener)
    binding.apply {
      profileStudyFormLevel.initSpinner(this@ProfileStudyFormFragment, Validations.mandatoryValidation())
      profileStudyFormDegree.initSpinner(this@ProfileStudyFormFragment, Validations.mandatoryValidation())
      profileStudyFormCenter.initTextInput(this@ProfileStudyFormFragment, Validations.mandatoryValidation())
      // The date inputs report to the presenter directly, not to this fragment, so date picks
      // never go through the save-enabling listener methods below.
      profileStudyFormDateFrom.initSingleDateInput(presenter, Validations.mandatoryValidation())
      profileStudyFormDateTo.initSingleDateInput(presenter, Validations.mandatoryValidation())
      profileStudyFormDescription.apply {
        this.initTextAreaInput(this@ProfileStudyFormFragment, Validations.mandatoryValidation())
        // Caps the description at 200 characters on top of its mandatory check.
        this.setMaxCharacters(200)
      }
    }
  }

  /**
   * Must run before finishWithResult, which uses this callback without an initialization check.
   * Registering this fragment lets the host call back into it.
   */
  fun setActivityCallback(activityCallback: ProfileCvStudiesEditContract.OnActivityCallback) {
    profileStudiesCallback = activityCallback
    profileStudiesCallback.setFragmentCallback(this)
  }

  fun setWizardCvCallback(callback: WizardCvContract.OnEditStudiesActivityCallback) {
    wizardCvCallback = callback
    wizardCvCallback.setFragmentCallback(this)
    // The callback is assigned before the presenter is told about the wizard, so anything the
    // presenter triggers, such as wizardCvScrollTo, finds the field initialized.
    presenter.processWizardCv()
  }

  override fun initializeListeners() {
    // A click listener fires only on user taps, so setting the switch from code in
    // setCurrentlyStudying does not echo back to the presenter.
    binding.profileStudiesFormCurrentlyStudying.setOnClickListener {
      presenter.onCurrentlyStudyingClick(binding.profileStudiesFormCurrentlyStudying.isChecked)
    }
  }

  override fun getExtras() {
    arguments?.let {
      it.getParcelable<CvStudiesResponseDetailDto>("PROFILE_EDUCATION_FORM_EXTRA")?.run {
        presenter.setCurrentStudy(this)
      }
      it.getParcelable<CvStudiesResponseDto>("PROFILE_STUDIES_FORM_RESPONSE_EXTRA")?.run {
        presenter.setCvStudiesResponseDto(this)
      }
      // Bundle.getBoolean returns false when the key is absent.
      presenter.isFromImproveCampaign(it.getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN"))
    }
  }

  override fun finishWithResult() {
    profileStudiesCallback.finishWithResult()
  }

  override fun fillStudyLevels(studyLevelNames: ArrayList<String>) {
    binding.profileStudyFormLevel.setSpinnerList(studyLevelNames)
  }

  /**
   * Takes a string resource id and resolves it here; the String overload below takes text that is
   * already resolved.
   */
  override fun setStudyLevel(spinnerText: Int) {
    binding.apply {
      profileStudyFormLevel.setSpinnerText(getString(spinnerText))
    }
  }

  override fun setStudyLevel(spinnerText: String) {
    binding.apply {
      profileStudyFormLevel.setSpinnerText(spinnerText)
    }
  }

  override fun setCurrentlyStudying(checked: Boolean) {
    binding.profileStudiesFormCurrentlyStudying.isChecked = checked
  }

  override fun fillStudyDegrees(studyDegreeNames: ArrayList<String>) {
    binding.profileStudyFormDegree.setSpinnerList(studyDegreeNames)
  }

  override fun buildStudyPicker(inputTitle: String) {
    // Dispatches on the localized input titles, so the presenter must pass exactly one of these
    // strings. Any other title builds nothing. Both pickers get default, unrestricted calendar
    // constraints.
    when (inputTitle) {
      getString(R.string.profile_edit_studies_date_from) -> binding.profileStudyFormDateFrom.buildDatePicker(CalendarConstraints.Builder().build())
      getString(R.string.profile_edit_studies_date_to) -> binding.profileStudyFormDateTo.buildDatePicker(CalendarConstraints.Builder().build())
    }
  }

  override fun setStudyLevelEnabled(enabled: Boolean) {
    binding.profileStudyFormLevel.isEnabled = enabled.not()
  }

  override fun setStudyCenterEnabled(enabled: Boolean) {
    binding.profileStudyFormCenter.isEnabled = enabled.not()
  }

  override fun setFromDateEnabled(enabled: Boolean) {
    binding.profileStudyFormDateFrom.isEnabled = enabled.not()
  }

  override fun setCrurrentStudiesSwitchClickable(enabled: Boolean) {
    binding.profileStudiesFormCurrentlyStudying.isEnabled = enabled.not()
  }

  override fun setDescriptionFieldEnabled(enabled: Boolean) {
    binding.profileStudyFormDescription.isEnabled = enabled.not()
  }

  override fun setStudyDegreeEnabled(enabled: Boolean) {
    binding.profileStudyFormDegree.isEnabled = enabled
    binding.profileStudyFormDegree.isClickable = enabled
    // A disabled degree spinner has its validators cleared, so the mandatory check in validateForm
    // does not block saving while it is empty.
    binding.profileStudyFormDegree.validatorTypes = if (enabled) Validations.mandatoryValidation() else arrayListOf()
  }

  override fun setStudyDegree(spinnerText: Int) {
    binding.apply {
      profileStudyFormDegree.setSpinnerText(getString(spinnerText))
    }
  }

  override fun setStudyDegree(spinnerText: String) {
    binding.apply {
      profileStudyFormDegree.setSpinnerText(spinnerText)
    }
  }

  override fun setCurrentStudyCenter(center: String) {
    binding.apply {
      profileStudyFormCenter.setText(center)
    }
  }

  override fun setFromDate(fromDate: String) {
    binding.profileStudyFormDateFrom.setInputDateValue(fromDate)
  }

  override fun setToDate(toDate: String) {
    binding.profileStudyFormDateTo.setInputDateValue(toDate)
  }

  override fun setStudyStudyComment(extract: String) {
    binding.apply {
      profileStudyFormDescription.setText(extract)
    }
  }

  override fun setEnableToDateField(enabled: Boolean) {
    binding.profileStudyFormDateTo.setEnabled(enabled)
    binding.profileStudyFormDateTo.setClickable(enabled)
    // Same rule for the end date. While the end date is disabled, for example during ongoing
    // studies, it is no longer mandatory.
    binding.profileStudyFormDateTo.validatorTypes = if (enabled) Validations.mandatoryValidation() else arrayListOf()
  }

  override fun getStudyCenter(): String {
    return binding.profileStudyFormCenter.getText()
  }

  override fun setFromDateSelection(value: Long) {
    binding.profileStudyFormDateFrom.setSelection(value)
  }

  override fun setToDateSelection(value: Long) {
    binding.profileStudyFormDateTo.setSelection(value)
  }

  override fun profileStudyEditScrollTo(positionY: Int) {
    // Makes scrolling a no-op in wizard flows, where only a wizard callback is set.
    if (this::profileStudiesCallback.isInitialized) {
      profileStudiesCallback.scrollTo(positionY)
    }
  }

  override fun wizardCvScrollTo(positionY: Int) {
    // Has no initialization guard; calling it before setWizardCvCallback throws
    // UninitializedPropertyAccessException.
    wizardCvCallback.scrollTo(positionY)
  }

  /**
   * These getters read the live widget state, so the presenter sees what is on screen at the
   * moment it asks.
   */
  override fun getLevel() = binding.profileStudyFormLevel.getSpinnerSelectionText()

  override fun getDegree() = binding.profileStudyFormDegree.getSpinnerSelectionText()
  override fun getComment() = binding.profileStudyFormDescription.getText()

  override fun getBeginDate() = binding.profileStudyFormDateFrom.getSelection()

  override fun getCurrentlyStudying() = binding.profileStudiesFormCurrentlyStudying.isChecked

  override fun getEndDate() = binding.profileStudyFormDateTo.getSelection()

  override fun setHasNoStudyVisible() {
    binding.profileStudyFormNoStudyHeader.visibility = View.VISIBLE
  }

  override fun showStudyDatePicker(datePicker: MaterialDatePicker<Any>) {
    // When the fragment is detached, activity is null and the picker is silently not shown.
    activity?.supportFragmentManager?.let { datePicker.show(it, "DATE_PICKER_TAG") }
  }

  override fun enableSaveButton(enable: Boolean) {
    // Only the edit activity has a save button to toggle; in the wizard flows this does nothing.
    if (this::profileStudiesCallback.isInitialized) {
      profileStudiesCallback.enableSaveButton(enable)
    }
  }

  override fun setHasNoStudySwitchListener() {
    // Unlike the currently-studying switch, a checked-change listener also fires when the toggle
    // is changed from code, and the presenter receives every such change.
    binding.profileStudyFormNoStudyToggle.setOnCheckedChangeListener { buttonView, isChecked ->
      presenter.setNoStudyCheckState(isChecked)
    }
  }

  /**
   * Like setWizardCvCallback, the callback is stored and registered before the presenter processes
   * the wizard.
   */
  fun setWizardProfileCallback(profileCallback: WizardProfileContract.OnEditStudiesActivityCallback) {
    wizardProfileCallback = profileCallback
    wizardProfileCallback.setFragmentCallback(this)
    presenter.processWizardProfile()
  }

  // The profile wizard takes precedence; otherwise the CV wizard is notified if present
  override fun continueWizard() {
    if (this::wizardProfileCallback.isInitialized) {
      wizardProfileCallback.onWizardProfileSectionStudyItemSaved()
    } else if (this::wizardCvCallback.isInitialized) {
      wizardCvCallback.onStudySaved()
    }
  }

  override fun onNoStudyCheckStateChanged(value: Boolean) {
    // Assumes the profile wizard attached itself; in other flows this throws
    // UninitializedPropertyAccessException.
    wizardProfileCallback.onNoStudyCheckStateChange(value)
  }

  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    // The presenter handles the selection first, then save is enabled; any selection, even the
    // current item, enables saving.
    presenter.onSpinnerItemSelected(position, inputTitle)
    presenter.enableSaveButton(true)
  }

  /**
   * The text and title are ignored; any finished edit just enables saving.
   */
  override fun onTextFinishedListener(text: String, inputTitle: String) {
    presenter.enableSaveButton(true)
  }

  override fun onTextAreaFinishedListener(text: String, inputTitle: String) {
    presenter.enableSaveButton(true)
  }

  override fun saveStudy() {
    // Called by the host through the registered fragment callback when its save action is used.
    presenter.onSaveButtonClick()
  }

  override fun validateForm() {
    // Runs the form validators whose lists setStudyDegreeEnabled and setEnableToDateField may have
    // emptied.
    binding.editFragmentExperienceForm.validateForm()
  }

  override fun wizardProfileScrollTo(positionY: Int) {
    // Unguarded like wizardCvScrollTo, so it needs setWizardProfileCallback to have run first.
    wizardProfileCallback.scrollTo(positionY)
  }

}
