/*
 * Shows a form for editing one work-experience entry (position, company, from and to dates,
 * current-job switch and a summary) and passes user input to an injected presenter, which reads
 * the view through the getters and updates it through the setters and enable methods.
 * onViewCreated wires the current-job switch and then calls presenter.onCreate. Inside a wizard,
 * setWizardCvCallback or setWizardProfileCallback stores the host callback, registers this
 * fragment with it and tells the presenter which wizard it is in; scroll requests and save
 * completion then go to that callback. Outside a wizard, finishWithResult hands the edited entry
 * back to the calling activity and closes it.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit

import com.google.android.material.datepicker.CalendarConstraints
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.datepicker.MaterialDatePicker

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentProfileExperienceFormBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.utils.Validations

/**
 * Acts as listener for its own text, text-area and spinner inputs; each of those callbacks ignores
 * the text and title and only asks the presenter to enable saving.
 */
@AndroidEntryPoint
class ProfileExperienceFormFragment : Hilt_ProfileExperienceFormFragment(), ProfileExperienceFormContract.View,
    ProfileExperienceFormContract.OnFragmentCallback, RandstadTextInputField.OnRandstadTextInputFieldListener,
    RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener, RandstadSpinnerInputView.OnSpinnerItemSelected {
    /**
     * Set in onCreateView; any view method called before that throws, since the property is
     * lateinit.
     */
    private lateinit var binding: FragmentProfileExperienceFormBinding

    @Inject
    internal lateinit var presenter: ProfileExperienceFormContract.Presenter

    /**
     * Set only through setWizardCvCallback; wizardCvScrollTo uses it without an isInitialized
     * check and throws if it was never set.
     */
    private lateinit var wizardCvCallback: WizardCvContract.OnEditExperienceActivityCallback

    /**
     * Set only through setWizardProfileCallback; wizardProfileScrollTo and
     * onNoExperienceCheckStateChange read it directly, so they require that call first.
     */
    private lateinit var wizardProfileCallback: WizardProfileContract.OnEditExperienceActivityCallback

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentProfileExperienceFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        presenter.onCreate()
    }

    private fun bindActions() {
        // A click listener, not a checked-change listener, so setActualJob changing isChecked from
        // code does not report back to the presenter; only user clicks do.
        binding.profileExperienceFormActualJob.setOnClickListener {
            presenter.onActualJobClick(binding.profileExperienceFormActualJob.isChecked)
        }
    }

    override fun initializeListeners() {
        // Only position, company and summary get a mandatory validator here; the to-date field
        // gets or loses its validator in setEnableToDateField.
        binding.profileExperienceFormPosition.initTextInput(this, Validations.mandatoryValidation())
        binding.profileExperienceFormCompany.initTextInput(this, Validations.mandatoryValidation())
        binding.profileExperienceFormExtract.initTextAreaInput(this, Validations.mandatoryValidation())
    }

    /**
     * The callback is stored and registered before processWizardCv runs, so scroll or save calls
     * the presenter makes during that step can already reach the wizard.
     */
    fun setWizardCvCallback(callback: WizardCvContract.OnEditExperienceActivityCallback) {
        wizardCvCallback = callback
        callback.setFragmentCallback(this)
        presenter.processWizardCv()
    }

    override fun profileExperienceEditScrollTo(position: Int) {

    }

    override fun wizardCvScrollTo(position: Int) {
        wizardCvCallback.scrollTo(position)
    }

    override fun wizardProfileScrollTo(position: Int) {
        wizardProfileCallback.scrollTo(position)
    }

    /**
     * Missing keys fall back to defaults: no current entry or list means the presenter setter is
     * skipped, the improve-campaign flag becomes false, and saving mode becomes true. newInstance
     * puts only the single entry, so a fragment built that way starts in saving mode with no list.
     */
    override fun getExtras() {
        arguments?.let { bundle ->

            bundle.getParcelable<CvExperienceResponseDetailDto>(PROFILE_EXPERIENCE_FORM_EXTRA)?.let { experienceResponse ->
                presenter.setCurrentExperience(experienceResponse)
            }

            bundle.getParcelableArrayList<CvExperienceResponseDetailDto>("PROFILE_EXPERIENCE_LIST_FORM_EXTRA")?.let { restOfExperience ->
                presenter.setRestOfExperience(restOfExperience)
            }

            presenter.isFromImproveCampaign(bundle.getBoolean("NAVIGATION_FROM_IMPROVE_CAMPAIGN"))
            presenter.setSavingMode(bundle.getBoolean("PROFILE_EXPERIENCE_SAVING_MODE_EXTRA", true))
        }
    }

    override fun setPosition(position: String) {
        binding.profileExperienceFormPosition.setText(position)
    }

    override fun setCompany(company: String) {
        binding.profileExperienceFormCompany.setText(company)
    }

    override fun setFromDate(fromDate: String) {
        binding.profileExperienceFormDateFrom.setInputDateValue(fromDate)
    }

    override fun setToDate(toDate: String) {
        binding.profileExperienceFormDateTo.setInputDateValue(toDate)
    }

    override fun setActualJob(actualJob: Boolean) {
        binding.profileExperienceFormActualJob.isChecked = actualJob
    }

    override fun setResume(resume: String) {
        binding.profileExperienceFormExtract.setText(resume)
    }

    /**
     * When disabled, the validator list is emptied, so an empty to-date no longer fails form
     * validation, for example while the current-job switch is on.
     */
    override fun setEnableToDateField(isEnable: Boolean) {
        binding.profileExperienceFormDateTo.enableDateInputField(isEnable)
        binding.profileExperienceFormDateTo.isEnabled = isEnable
        binding.profileExperienceFormDateTo.isClickable = isEnable
        binding.profileExperienceFormDateTo.validatorTypes = if (isEnable) Validations.mandatoryValidation() else arrayListOf()
    }

    override fun getPosition(): String = binding.profileExperienceFormPosition.getText()

    override fun getCompany(): String = binding.profileExperienceFormCompany.getText()

    override fun getExtract(): String = binding.profileExperienceFormExtract.getText()

    override fun isActualJob(): Boolean = binding.profileExperienceFormActualJob.isChecked

    override fun saveExperience() {
        onSaveButtonClick()
    }

    override fun continueWizard() {
        // If both wizard callbacks are set, the profile wizard is told and the CV wizard is not;
        // with neither set, nothing happens.
        if (this::wizardProfileCallback.isInitialized) {
            wizardProfileCallback.onWizardProfileSectionExperienceItemSaved()
        } else if (this::wizardCvCallback.isInitialized) {
            wizardCvCallback.onExperienceSaved()
        }
    }

    override fun setHasNoExperienceVisibility() {
        binding.profileExperienceFormNoExperienceHeader.visibility = View.VISIBLE
    }

    override fun setHasNoExperienceSwitchListener() {
        binding.profileExperienceFormNoExperienceHeaderSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setNoExperienceCheckState(isChecked)
        }
    }

    /**
     * The argument is negated before it is applied, so passing true leaves the field disabled; the
     * four setters below do the same.
     */
    override fun setPositionEnabled(isEnabled: Boolean) {
        binding.profileExperienceFormPosition.isEnabled = isEnabled.not()
    }

    override fun setCompanyEnabled(isEnabled: Boolean) {
        binding.profileExperienceFormCompany.isEnabled = isEnabled.not()
    }

    override fun setFromDateEnabled(isEnabled: Boolean) {
        binding.profileExperienceFormDateFrom.isEnabled = isEnabled.not()
    }

    override fun setCurrentJobSwitchEnabled(isEnabled: Boolean) {
        binding.profileExperienceFormActualJob.isEnabled = isEnabled.not()
    }

    override fun setResumeEnabled(isEnabled: Boolean) {
        binding.profileExperienceFormExtract.isEnabled = isEnabled.not()
    }

    fun setWizardProfileCallback(profileCallback: WizardProfileContract.OnEditExperienceActivityCallback) {
        wizardProfileCallback = profileCallback
        profileCallback.setFragmentCallback(this)
        presenter.processWizardProfile()
    }

    /**
     * Forwards only to the profile wizard callback, which must already be set through
     * setWizardProfileCallback.
     */
    override fun onNoExperienceCheckStateChange(isChecked: Boolean) {
        wizardProfileCallback.onNoExperienceCheckStateChange(isChecked)
    }

    override fun getRandstadForm(): RandstadForm = binding.editFragmentExperienceForm

    override fun getSummaryTextArea(): RandstadTextAreaInputField = binding.profileExperienceFormExtract

    /**
     * Picks the field by comparing the title with the localized date labels; any other title
     * builds no picker. The constraints come from an empty builder, so no date range is imposed
     * here.
     */
    override fun buildExperiencePicker(inputTitle: String) {
        if (inputTitle == getString(R.string.profile_edit_experience_date_from)) binding.profileExperienceFormDateFrom.buildDatePicker(CalendarConstraints.Builder().build()) else if (inputTitle == getString(R.string.profile_edit_experience_date_to)) binding.profileExperienceFormDateTo.buildDatePicker(CalendarConstraints.Builder().build())

    }

    override fun showExperienceDatePicker(datePicker: MaterialDatePicker<*>) {
        // Does nothing when the fragment is not attached to an activity; otherwise the picker is
        // shown on the activity's fragment manager.
        activity?.supportFragmentManager?.let { datePicker.show(it, "DATE_PICKER_TAG") }
    }

    override fun getFormDateFrom(): RandstadDateInputField = binding.profileExperienceFormDateFrom

    override fun getFormDateTo(): RandstadDateInputField = binding.profileExperienceFormDateTo

    /**
     * The selection is passed through unchanged, including null, to the date field.
     */
    override fun setFromDateSelection(selection: Long?) {
        binding.profileExperienceFormDateFrom.setSelection(selection)
    }

    override fun setToDateSelection(selection: Long?) {
        binding.profileExperienceFormDateTo.setSelection(selection)
    }

    override fun enableSaveButton(isEnabled: Boolean) {
    }

    /**
     * Delegates to the form container, which holds the inputs and their validators.
     */
    override fun validateForm() {
        binding.editFragmentExperienceForm.validateForm()
    }

    override fun onTextAreaFinishedListener(text: String, inputTitle: String) {
        presenter.enableSaveButton(true)
    }

    override fun onSpinnerItemSelected(selectedItemPosition: Int, inputTitle: String) {
        presenter.enableSaveButton(true)
    }

    override fun onTextFinishedListener(text: String, inputTitle: String) {
        presenter.enableSaveButton(true)
    }

    fun onSaveButtonClick() {
        presenter.onSaveButtonClick()
    }

    override fun finishWithResult(updatedExperience: CvExperienceResponseDetailDto) {
        // The result uses the same key as the arguments, so the caller reads the edited entry with
        // PROFILE_EXPERIENCE_FORM_EXTRA.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(PROFILE_EXPERIENCE_FORM_EXTRA, updatedExperience))
        activity?.finish()
    }

    companion object {
        private const val PROFILE_EXPERIENCE_FORM_EXTRA = "PROFILE_EXPERIENCE_FORM_EXTRA"

        /**
         * Only the single entry goes into the arguments; getExtras supplies defaults for every
         * other extra.
         */
        fun newInstance(experience: CvExperienceResponseDetailDto) = ProfileExperienceFormFragment().apply {
            arguments = Bundle().apply { putParcelable(PROFILE_EXPERIENCE_FORM_EXTRA, experience) }
        }
    }
}
