/*
 * Drives a form that creates or edits one work-experience entry of a candidate's CV, either in
 * plain profile editing or inside the CV or profile wizards. onCreate reads the extras, wires the
 * form and date inputs to this presenter, requests specialities and company sectors from
 * profileInteractor, and fills the fields from experience when one is set. Spinner and date
 * callbacks update both the view and the experience model. Saving either sends a no-experience
 * request or validates the form. A valid form is put with the other experiences in plain editing,
 * or posted alone in a wizard, and a shared success path then continues the wizard or shows a
 * confirmation dialog.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker

import es.randstad.empleo.R

import java.util.Date
import javax.inject.Inject

import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.analytics.events.candidate.OpenJobApplicationEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.interactor.ProfileInteractor
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractor
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements the interactor, form, date-input and dialog listener interfaces, so it passes itself
 * as the callback to each of them.
 */
class ProfileExperienceFormPresenter @Inject constructor() : ProfileExperienceFormContract.Presenter, ProfileInteractor.OnGetSpecialitiesListener, ProfileInteractor.OnGetSubSpecialitiesListener, ProfileInteractor.OnGetCompanySectorsListener, CvExperienceInteractor.OnPutCvExperience,
        RandstadForm.RandstadFormListener, RandstadDateInputField.OnRandstadSingleDateInputFieldListener, RandstadAlertDialogInterface.OnRandstadDialogListener, CvExperienceInteractor.OnPostCandidateExperience {

    @Inject
    lateinit var view: ProfileExperienceFormContract.View

    @Inject
    lateinit var profileInteractor: ProfileInteractorImpl

    @Inject
    lateinit var experienceInteractor: CvExperienceInteractorImpl

    @Inject
    lateinit var stringManager: StringManager

    @Inject
    lateinit var candidateInfoManager: CandidateInfoManager

    /**
     * Set only when an existing entry is being edited, so most uses check isInitialized first.
     */
    lateinit var experience: CvExperienceResponseDetailDto

    /**
     * The candidate's other experiences as request DTOs, sent along with every put; the edited
     * entry is taken out of the list in clearCurrentExperienceFromList.
     */
    private var restOfExperiences: ArrayList<CvExperienceRequestDetailDto> = ArrayList()

    private var specialities: ArrayList<SectorDto> = ArrayList()

    private var subSpecialities: ArrayList<SectorDto> = ArrayList()

    private var companySectors: ArrayList<SectorDto> = ArrayList()

    /**
     * Last end date that was picked or loaded; onActualJobClick uses it to restore the end date
     * when no experience is being edited.
     */
    private var currentEndDate: Date? = null

    private var isWizardCv: Boolean = false

    private var isWizardProfile: Boolean = false

    private var noExperienceChecked: Boolean = false

    private var isFromImproveCampaign: Boolean = false

    /**
     * getExtras runs first because setUI, scrollTo and loadCurrentExperience read isWizardProfile,
     * isWizardCv and experience, so any of these set while reading extras are in place before they
     * run.
     */
    override fun onCreate() {
        view.getExtras()
        bindActions()
        setUI()
        loadSpinners()
        loadCurrentExperience()
        view.initializeListeners()
    }

    private fun setUI() {
        // The no-experience switch is shown only in the profile wizard and only for a candidate
        // who has no experience yet.
        if (isWizardProfile && !candidateInfoManager.candidateHasExperience) {
            view.setHasNoExperienceVisibility()
            view.setHasNoExperienceSwitchListener()
        }
        scrollTo(0)
    }

    override fun setCurrentExperience(experience: CvExperienceResponseDetailDto) {
        this.experience = experience
    }

    /**
     * A null list counts as empty; each entry is mapped and appended, so calling this twice adds
     * the same entries twice.
     */
    override fun setRestOfExperience(experiences: ArrayList<CvExperienceResponseDetailDto>?) {
        for (experience in experiences.orEmpty()) {
            restOfExperiences.add(experience.mapToRequestDto())
        }
    }

    override fun processWizardProfile() {
        isWizardProfile = true
    }

    override fun spinnerItemSelected(position: Int, inputTitle: String, isUserAction: Boolean) {
        // Dispatch is by the localized title, so a spinner whose title matches neither string,
        // such as a company sector spinner, is ignored here.
        if (inputTitle == stringManager.getString(R.string.profile_edit_experience_sector)) {
            setSpeciality(position)
        } else if (inputTitle == stringManager.getString(R.string.profile_edit_experience_subsector)) {
            setSubspeciality(position)
        }
    }

    override fun buildDatePicker(inputTitle: String) {
        view.buildExperiencePicker(inputTitle)
    }

    override fun showDatePicker(datePicker: MaterialDatePicker<Long>) {
        // The picker is passed on as MaterialDatePicker<Any>, which only works because generic
        // types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        view.showExperienceDatePicker(datePicker as MaterialDatePicker<Any>)
    }

    override fun setDateSelected(dateSelected: Date, inputTitle: String) {
        // The start date is only shown formatted, while setEndDate also stores the end date in
        // currentEndDate; both dates then go through setDateSelection.
        if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_from)) {
            view.setFromDate(KUtilsDate.getProfileDatePickerMonthAndYearFormated(dateSelected))
        } else if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_to)) {
            setEndDate(dateSelected)
        }
        setDateSelection(dateSelected, inputTitle)
        enableSaveButton(true)
    }

    override fun onActualJobClick(isToDateDeactivated: Boolean) {
        // When true, the entry is marked as current (end date cleared) and the field shows the
        // actual-job text. When false, the model's end date is restored from experience itself or
        // from currentEndDate, and the field's text and selection are cleared.
        if (isToDateDeactivated) {
            setIsTheActualJob()
            loadIsTheActualJob()
        } else {
            if (::experience.isInitialized) {
                setIsNotTheActualJob(experience.endDate)
            } else {
                setIsNotTheActualJob(currentEndDate)
            }
            setEmptyToDate()
        }
        // The end-date field stays enabled only while this is not marked as the current job.
        view.setEnableToDateField(!isToDateDeactivated)
        enableSaveButton(true)
    }

    override fun onRandstadActionDialogListener(action: DialogActionType?) {
        if (action == DialogActionType.FINISH) {
            view.navigateBack()
        }
    }

    override fun setNoExperienceCheckState(hasNoExperience: Boolean) {
        noExperienceChecked = hasNoExperience
        // Checking the switch empties every field before the enabled states are recomputed; only
        // the profile wizard hears about the new state.
        if (noExperienceChecked) {
            clearView()
        }
        processUIState()
        if (isWizardProfile) {
            view.onNoExperienceCheckStateChange(noExperienceChecked)
        }
    }

    override fun onGetSpecialitiesError(msg: String) {
        showConnectionErrorAlert()
    }

    override fun onGetSpecialitiesSuccess(specialities: ArrayList<SectorDto>) {
        setSpecialities(specialities)
    }

    override fun onGetSubSpecialitiesError(msg: String) {
        showConnectionErrorAlert()
    }

    override fun onGetSubSpecialitiesSuccess(subSpecialities: ArrayList<SectorDto>) {
        setSubspecialties(subSpecialities)
    }

    override fun onPutCandidateExperienceSuccess() {
        processSuccess()
    }

    /**
     * Marks the candidate as having experience, then sends both the old and the GA4 analytics
     * event only when sendCandidateJobApplication returns true.
     */
    private fun checkCandidateJobApplication() {
        candidateInfoManager.setCandidateHasExperience(true, true)
        if (candidateInfoManager.sendCandidateJobApplication()) {
            sendOldAnalytics()
            sendGA4Analytics()
        }
    }

    private fun sendGA4Analytics() {
        view.sendAnalyticsEvent(GA4OpenJobApplicationManager.getOJAAnalyticsEvent())
    }

    private fun sendOldAnalytics() {
        // The event path depends on isFromImproveCampaign, which the view sets through
        // isFromImproveCampaign(Boolean).
        view.sendAnalyticsEvent(OpenJobApplicationEvent(if (isFromImproveCampaign) "/area-privada/candidatos/perfil/mejora-candidatura/" else "/area-privada/candidatos/perfil/cv/"))
    }

    override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
        this.isFromImproveCampaign = isFromImproveCampaign
    }

    override fun onPutCandidateExperienceError(msg: String, code: Int) {
        showErrorDialog(msg)
    }

    /**
     * Spinner position 0 clears the speciality and its sub-specialities; any other position
     * selects a speciality and loads its sub-specialities.
     */
    fun setSpeciality(position: Int) {
        if (isBlankItemSelected(position)) {
            setEmptySpeciality()
        } else {
            setNotEmptySpeciality(position)
        }
    }

    fun setSubspeciality(position: Int) {
        if (isBlankItemSelected(position)) {
            setEmptySubespecialty()
        } else {
            setNotEmptySubespecialty(position)
        }
    }

    override fun onGetCompanySectorsError(msg: String) {
        showConnectionErrorAlert()
    }

    override fun onGetCompanySectorsSuccess(specialities: ArrayList<SectorDto>) {
        // Stores the sectors and hides the progress dialog shown by getCompanySectors.
        this.companySectors = specialities
        view.showProgressDialog(show = false)
    }

    override fun onRandstadFormErrorValidation(firstViewWithError: View, position: Int) {
        scrollTo(position)
    }

    private fun scrollTo(position: Int) {
        // The scroll container depends on the flow, and the CV wizard is checked before the
        // profile wizard.
        if (isWizardCv) {
            view.wizardCvScrollTo(position)
        } else if (isWizardProfile) {
            view.wizardProfileScrollTo(position)
        } else {
            view.profileExperienceEditScrollTo(position)
        }
    }

    override fun onRandstadFormCorrectValidation() {
        // Plain editing puts this entry together with restOfExperiences; both wizards post only
        // this entry.
        if (!isWizardProfile && !isWizardCv) {
            putCandidateExperience(false, buildExperienceRequest())
        } else {
            view.showProgressDialog(show = true)
            experienceInteractor.postCandidateExperience(this, buildExperienceRequest())
        }
    }

    /**
     * For a no-experience save the request stays null and only the flag tells the interactor what
     * to store.
     */
    private fun putCandidateExperience(noExperienceChecked: Boolean, experienceRequest: CvExperienceRequestDetailDto? = null) {
        view.showProgressDialog(show = true)
        experienceInteractor.putCandidateExperience(this, noExperienceChecked, experienceRequest, restOfExperiences)
    }

    private fun buildExperienceRequest(): CvExperienceRequestDetailDto {
        val position = view.getPosition()
        val specialityId = getSelectedSpecialityId().toString()
        // A missing sub-speciality stays null instead of being turned into text.
        val subspecialityId = getSelectedSubspecialityId()?.toString()
        val company = view.getCompany()
        val fromDate = getBeginDate()
        val toDate = getEndDate()
        val resume = view.getExtract()
        // Every run of whitespace, including line breaks, collapses to one space, so "a\n\n  b"
        // becomes "a b".
        val resumeFormatted = resume.replace("\\s+".toRegex(), " ")
        val actualJob = view.isActualJob()
        return CvExperienceRequestDetailDto(position, specialityId, subspecialityId, company, fromDate, toDate, resumeFormatted, actualJob)
    }

    override fun onSaveButtonClick() {
        // With no experience checked the form is not validated; otherwise validation reports back
        // through onRandstadFormCorrectValidation or onRandstadFormErrorValidation.
        if (noExperienceChecked) {
            putCandidateExperience(true)
        } else {
            view.validateForm()
        }
    }

    private fun bindActions() {
        view.getRandstadForm().setCallback(this)
        // Both date inputs are mandatory, and the summary is limited to 200 characters.
        view.getFormDateFrom().initSingleDateInput(this, Validations.mandatoryValidation())
        view.getFormDateTo().initSingleDateInput(this, Validations.mandatoryValidation())
        view.getSummaryTextArea().setMaxCharacters(200)
    }

    override fun enableSaveButton(enabled: Boolean) {
        // The save button is driven only in plain editing; in the wizards this is a no-op.
        if (!isWizardProfile && !isWizardCv) {
            view.enableSaveButton(enabled)
        }
    }

    override fun processWizardCv() {
        isWizardCv = true
    }

    private fun setEndDate(endDate: Date) {
        view.setToDate(KUtilsDate.getProfileDatePickerMonthAndYearFormated(endDate))
        currentEndDate = endDate
    }

    private fun loadSpinners() {
        getSpecialities()
        getCompanySectors()
    }

    private fun getSpecialities() {
        view.showProgressDialog(show = true)
        profileInteractor.getSpecialities(this)
    }

    /**
     * Looks up the id by the name shown in the spinner, taking the first match; null when nothing
     * matches.
     */
    private fun getSelectedSpecialityId(): Int? = specialities.firstOrNull { it.name == view.getSelectedSpeciality() }?.id

    private fun getSelectedSubspecialityId(): Int? = subSpecialities.firstOrNull { it.name == view.getSelectedSubspeciality() }?.id

    private fun setSpecialities(specialities: ArrayList<SectorDto>) {
        this.specialities = specialities
        view.fillSpecialities(getItemsNames(specialities))
        // Once the list arrives, the saved speciality (if any) is preselected by converting its id
        // to the displayed name.
        if (::experience.isInitialized && experience.speciality != null) {
            view.setSpeciality(
                    getSpecialityFromId(
                            experience.speciality!!
                                    .id
                    )
            )
        }
        view.showProgressDialog(show = false)
    }

    private fun getSpecialityFromId(id: String): String {
        for (speciality: SectorDto in specialities) {
            // The stored id is a String that is parsed with toInt, so a non-numeric id throws
            // NumberFormatException; a missing match or a null name gives "".
            if (speciality.id == id.toInt()) {
                return speciality.name ?: ""
            }
        }
        return ""
    }

    private fun setSubspecialties(subSpecialities: ArrayList<SectorDto>) {
        this.subSpecialities = subSpecialities
        // The sub-speciality spinner is enabled only when the selected speciality has
        // sub-specialities.
        view.setSubspecialitySpinnerEnabled(this.subSpecialities.isNotEmpty())
        view.fillSubspecialities(getItemsNames(subSpecialities))
        if (::experience.isInitialized && experience.subspeciality != null) {
            view.setSubspeciality(getSubspecialityFromId(experience.subspeciality!!.id))
        }
        view.showProgressDialog(show = false)
    }

    private fun getSubspecialityFromId(subespecialityId: String): String {
        for (subspeciality: SectorDto in subSpecialities) {
            if (subspeciality.id == subespecialityId.toInt()) {
                return subspeciality.name ?: ""
            }
        }
        return ""
    }

    private fun setEmptySpeciality() {
        if (::experience.isInitialized) {
            // Clearing the speciality also clears the sub-speciality, because the latter belongs
            // to the former.
            experience.speciality = null
            experience.subspeciality = null
        }
        loadEmptySubspecialties()
    }

    private fun setNotEmptySpeciality(position: Int) {
        val speciality: SectorDto = specialities[positionWithBlankItemAdded(position)]
        if (::experience.isInitialized) {
            // Only updates the id of a speciality object that already exists; a null speciality
            // stays null.
            experience.speciality?.setId(speciality.id.toString())
        }
        // The reply arrives in onGetSubSpecialitiesSuccess, which fills the sub-speciality
        // spinner.
        getSubspecialties(speciality.id)
    }

    private fun setEmptySubespecialty() {
        if (::experience.isInitialized) {
            experience.subspeciality = null
        }
    }

    private fun setNotEmptySubespecialty(position: Int) {
        val subespeciality: SectorDto = subSpecialities[positionWithBlankItemAdded(position)]
        if (::experience.isInitialized) {
            experience.subspeciality?.setId(subespeciality.id.toString())
        }
    }

    private fun setEmptyToDate() {
        // Passing null shows an empty end date and re-enables the field; the stored selection is
        // then cleared as well.
        loadIsNotTheActualJob(null)
        setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_to))
    }

    private fun getSubspecialties(specialityId: Int) {
        view.showProgressDialog(show = true)
        profileInteractor.getSubSpecialities(this, specialityId)
    }

    private fun loadEmptySubspecialties() {
        // Empties the sub-speciality list and disables both the spinner and its field.
        view.fillSubspecialities(ArrayList())
        view.setSubspecialitySpinnerEnabled(false)
        view.setSubspecialityEnable(false)
    }

    private fun getCompanySectors() {
        view.showProgressDialog(show = true)
        profileInteractor.getCompanySectors(this)
    }

    private fun getBeginDate(): Date? {
        // Turns the input's selected epoch milliseconds into a Date, or returns null when nothing
        // is selected.
        return view.getFormDateFrom().getSelection()?.toLong()?.let { KUtilsDate.getDateFromMilis(it) }
    }

    // The current job has no end date
    private fun getEndDate(): Date? =
            if (view.getFormDateTo().getDatePickerText() == stringManager.getString(R.string.profile_edit_experience_actual_job_text)) {
                null
            } else {
                // Any other text falls back to the selected milliseconds, which are null when no
                // end date was picked.
                view.getFormDateTo().getSelection()?.toLong()?.let {
                    KUtilsDate.getDateFromMilis(it)
                }
            }

    private fun getItemsNames(sectors: ArrayList<SectorDto>): ArrayList<String> {
        // Sectors with a null name are skipped, so the result can be shorter than the input list.
        val sectorsNames = ArrayList<String>()
        for (sector: SectorDto in sectors) {
            sector.name?.let { sectorsNames.add(it) }
        }
        return sectorsNames
    }

    private fun loadCurrentExperience() {
        // Editing fills the form and takes this entry out of restOfExperiences; a new entry only
        // clears both date selections.
        if (::experience.isInitialized) {
            loadExperience()
            clearCurrentExperienceFromList()
        } else {
            loadNilExperienceData()
        }
    }

    private fun clearCurrentExperienceFromList() {
        // remove relies on equals, so nothing is removed unless the mapped DTO equals the one
        // added in setRestOfExperience.
        restOfExperiences.remove(experience.mapToRequestDto())
    }

    private fun loadExperience() {
        val experience: CvExperienceResponseDetailDto = this.experience
        loadCurrentPosition(experience.jobType)
        loadCurrentCompany(experience.company)
        // The start date is shown as formatted text, while the end date goes to loadCurrentToDate,
        // which handles the current-job case.
        loadCurrentFromDate(experience.beginDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) })
        loadCurrentToDate(experience.endDate)
        loadCurrentExtract(experience.comment)
        // Selections are stored as the milliseconds of the dates passed through
        // KUtilsDate.getUTCDate, not of the raw dates.
        setDateSelection(experience.beginDate?.let { KUtilsDate.getUTCDate(it) }, stringManager.getString(R.string.profile_edit_experience_date_from))
        setDateSelection(experience.endDate?.let { KUtilsDate.getUTCDate(it) }, stringManager.getString(R.string.profile_edit_experience_date_to))
    }

    private fun loadNilExperienceData() {
        setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_from))
        setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_to))
    }

    private fun setDateSelection(date: Date?, inputTitle: String) {
        // The title picks the input: a date stores its epoch milliseconds and null clears the
        // selection; any other title is ignored.
        if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_from)) {
            if (date != null) {
                view.setFromDateSelection(date.time)
            } else {
                view.setFromDateSelection(null)
            }
        } else if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_to)) {
            if (date != null) {
                view.setToDateSelection(date.time)
            } else {
                view.setToDateSelection(null)
            }
        }
    }

    private fun loadCurrentPosition(position: String?) {
        // Null or empty values leave the field as it is.
        if (!position.isNullOrEmpty()) {
            view.setPosition(position)
        }
    }

    private fun loadCurrentCompany(company: String?) {
        if (!company.isNullOrEmpty()) {
            view.setCompany(company)
        }
    }

    private fun loadCurrentFromDate(fromDate: String?) {
        if (!fromDate.isNullOrEmpty()) {
            view.setFromDate(fromDate)
        }
    }

    private fun loadCurrentToDate(toDate: Date?) {
        // currentEndDate is set even for a current job, so the stored end date is still there if
        // the switch is turned off later.
        if (isTheActualJob()) {
            loadIsTheActualJob()
        } else {
            loadIsNotTheActualJob(toDate)
        }
        currentEndDate = toDate
    }

    private fun loadIsTheActualJob() {
        // The actual-job text written here is what getEndDate compares against in order to send no
        // end date.
        view.setActualJob(true)
        view.setToDate(stringManager.getString(R.string.profile_edit_experience_actual_job_text))
        view.setEnableToDateField(false)
    }

    private fun loadIsNotTheActualJob(toDate: Date?) {
        view.setActualJob(false)
        // A null date shows an empty field.
        view.setToDate(toDate?.let { KUtilsDate.getProfileDatePickerMonthAndYearFormated(it) } ?: "")
        view.setEnableToDateField(true)
    }

    private fun loadCurrentExtract(extract: String?) {
        if (!extract.isNullOrEmpty()) {
            view.setResume(extract)
        }
    }

    private fun setIsTheActualJob() {
        // Without a loaded experience these change nothing in a model; the view is updated by the
        // callers.
        if (::experience.isInitialized) {
            experience.currentJob = true
            experience.endDate = null
        }
    }

    private fun setIsNotTheActualJob(endDate: Date?) {
        if (::experience.isInitialized) {
            experience.currentJob = false
            experience.endDate = endDate
        }
    }

    private fun isTheActualJob(): Boolean {
        // Reads experience without a guard; it is only reached from loadExperience, which runs
        // only after the isInitialized check.
        return experience.currentJob
    }

    private fun showConnectionErrorAlert() {
        // Hides the progress dialog first, because every load shows it before calling the
        // interactor.
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.wizard_connection_error_title
            messageResourceId = R.string.wizard_connection_error_message
            isOnlyAcceptOption = true
            acceptButtonTextResourceId = R.string.wizard_cv_error_button
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            // NO_ACTION means onRandstadActionDialogListener does nothing, so the form stays open.
            accept = DialogActionType.NO_ACTION
        })
    }

    private fun showErrorDialog(errorTittle: String) {
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleText = errorTittle
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            accept = DialogActionType.NO_ACTION
            isOnlyAcceptOption = true
        })
    }

    private fun showEditConfirmationDialog() {
        view.showProgressDialog(show = false)
        view.showDialog(this, DialogSetup().apply {
            alertType = DialogAlertType.SUCCESS
            titleResourceId = R.string.profile_edit_confirmation_title
            messageResourceId = R.string.profile_edit_confirmation_message
            acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            // FINISH is the only action onRandstadActionDialogListener acts on, so accepting this
            // dialog navigates back.
            accept = DialogActionType.FINISH
            isOnlyAcceptOption = true
        })
    }

    private fun processUIState() {
        // Each field's enabled state is set from noExperienceChecked; when the switch is off,
        // setSpeciality(0) takes the blank-item path and empties the sub-specialities.
        view.setPositionEnabled(noExperienceChecked)
        view.setSpecialityEnabled(noExperienceChecked)
        if (noExperienceChecked) {
            view.setSubspecialitySpinnerEnabled(false)
        } else {
            setSpeciality(0)
        }
        view.setCompanyEnabled(noExperienceChecked)
        view.setFromDateEnabled(noExperienceChecked)
        view.setEnableToDateField(!noExperienceChecked)
        view.setCurrentJobSwitchEnabled(noExperienceChecked)
        view.setResumeEnabled(noExperienceChecked)
    }

    private fun clearView() {
        view.setPosition("")
        // The spinners are reset to their hint resources instead of empty strings.
        view.setSpeciality(R.string.profile_edit_experience_sector_hint)
        view.setSubspeciality(R.string.profile_edit_experience_subsector_hint)
        view.setCompany("")
        view.setFromDate("")
        view.setToDate("")
        view.setActualJob(false)
        view.setResume("")
    }

    override fun onPostCandidateExperienceSuccess() {
        view.showProgressDialog(show = false)
        processSuccess()
    }

    /**
     * Put and post both end here: candidate info and analytics are updated first, then the wizard
     * continues or the edit confirmation is shown.
     */
    private fun processSuccess() {
        checkCandidateJobApplication()
        if (isWizardProfile || isWizardCv) {
            view.continueWizard()
        } else {
            showEditConfirmationDialog()
        }
    }

    override fun onPostCandidateExperienceError(msg: String, code: Int) {
        view.showProgressDialog(show = false)
        // Post failures show a generic error dialog and do not use the server message, unlike put
        // failures.
        view.showDialog(this, DialogSetup().genericError())
    }

    // Position 0 of the spinners is the blank item
    private fun isBlankItemSelected(position: Int): Boolean = position == 0

    /**
     * Converts a spinner position to a list index, because the spinner has a blank item at
     * position 0: position 3 gives specialities[2].
     */
    private fun positionWithBlankItemAdded(position: Int): Int = position - 1
}
