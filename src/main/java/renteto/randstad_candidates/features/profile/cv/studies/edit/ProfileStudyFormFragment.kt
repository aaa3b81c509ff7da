/*
 * Fragment that serves as the passive view of a single study entry form: it inflates the layout,
 * forwards widget events to an injected presenter, and applies the presenter's instructions back
 * to the widgets. Once the view exists, onViewCreated starts the presenter, which drives the form
 * through the contract methods here, such as bindActions, getExtras, the fill and set methods, and
 * the enable toggles. The presenter reads current field values through the overridden getters.
 * Either a CV wizard or a profile wizard can host the form by passing its callback in, and the
 * fragment registers itself back with that wizard so the wizard can trigger saving and validation.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit

import com.google.android.material.datepicker.CalendarConstraints
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentProfileStudyFormBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.utils.Validations

/**
 * Hilt generates the Hilt_ProfileStudyFormFragment base, and its injection fills presenter before
 * onViewCreated uses it.
 */
@AndroidEntryPoint(Fragment::class)
class ProfileStudyFormFragment: Hilt_ProfileStudyFormFragment(), ProfileStudyFormContract.View,
  RandstadSpinnerInputView.OnSpinnerItemSelected, RandstadTextInputField.OnRandstadTextInputFieldListener,
  RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener,
  ProfileStudyFormContract.OnFragmentCallback {

  /**
   * Assigned in onCreateView, so every binding access requires the view to have been created.
   */
  private lateinit var binding: FragmentProfileStudyFormBinding

  /**
   * Set only through setWizardCvCallback; methods that use it, such as wizardCvScrollTo, require a
   * CV wizard host.
   */
  private lateinit var wizardCvCallback: WizardCvContract.OnEditStudiesActivityCallback

  /**
   * Set only through setWizardProfileCallback; wizardProfileScrollTo and
   * onNoStudyCheckStateChanged require a profile wizard host.
   */
  private lateinit var wizardProfileCallback: WizardProfileContract.OnEditStudiesActivityCallback

  @Inject
  internal lateinit var presenter: ProfileStudyFormContract.Presenter

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager inserts the returned root into the
    // container.
    binding = FragmentProfileStudyFormBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter starts only after the binding exists, so view calls it makes during onCreate
    // can reach the widgets.
    presenter.onCreate()
  }

  override fun bindActions() {
    // The presenter must also implement RandstadForm.RandstadFormListener, otherwise this cast
    // throws ClassCastException.
    binding.editFragmentExperienceForm.setCallback(presenter as RandstadForm.RandstadFormListener)
    binding.profileStudyFormLevel.initSpinner(this, Validations.mandatoryValidation())
    binding.profileStudyFormDegree.initSpinner(this, Validations.mandatoryValidation())
    binding.profileStudyFormCenter.initTextInput(this, Validations.mandatoryValidation())
    // The date inputs report straight to the presenter, while the spinners and text fields report
    // through this fragment's listener overrides.
    binding.profileStudyFormDateFrom.initSingleDateInput(presenter, Validations.mandatoryValidation())
    binding.profileStudyFormDateTo.initSingleDateInput(presenter, Validations.mandatoryValidation())
    // The description starts with no validation; setStudyDescriptionMandatory can later
    // re-initialise it with a mandatory rule.
    binding.profileStudyFormDescription.initTextAreaInput(this, null)
    binding.profileStudyFormDescription.setMaxCharacters(200)
  }

  override fun setStudyDescriptionMandatory(isMandatory: Boolean) {
    // A null validation leaves the description optional, and the section title switches to the
    // matching optional wording.
    val validation = if (isMandatory) Validations.mandatoryValidation() else null
    binding.profileStudyFormDescription.initTextAreaInput(this, validation)
    val sectionTitle = if (isMandatory) R.string.profile_edit_experience_extract else R.string.profile_edit_experience_extract_optional
    binding.profileStudyFormDescription.setSectionTitle(sectionTitle)
  }


  fun setWizardCvCallback(callback: WizardCvContract.OnEditStudiesActivityCallback) {
    this.wizardCvCallback = callback
    // The fragment registers itself with the wizard before the presenter is told it runs inside
    // the CV wizard, so the wizard can already call back into the form.
    wizardCvCallback.setFragmentCallback(this)
    presenter.processWizardCv()
  }

  override fun initializeListeners() {
    binding.profileStudiesFormCurrentlyStudying.setOnClickListener {
      presenter.onCurrentlyStudyingClick(binding.profileStudiesFormCurrentlyStudying.isChecked)
    }
  }

  @Suppress("DEPRECATION")
  override fun getExtras() {
    // When arguments exist, each value is forwarded to the presenter, and a missing study or list
    // is simply skipped.
    if (arguments != null) {
      arguments?.getParcelable<CvStudiesResponseDetailDto>("PROFILE_EDUCATION_FORM_EXTRA")?.let { presenter.setCurrentStudy(it) }
      arguments?.getParcelableArrayList<CvStudiesResponseDetailDto>("PROFILE_STUDIES_LIST_FORM_EXTRA")?.let { list ->
        presenter.setCvStudiesResponseDto(list)
      }
      // An absent improve-campaign flag reads as false, while an absent saving-mode flag reads as
      // true.
      presenter.isFromImproveCampaign(arguments?.getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN") ?: false)
      presenter.setSavingMode(arguments?.getBoolean("PROFILE_STUDIES_SAVING_MODE_EXTRA", true) ?: true)
    }
  }

  override fun fillStudyLevels(studyLevels: ArrayList<*>) {
    // Entries that are not String are dropped, so ["A", 3, "B"] produces the spinner list ["A",
    // "B"].
    val studyLevels = ArrayList(studyLevels.filterIsInstance<String>())
    binding.profileStudyFormLevel.setSpinnerList(studyLevels)
  }

  override fun setStudyLevel(resId: Int) {
    binding.profileStudyFormLevel.setSpinnerText(getString(resId))
  }

  override fun setStudyLevel(level: String) {
    binding.profileStudyFormLevel.setSpinnerText(level)
  }

  override fun setCurrentlyStudying(isCurrentlyStudying: Boolean) {
    binding.profileStudiesFormCurrentlyStudying.isChecked = isCurrentlyStudying
  }

  override fun fillStudyDegrees(studyDegrees: ArrayList<*>) {
    val studyDegrees = ArrayList(studyDegrees.filterIsInstance<String>())
    binding.profileStudyFormDegree.setSpinnerList(studyDegrees)
  }

  override fun buildStudyPicker(fieldName: String) {
    // The field name is compared with localized strings, so only names equal to the from-date or
    // to-date labels build a picker, and any other name does nothing.
    if (fieldName == getString(R.string.profile_edit_studies_date_from)) {
      // The constraints come from an empty builder, so no date range limit is applied.
      binding.profileStudyFormDateFrom.buildDatePicker(CalendarConstraints.Builder().build())
    } else if (fieldName == getString(R.string.profile_edit_studies_date_to)) {
      binding.profileStudyFormDateTo.buildDatePicker(CalendarConstraints.Builder().build())
    }
  }

  /**
   * The flag is inverted: passing true disables the level spinner. The three setters below follow
   * the same pattern.
   */
  override fun setStudyLevelEnabled(isCurrentlyStudying: Boolean) {
    binding.profileStudyFormLevel.isEnabled = !isCurrentlyStudying
  }

  override fun setStudyCenterEnabled(isCurrentlyStudying: Boolean) {
    binding.profileStudyFormCenter.isEnabled = !isCurrentlyStudying
  }

  override fun setFromDateEnabled(isCurrentlyStudying: Boolean) {
    binding.profileStudyFormDateFrom.isEnabled = !isCurrentlyStudying
  }

  override fun setCrurrentStudiesSwitchClickable(isCurrentlyStudying: Boolean) {
    binding.profileStudiesFormCurrentlyStudying.isEnabled = !isCurrentlyStudying
  }

  override fun setDescriptionFieldEnabled(isCurrentlyStudying: Boolean) {
    val descenabled = !isCurrentlyStudying
    binding.profileStudyFormDescription.isEnabled = descenabled
  }

  /**
   * Unlike the setters above, this one is not inverted. Disabling the degree also clears its
   * validators, so form validation stops requiring it.
   */
  override fun setStudyDegreeEnabled(isEnabled: Boolean) {
    binding.profileStudyFormDegree.isEnabled = isEnabled
    binding.profileStudyFormDegree.isClickable = isEnabled
    binding.profileStudyFormDegree.validatorTypes = if (isEnabled) Validations.mandatoryValidation() else ArrayList()
  }

  override fun setStudyDegree(resId: Int) {
    binding.profileStudyFormDegree.setSpinnerText(getString(resId))
  }

  override fun setStudyDegree(degree: String) {
    binding.profileStudyFormDegree.setSpinnerText(degree)
  }

  override fun setCurrentStudyCenter(studyCenter: String) {
    binding.profileStudyFormCenter.setText(studyCenter)
  }

  override fun setFromDate(dateFrom: String) {
    binding.profileStudyFormDateFrom.setInputDateValue(dateFrom)
  }

  override fun setToDate(dateTo: String) {
    binding.profileStudyFormDateTo.setInputDateValue(dateTo)
  }

  override fun setStudyStudyComment(studyComment: String) {
    binding.profileStudyFormDescription.setText(studyComment)
  }

  /**
   * The body is empty, so this view takes no action on the result.
   */
  override fun finishWithResult(studyAsResponse: CvStudiesResponseDetailDto) {}

  /**
   * Passing true enables the end date and makes it mandatory, and passing false removes its
   * validation.
   */
  override fun setEnableToDateField(isStudyCurrent: Boolean) {
    binding.profileStudyFormDateTo.isEnabled = isStudyCurrent
    binding.profileStudyFormDateTo.isClickable = isStudyCurrent
    binding.profileStudyFormDateTo.validatorTypes = if (isStudyCurrent) Validations.mandatoryValidation() else ArrayList()
  }

  override val studyCenter: String get() = binding.profileStudyFormCenter.getText()

  override fun setFromDateSelection(date: Long) {
    binding.profileStudyFormDateFrom.setSelection(date)
  }

  override fun setToDateSelection(date: Long) {
    binding.profileStudyFormDateTo.setSelection(date)
  }

  override fun wizardCvScrollTo(scrollTo: Int) {
    wizardCvCallback.scrollTo(scrollTo)
  }

  override fun profileStudyEditScrollTo(scrollTo: Int) {}

  override val level: String get() = binding.profileStudyFormLevel.getSpinnerSelectionText()

  /**
   * While the degree spinner is disabled, the getter returns an empty string, even if a selection
   * was made earlier.
   */
  override val degree: String get() = if (binding.profileStudyFormDegree.isEnabled) binding.profileStudyFormDegree.getSpinnerSelectionText() else ""

  override val comment: String get() = binding.profileStudyFormDescription.getText()

  /**
   * With no date selected, the getter returns 0L, and the same holds for endDate.
   */
  override val beginDate: Long get() = binding.profileStudyFormDateFrom.getSelection() ?: 0L

  override val endDate: Long get() = binding.profileStudyFormDateTo.getSelection() ?: 0L

  override val currentlyStudying: Boolean get() = binding.profileStudiesFormCurrentlyStudying.isChecked

  override fun setHasNoStudyVisible() {
    binding.profileStudyFormNoStudyHeader.visibility = View.VISIBLE
  }

  override fun showStudyDatePicker(datePicker: MaterialDatePicker<*>) {
    // The picker is shown on the activity's fragment manager, so nothing appears while the
    // fragment has no activity.
    activity?.supportFragmentManager?.let { datePicker.show(it, "DATE_PICKER_TAG") }
  }

  override fun setHasNoStudySwitchListener() {
    binding.profileStudyFormNoStudyToggle.setOnCheckedChangeListener { _, isChecked ->
      presenter.setNoStudyCheckState(isChecked)
    }
  }

  fun setWizardProfileCallback(callback: WizardProfileContract.OnEditStudiesActivityCallback) {
    this.wizardProfileCallback = callback
    wizardProfileCallback.setFragmentCallback(this)
    presenter.processWizardProfile()
  }

  // Notifies whichever wizard hosts this form; the profile wizard takes precedence
  override fun continueWizard() {
    // The first initialised callback wins; if neither wizard has set one, the call does nothing.
    when {
      ::wizardProfileCallback.isInitialized -> wizardProfileCallback.onWizardProfileSectionStudyItemSaved()
      ::wizardCvCallback.isInitialized -> wizardCvCallback.onStudySaved()
    }
  }

  /**
   * Every spinner selection is passed to the presenter and then enables saving, regardless of
   * which field changed.
   */
  override fun onSpinnerItemSelected(selection: Int, fieldName: String) {
    presenter.onSpinnerItemSelected(selection, fieldName)
    presenter.enableSaveButton(true)
  }

  override fun onTextFinishedListener(text: String, fieldName: String) {
    presenter.enableSaveButton(true)
  }

  override fun onTextAreaFinishedListener(text: String, fieldName: String) {
    presenter.enableSaveButton(true)
  }

  /**
   * The body is empty, so the presenter's request to enable the save button has no visible effect
   * here.
   */
  override fun enableSaveButton(enable: Boolean) {
  }

  override fun onNoStudyCheckStateChanged(checked: Boolean) {
    // This requires the profile wizard callback to be set.
    wizardProfileCallback.onNoStudyCheckStateChange(checked)
  }

  override fun saveStudy() {
    presenter.onSaveButtonClick()
  }

  /**
   * Validation runs on the form container that holds all the inputs, using the validators
   * configured in bindActions and the enable setters.
   */
  override fun validateForm() {
    binding.editFragmentExperienceForm.validateForm()
  }

  override fun wizardProfileScrollTo(scrollTo: Int) {
    wizardProfileCallback.scrollTo(scrollTo)
  }

  companion object {
    /**
     * Only the study goes into the arguments, so getExtras finds no list, reads the improve flag
     * as false and reads saving mode as true.
     */
    fun newInstance(studyToEdit: CvStudiesResponseDetailDto): ProfileStudyFormFragment {
      val bundle = Bundle().apply {
        putParcelable("PROFILE_EDUCATION_FORM_EXTRA", studyToEdit)
      }
      return ProfileStudyFormFragment().apply {
        arguments = bundle
      }
    }
  }
}
