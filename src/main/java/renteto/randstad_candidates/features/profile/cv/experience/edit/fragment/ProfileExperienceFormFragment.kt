/*
 * Shows and edits one work-experience entry (position, company, from and to dates, current-job
 * switch and summary) as the passive view of an injected presenter. The view is inflated in
 * onCreateView, and onViewCreated wires the current-job switch and then hands control to
 * presenter.onCreate, which fills and configures the fields through the set/fill/initialize
 * methods. Field listeners report edits back to the presenter, and saving also goes through the
 * presenter, which reads the getters and validateForm. The fragment is hosted in one of three
 * flows, and each flow's setter stores its callback, registers the fragment with it, and some also
 * start presenter work, so host-facing methods depend on which setter was called.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment

import com.google.android.material.datepicker.CalendarConstraints
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad_candidates.databinding.FragmentProfileExperienceFormBinding
import renteto.randstad_candidates.features.profile.cv.experience.edit.activity.ProfileCvExperienceEditContract
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileContract
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.utils.Validations

/**
 * Hilt generates the base class and injects the presenter when the fragment attaches, so the
 * presenter is usable only from then on.
 */
@AndroidEntryPoint
class ProfileExperienceFormFragment : Hilt_ProfileExperienceFormFragment(),
    ProfileExperienceFormContract.View, ProfileExperienceFormContract.OnFragmentCallback, RandstadTextInputField.OnRandstadTextInputFieldListener,
    RandstadTextAreaInputField.OnRandstadTextAreaInputFieldListener, RandstadSpinnerInputView.OnSpinnerItemSelected,
    RandstadSpinnerInputView.OnSpinnerFirstItemSelected {

    /**
     * Assigned in onCreateView; any view method reached before inflation hits an uninitialised
     * lateinit and throws.
     */
    private lateinit var binding: FragmentProfileExperienceFormBinding

    // fragment_profile_experience_form has no speciality/subspeciality views, so the calls on them act on nothing.
    private val specialitySpinner: RandstadSpinnerInputView? = null
    private val subspecialitySpinner: RandstadSpinnerInputView? = null

    @Inject
    internal lateinit var presenter: ProfileExperienceFormContract.Presenter

    /**
     * Set only by setProfileExperienceActivityCallback; the methods that use it check
     * isInitialized first, so in the wizard flows they do nothing.
     */
    private lateinit var profileExperienceCallback: ProfileCvExperienceEditContract.OnActivityCallback

    /**
     * Set only by setWizardCvCallback; wizardCvScrollTo uses it unchecked and needs that setter to
     * have run.
     */
    private lateinit var wizardCvCallback: WizardCvContract.OnEditExperienceActivityCallback

    /**
     * Set only by setWizardProfileCallback; wizardProfileScrollTo and
     * onNoExperienceCheckStateChange use it unchecked.
     */
    private lateinit var wizardProfileCallback: WizardProfileContract.OnEditExperienceActivityCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        binding = FragmentProfileExperienceFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        // The presenter starts only after the view exists and the switch is wired, since it
        // immediately drives the set and initialize methods.
        presenter.onCreate()
    }

    /**
     * Precondition: setWizardProfileCallback must have been called, otherwise the lateinit access
     * throws.
     */
    override fun wizardProfileScrollTo(positionY: Int) {
        wizardProfileCallback.scrollTo(positionY)
    }

    private fun bindActions() {
        // A click listener fires on user taps only, so setActualJob changing isChecked from code
        // does not loop back into the presenter.
        binding.profileExperienceFormActualJob.setOnClickListener { presenter.onActualJobClick(binding.profileExperienceFormActualJob.isChecked) }
    }

    override fun initializeListeners() {
        // Position, company and summary are mandatory; the subspeciality spinner gets no
        // validator. Each field reports edits back through this fragment's listener methods.
        binding.profileExperienceFormPosition.initTextInput(this, Validations.mandatoryValidation())
        specialitySpinner?.initSpinner(this, Validations.mandatoryValidation())
        subspecialitySpinner?.initSpinner(this, null)
        binding.profileExperienceFormCompany.initTextInput(this, Validations.mandatoryValidation())
        binding.profileExperienceFormExtract.initTextAreaInput(this, Validations.mandatoryValidation())
    }

    /**
     * Order matters: the callback is stored and the fragment registered with the host before the
     * presenter runs its wizard-specific setup, which may call back into the host.
     */
    fun setWizardCvCallback(callback: WizardCvContract.OnEditExperienceActivityCallback) {
        this.wizardCvCallback = callback
        callback.setFragmentCallback(this)
        presenter.processWizardCv()
    }

    override fun getExtras() {
        val bundle: Bundle? = this.arguments
        // With no arguments bundle nothing is passed to the presenter; a missing experience or
        // list likewise skips that presenter call.
        bundle
            ?.apply {
                getParcelable<CvExperienceResponseDetailDto>(PROFILE_EXPERIENCE_FORM_EXTRA)?.let(presenter::setCurrentExperience)
                getParcelableArrayList<CvExperienceResponseDetailDto?>(PROFILE_EXPERIENCE_LIST_FORM_EXTRA)?.let(presenter::setRestOfExperience)
                // Unlike the parcelables, the flag is always forwarded; Bundle.getBoolean yields
                // false when the key is absent, as it is for instances built by newInstance.
                getBoolean(NAVIGATION_FROM_IMPROVE_CAMPAIGN).let(presenter::isFromImproveCampaign)
            }
    }

    override fun fillSpecialities(specialityNames: ArrayList<String>) {
        specialitySpinner?.setSpinnerList(specialityNames)
    }

    override fun fillSubspecialities(subspecialityNames: ArrayList<String>) {
        subspecialitySpinner?.setSpinnerList(subspecialityNames)
    }

    override fun setSubspecialityEnable(enabled: Boolean) {
        subspecialitySpinner?.isEnabled = enabled
    }

    override fun setPosition(position: String) {
        binding.profileExperienceFormPosition.setText(position)
    }

    override fun setSpeciality(specialityName: String) {
        specialitySpinner?.setSpinnerText(specialityName)
    }

    override fun setSpeciality(specialityId: Int) {
        specialitySpinner?.setSpinnerText(getString(specialityId))
    }

    override fun setSubspeciality(subspecialityName: String) {
        subspecialitySpinner?.setSpinnerText(subspecialityName)
    }

    override fun setSubspeciality(subspecialityId: Int) {
        subspecialitySpinner?.setSpinnerText(getString(subspecialityId))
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

    override fun setActualJob(isActualJob: Boolean) {
        binding.profileExperienceFormActualJob.isChecked = isActualJob
    }

    override fun setResume(summary: String) {
        binding.profileExperienceFormExtract.setText(summary)
    }

    /**
     * A disabled to-date also gets an empty validator list, so validateForm stops requiring it;
     * enabling restores the mandatory rule.
     */
    override fun setEnableToDateField(isEnabled: Boolean) {
        binding.profileExperienceFormDateTo.enableDateInputField(isEnabled)
        binding.profileExperienceFormDateTo.isEnabled = isEnabled
        binding.profileExperienceFormDateTo.isClickable = isEnabled
        binding.profileExperienceFormDateTo.validatorTypes = if (isEnabled) Validations.mandatoryValidation() else ArrayList()
    }

    override fun getPosition(): String = binding.profileExperienceFormPosition.getText()

    override fun getCompany(): String = binding.profileExperienceFormCompany.getText()

    override fun getExtract(): String = binding.profileExperienceFormExtract.getText()

    override fun isActualJob(): Boolean = binding.profileExperienceFormActualJob.isChecked

    override fun saveExperience() {
        onSaveButtonClick()
    }

    override fun continueWizard() {
        // The profile wizard is checked first, so if both wizard callbacks were set only it is
        // notified; with neither set, nothing happens.
        when {
            this::wizardProfileCallback.isInitialized -> wizardProfileCallback.onWizardProfileSectionExperienceItemSaved()
            this::wizardCvCallback.isInitialized -> wizardCvCallback.onExperienceSaved()
        }
    }

    override fun setHasNoExperienceVisibility() {
        binding.profileExperienceFormNoExperienceHeader.visibility = View.VISIBLE
    }

    override fun setHasNoExperienceSwitchListener() {
        // Unlike the current-job click listener, a checked-change listener also fires when the
        // switch is changed from code.
        binding.profileExperienceFormNoExperienceHeaderSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setNoExperienceCheckState(isChecked)
        }
    }

    /**
     * The flag is applied inverted here and in the following enabled setters: passing true
     * disables the field, false enables it.
     */
    override fun setPositionEnabled(isEnable: Boolean) {
        binding.profileExperienceFormPosition.isEnabled = !isEnable
    }

    override fun setSpecialityEnabled(isEnable: Boolean) {
        specialitySpinner?.isEnabled = !isEnable
    }

    override fun setCompanyEnabled(isEnable: Boolean) {
        binding.profileExperienceFormCompany.isEnabled = !isEnable
    }

    override fun setFromDateEnabled(isEnable: Boolean) {
        binding.profileExperienceFormDateFrom.isEnabled = !isEnable
    }

    override fun setCurrentJobSwitchEnabled(isEnable: Boolean) {
        binding.profileExperienceFormActualJob.isEnabled = !isEnable
    }

    override fun setResumeEnabled(isEnable: Boolean) {
        binding.profileExperienceFormExtract.isEnabled = !isEnable
    }

    fun setWizardProfileCallback(profileCallback: WizardProfileContract.OnEditExperienceActivityCallback) {
        this.wizardProfileCallback = profileCallback
        profileCallback.setFragmentCallback(this)
        presenter.processWizardProfile()
    }

    override fun onNoExperienceCheckStateChange(noExperienceCheckState: Boolean) {
        wizardProfileCallback.onNoExperienceCheckStateChange(noExperienceCheckState)
    }

    /**
     * The form container whose validateForm result decides whether the entered fields pass their
     * validators.
     */
    override fun getRandstadForm() = binding.editFragmentExperienceForm

    override fun getSelectedSpeciality(): String {
        // The spinner reference is always null here, so this falls back to an empty string.
        return specialitySpinner?.getSpinnerSelectionText() ?: ""
    }

    override fun getSelectedSubspeciality(): String {
        return subspecialitySpinner?.getSpinnerSelectionText() ?: ""
    }

    override fun profileExperienceEditScrollTo(y: Int) {
        // Guarded so the call is silently dropped when the fragment runs inside a wizard instead
        // of the profile edit screen.
        if (this::profileExperienceCallback.isInitialized) {
            profileExperienceCallback.scrollTo(y)
        }
    }

    override fun wizardCvScrollTo(positionY: Int) {
        wizardCvCallback.scrollTo(positionY)
    }

    fun setProfileExperienceActivityCallback(activityCallback: ProfileCvExperienceEditContract.OnActivityCallback) {
        this.profileExperienceCallback = activityCallback
        // No presenter call follows here, unlike the two wizard setters.
        activityCallback.setFragmentCallback(this)
    }

    override fun setSubspecialitySpinnerEnabled(isEnabled: Boolean) {
        subspecialitySpinner?.isEnabled = isEnabled
        subspecialitySpinner?.isClickable = isEnabled
    }

    override fun getSummaryTextArea(): RandstadTextAreaInputField {
        return binding.profileExperienceFormExtract
    }

    override fun buildExperiencePicker(title: String) {
        // The title is compared against localized string resources, so it must be exactly one of
        // those two texts; any other title builds no picker.
        when (title) {
            getString(R.string.profile_edit_experience_date_from) -> {
                // An empty CalendarConstraints builder applies the library defaults, with no
                // custom date bounds or validator.
                binding.profileExperienceFormDateFrom.buildDatePicker(CalendarConstraints.Builder().build())
            }

            getString(R.string.profile_edit_experience_date_to) -> {
                binding.profileExperienceFormDateTo.buildDatePicker(CalendarConstraints.Builder().build())
            }
        }
    }

    override fun showExperienceDatePicker(datePicker: MaterialDatePicker<Any>) {
        // If the fragment is detached, activity is null and the picker is silently not shown.
        activity?.let {
            it.supportFragmentManager.let {
                datePicker.show(it, "DATE_PICKER_TAG")
            }
        }
    }

    override fun getFormDateFrom(): RandstadDateInputField = binding.profileExperienceFormDateFrom

    override fun getFormDateTo(): RandstadDateInputField = binding.profileExperienceFormDateTo

    override fun enableSaveButton(isEnabled: Boolean) {
        // Only the profile edit activity owns a save button; in the wizard flows the request is
        // ignored.
        if (this::profileExperienceCallback.isInitialized) {
            profileExperienceCallback.enableSaveButton(isEnabled)
        }
    }

    override fun navigateBack() {
        activity?.let {
            // Returns RESULT_OK with no data intent, so the caller learns only that the edit
            // succeeded.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun setFromDateSelection(dateSelection: Long?) {
        // A null selection is passed through unchanged to the date field.
        binding.profileExperienceFormDateFrom.setSelection(dateSelection)
    }

    override fun setToDateSelection(dateSelection: Long?) {
        binding.profileExperienceFormDateTo.setSelection(dateSelection)
    }

    override fun onTextAreaFinishedListener(text: String, inputTitle: String) {
        // Any finished edit enables saving, whatever the text or which field produced it.
        presenter.enableSaveButton(true)
    }

    override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
        // The trailing false is passed on every user selection, after which saving is enabled.
        presenter.spinnerItemSelected(position, inputTitle, false)
        presenter.enableSaveButton(true)
    }

    override fun onSpinnerFirstItemSelected(position: Int, inputTitle: String) {
        // The first-item case informs the presenter but, unlike a normal selection, does not
        // enable the save button.
        presenter.spinnerItemSelected(position, inputTitle, false)
    }

    override fun onTextFinishedListener(text: String, inputTitle: String) {
        presenter.enableSaveButton(true)
    }

    /**
     * Both the host's save button and saveExperience route here, so all saving is decided by the
     * presenter.
     */
    override fun onSaveButtonClick() = presenter.onSaveButtonClick()

    override fun validateForm() =
        binding.editFragmentExperienceForm.validateForm()

    companion object {
        // Bundle keys shared between newInstance and getExtras; a change must be made in both
        // places.
        private const val PROFILE_EXPERIENCE_FORM_EXTRA = "PROFILE_EXPERIENCE_FORM_EXTRA"
        private const val PROFILE_EXPERIENCE_LIST_FORM_EXTRA = "PROFILE_EXPERIENCE_LIST_FORM_EXTRA"
        private const val NAVIGATION_FROM_IMPROVE_CAMPAIGN = "NAVIGATION_FROM_IMPROVE_CAMPAIGN"

        // Only the experience is packed, so getExtras finds no experience list and reads the
        // campaign flag as false.
        fun newInstance(experience: CvExperienceResponseDetailDto): ProfileExperienceFormFragment =
            ProfileExperienceFormFragment()
                .apply { arguments = Bundle().apply { putParcelable(PROFILE_EXPERIENCE_FORM_EXTRA, experience) } }
    }
}
