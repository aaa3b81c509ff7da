/*
 * Runs the experience edit form: it fills the view from an existing experience or blank dates,
 * tracks the current-job switch and chosen dates, and on save sends a request built from the
 * view's fields. The setters for the wizard flags, the experience and the other experiences must
 * have run before setUI and loadCurrentExperience in onCreate, because both read them. After form
 * validation, three routes are chosen by savingMode and the wizard flags: confirm only, post one
 * experience, or put it together with restOfExperiences. Interactor callbacks then hide progress,
 * update candidate state and analytics, and either continue the wizard or show the confirmation
 * dialog.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker

import es.randstad.empleo.R

import java.util.Date
import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractor
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate.getDateFromMilis
import renteto.randstad_candidates.utils.KUtilsDate.getProfileDatePickerMonthAndYearFormated
import renteto.randstad_candidates.utils.KUtilsDate.getUTCDate
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileExperienceFormPresenter @Inject constructor() : ProfileExperienceFormContract.Presenter,
  CvExperienceInteractor.OnPutCvExperience,
  RandstadForm.RandstadFormListener,
  RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  CvExperienceInteractor.OnPostCandidateExperience {

  @Inject
  lateinit var view: ProfileExperienceFormContract.View
  /**
   * Stays uninitialised when a new experience is being added; every use outside loadExperience is
   * guarded by isInitialized.
   */
  lateinit var experience: CvExperienceResponseDetailDto
  private var noExperienceChecked = false
  @Inject
  lateinit var experienceInteractor: CvExperienceInteractorImpl
  @Inject
  lateinit var profileInteractor: ProfileInteractorImpl
  @Inject
  lateinit var stringManager: StringManager
  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager
  private var isWizardProfile = false
  private var isWizardCv = false
  /**
   * Request forms of the candidate's other experiences, sent with every put so they go along with
   * the edited one.
   */
  private val restOfExperiences = ArrayList<CvExperienceRequestDetailDto>()
  /**
   * Last end date the user picked or loaded; used to restore the end date when there is no
   * experience object.
   */
  private var currentEndDate: Date? = null
  private var isFromImproveCampaign = false
  /**
   * When false, a valid form only shows the confirmation dialog and nothing is sent.
   */
  private var savingMode = true

  override fun onCreate() {
    view.getExtras()
    bindActions()
    setUI()
    loadCurrentExperience()
    view.initializeListeners()
  }

  private fun setUI() {
    // The no-experience switch is offered only in the profile wizard to a candidate with no
    // recorded experience.
    if (isWizardProfile && !candidateInfoManager.candidateHasExperience) {
      view.setHasNoExperienceVisibility()
      view.setHasNoExperienceSwitchListener()
    }

    scrollTo(0)
  }

  override fun setCurrentExperience(experience: CvExperienceResponseDetailDto) {
    this.experience = experience
  }

  override fun setRestOfExperience(experiences: ArrayList<*>) {
    // Elements of any other type are dropped. Entries are appended, so calling this twice adds
    // duplicates.
    val experiences = ArrayList(experiences.filterIsInstance<CvExperienceResponseDetailDto>())
    for (experience in experiences) {
      this.restOfExperiences.add(experience.mapToRequestDto())
    }
  }

  override fun processWizardProfile() {
    isWizardProfile = true
  }

  override fun buildDatePicker(inputTitle: String) {
    view.buildExperiencePicker(inputTitle)
  }

  override fun showDatePicker(datePicker: MaterialDatePicker<Long>) {
    view.showExperienceDatePicker(datePicker)
  }

  override fun setDateSelected(dateSelected: Date, inputTitle: String) {
    // The picker's title decides which field it was for: "from" only updates the text, "to" also
    // records currentEndDate. A title matching neither still enables save.
    if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_from)) {
      view.setFromDate(getProfileDatePickerMonthAndYearFormated(dateSelected))
    } else if (inputTitle == stringManager.getString(R.string.profile_edit_experience_date_to)) {
      setEndDate(dateSelected)
    }
    setDateSelection(dateSelected, inputTitle)
    enableSaveButton(true)
  }

  override fun onActualJobClick(isActualJob: Boolean) {
    if (isActualJob) {
      setIsTheActualJob()
      loadIsTheActualJob()
    } else {
      // When unchecking, the end date is restored to the model where one exists, but the "to"
      // field itself is always cleared, so the user must pick a new end date.
      if (this::experience.isInitialized) {
        setIsNotTheActualJob(experience.endDate)
      } else {
        setIsNotTheActualJob(currentEndDate)
      }
      setEmptyToDate()
    }
    view.setEnableToDateField(!isActualJob)
    enableSaveButton(true)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Only the confirmation dialog uses FINISH; the error dialog's NO_ACTION reaches here and does
    // nothing.
    if (type == DialogActionType.FINISH) {
      view.finishWithResult(getExperienceAsResponse())
    }
  }

  /**
   * Built from the view's current fields rather than from experience, so the result reflects what
   * the user entered.
   */
  private fun getExperienceAsResponse(): CvExperienceResponseDetailDto {
    return CvExperienceResponseDetailDto(
      view.getPosition(),
      view.getCompany(),
      getBeginDate(),
      getEndDate(),
      view.getExtract(),
      view.isActualJob()
    )
  }

  /**
   * The fields are cleared only when checked; their enabled state follows the switch both ways.
   */
  override fun setNoExperienceCheckState(noExperienceChecked: Boolean) {
    // Stored so that onSaveButtonClick can skip validation and processUIState can use it.
    this.noExperienceChecked = noExperienceChecked
    if (noExperienceChecked) {
      clearView()
    }
    processUIState()
    if (isWizardProfile) view.onNoExperienceCheckStateChange(noExperienceChecked)
  }

  /**
   * Progress is not hidden here; in the non-wizard branch showEditConfirmationDialog hides it.
   */
  override fun onPutCandidateExperienceSuccess() {
    processSuccess()
  }

  private fun checkCandidateJobApplication() {
    // Any successful save marks the candidate as having experience before the job-application
    // check.
    candidateInfoManager.setCandidateHasExperience(hasExperience = true, confirm = true)
    // Both analytics events are sent only when the manager reports that a job application was
    // sent.
    if (candidateInfoManager.sendCandidateJobApplication()) {
      sendGA4Analytics()
    }
  }

  private fun sendGA4Analytics() {
    val ga4OpenJobApplicationManager = GA4OpenJobApplicationManager
    view.sendAnalyticsEvent(
      GA4ScreenViewEvent(screenName = ga4OpenJobApplicationManager.getPageName())
    )
    view.sendAnalyticsEvent(
      ga4OpenJobApplicationManager.getOJAAnalyticsEvent()
    )
  }

  override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
    this.isFromImproveCampaign = isFromImproveCampaign
  }

  override fun setSavingMode(savingMode: Boolean) {
    this.savingMode = savingMode
  }

  override fun onPutCandidateExperienceError(errorMessage: String, code: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    scrollTo(position)
  }

  private fun scrollTo(position: Int) {
    // The CV wizard wins if both wizard flags are set; outside the wizards the plain edit screen
    // scrolls.
    if (isWizardCv) {
      view.wizardCvScrollTo(position)
    } else if (isWizardProfile) {
      view.wizardProfileScrollTo(position)
    } else {
      view.profileExperienceEditScrollTo(position)
    }
  }

  override fun onRandstadFormCorrectValidation() {
    // Non-saving mode confirms without a network call, even inside a wizard.
    if (!savingMode) {
      showEditConfirmationDialog()
    } else {
      // Wizards post the single experience; the plain edit screen puts it with restOfExperiences
      // and marks it as not new.
      if (isWizardProfile || isWizardCv) {
        view.showProgressDialog(true)
        experienceInteractor.postCandidateExperience(this, getExperienceRequest())
      } else {
        putCandidateExperience(isNewExperience = false, dto = getExperienceRequest())
      }
    }
  }

  private fun putCandidateExperience(
    isNewExperience: Boolean,
    dto: CvExperienceRequestDetailDto? = null
  ) {
    // In the no-experience case dto is null, so only restOfExperiences goes with the request.
    view.showProgressDialog(true)
    experienceInteractor.putCandidateExperience(
      this,
      isNewExperience,
      dto,
      restOfExperiences
    )
  }

  private fun getExperienceRequest(): CvExperienceRequestDetailDto =
    CvExperienceRequestDetailDto(
      jobType = view.getPosition(),
      company = view.getCompany(),
      beginDate = getBeginDate(),
      endDate = getEndDate(),
      comment = view.getExtract(),
      currentJob = view.isActualJob()
    )

  override fun onSaveButtonClick() {
    if (noExperienceChecked) {
      // With "no experience" checked, validation is skipped and a put marked as new is sent
      // without a dto.
      putCandidateExperience(true)
    } else {
      view.validateForm()
    }
  }

  private fun bindActions() {
    view.getRandstadForm().setCallback(this)
    // Both dates are mandatory, so the form fails validation until each has a selection.
    view.getFormDateFrom().initSingleDateInput(this, Validations.mandatoryValidation())
    view.getFormDateTo().initSingleDateInput(this, Validations.mandatoryValidation())
    view.getSummaryTextArea().setMaxCharacters(600)
  }

  override fun enableSaveButton(isEnabled: Boolean) {
    // In the wizards the save button is left alone; saving there goes through the wizard instead.
    if (!isWizardProfile && !isWizardCv) {
      view.enableSaveButton(isEnabled)
    }
  }

  override fun processWizardCv() {
    isWizardCv = true
  }

  // Dates

  private fun setEndDate(currentEndDate: Date) {
    // Example: picking a "to" date writes its month-and-year text into the field and remembers the
    // Date for onActualJobClick.
    view.setToDate(getProfileDatePickerMonthAndYearFormated(currentEndDate))
    this.currentEndDate = currentEndDate
  }

  private fun setEmptyToDate() {
    // Clears the "to" text and re-enables the field, then clears its picker selection, so
    // getEndDate returns null.
    loadIsNotTheActualJob(null)
    setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_to))
  }

  private fun getBeginDate(): Date? {
    val dateBegin = view.getFormDateFrom().getSelection()
    // A missing selection gives null rather than failing.
    return dateBegin?.let { getDateFromMilis(it) }
  }

  /**
   * Returns null when the "to" field shows the profile_edit_experience_actual_job_text text or has no
   * selection. Otherwise it converts the picker's millis.
   */
  private fun getEndDate(): Date? {
    var dateEnd: Date? = null

    // The current-job text in the "to" field wins over any selection that is still stored, so the
    // end date is sent as null.
    if (view.getFormDateTo().getDatePickerText() != stringManager.getString(R.string.profile_edit_experience_actual_job_text)) {
      view.getFormDateTo().getSelection()?.let { millis ->
        dateEnd = getDateFromMilis(millis)
      }
    }

    return dateEnd
  }

  // Load current experience

  private fun loadCurrentExperience() {
    // Both branches need setCurrentExperience and setRestOfExperience to have run first; otherwise
    // the form loads blank and nothing is removed.
    if (this::experience.isInitialized) {
      loadExperience()
      clearCurrentExperienceFromList()
    } else {
      loadNilExperienceData()
    }
  }

  private fun clearCurrentExperienceFromList() {
    // Removal needs the mapped DTO to compare equal to one added in setRestOfExperience; if none
    // matches, the list is unchanged and the edited experience would be sent twice.
    restOfExperiences.remove(experience.mapToRequestDto())
  }

  private fun loadExperience() {
    experience.let {
      loadCurrentPosition(experience.jobType)
      loadCurrentCompany(experience.company)
      loadCurrentFromDate(experience.beginDate?.let { beginDate ->
        getProfileDatePickerMonthAndYearFormated(
          beginDate
        )
      })
      loadCurrentToDate(experience.endDate)
      loadCurrentExtract(experience.comment)
      // Picker selections are set from the UTC form of the dates, while the text fields use the
      // formatted month and year.
      setDateSelection(experience.beginDate?.let { beginDate -> getUTCDate(beginDate) }, stringManager.getString(R.string.profile_edit_experience_date_from))
      // The "to" selection is set only when an end date exists; otherwise it keeps whatever it
      // had.
      experience.endDate?.let { endDate ->
        setDateSelection(getUTCDate(endDate), stringManager.getString(R.string.profile_edit_experience_date_to))
        getUTCDate(endDate)
      }

    }
  }

  private fun loadNilExperienceData() {
    setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_from))
    setDateSelection(null, stringManager.getString(R.string.profile_edit_experience_date_to))
    // Hides the progress dialog, which the existing-experience path does not do here.
    view.showProgressDialog(false)
  }

  private fun setDateSelection(date: Date?, inputTitle: String) {
    // Dispatch again uses the localised titles; any other title is ignored. A null date clears the
    // picker selection.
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
    position?.let {
      // Empty or null values leave the view's field as it is rather than blanking it.
      if (it.isNotEmpty()) {
        view.setPosition(it)
      }
    }
  }

  private fun loadCurrentCompany(company: String?) {
    company?.let {
      if (it.isNotEmpty()) {
        view.setCompany(it)
      }
    }
  }

  private fun loadCurrentFromDate(fromDate: String?) {
    fromDate?.let {
      if (it.isNotEmpty()) {
        view.setFromDate(it)
      }
    }
  }

  private fun loadCurrentToDate(toDate: Date?) {
    // Reads experience.currentJob directly, so this needs experience to be initialised; only
    // loadExperience reaches it.
    if (isTheActualJob()) {
      loadIsTheActualJob()
    } else {
      loadIsNotTheActualJob(toDate)
    }
    // Stored even for a current job, so unchecking the switch later can restore it.
    currentEndDate = toDate
  }

  private fun loadIsTheActualJob() {
    view.setActualJob(true)
    // This text also acts as a marker: getEndDate treats it as "no end date".
    view.setToDate(stringManager.getString(R.string.profile_edit_experience_actual_job_text))
    view.setEnableToDateField(false)
  }

  private fun loadIsNotTheActualJob(toDate: Date?) {
    view.setActualJob(false)
    view.setToDate(
      if (toDate != null)
        getProfileDatePickerMonthAndYearFormated(toDate)
      else
        ""
    )
    view.setEnableToDateField(true)
  }

  private fun loadCurrentExtract(summary: String?) {
    summary?.let {
      if (it.isNotEmpty()) {
        view.setResume(it)
      }
    }
  }

  private fun setIsTheActualJob() {
    // Model changes apply only when editing an existing experience; for a new one the view state
    // alone is used.
    if (this::experience.isInitialized) {
      experience.currentJob = true
      experience.endDate = null
    }
  }

  private fun setIsNotTheActualJob(endDate: Date?) {
    if (this::experience.isInitialized) {
      experience.currentJob = false
      experience.endDate = endDate
    }
  }

  private fun isTheActualJob(): Boolean {
    return experience.currentJob
  }

  // Status & Errors

  private fun showErrorDialog(errorMessage: String) {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.ERROR
        titleText = errorMessage
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
        isOnlyAcceptOption = true
      }
    )
  }

  private fun showEditConfirmationDialog() {
    view.showProgressDialog(false)
    view.showDialog(
      this,
      DialogSetup().apply {
        alertType = DialogAlertType.SUCCESS
        titleResourceId = R.string.profile_edit_confirmation_title
        messageResourceId = R.string.profile_edit_confirmation_message
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.FINISH
        isOnlyAcceptOption = true
      }
    )
  }

  // Enable & Disable State

  private fun processUIState() {
    // Most fields take the checked value as their enabled state, while the "to" field takes the
    // opposite.
    view.setPositionEnabled(noExperienceChecked)
    view.setCompanyEnabled(noExperienceChecked)
    view.setFromDateEnabled(noExperienceChecked)
    view.setEnableToDateField(!noExperienceChecked)
    view.setCurrentJobSwitchEnabled(noExperienceChecked)
    view.setResumeEnabled(noExperienceChecked)
  }

  private fun clearView() {
    // Only text and switch state are cleared; picker selections are kept.
    view.setPosition("")
    view.setCompany("")
    view.setFromDate("")
    view.setToDate("")
    view.setActualJob(false)
    view.setResume("")
  }

  override fun onPostCandidateExperienceSuccess() {
    // Unlike the put path, progress is hidden before processSuccess.
    view.showProgressDialog(false)
    processSuccess()
  }

  private fun processSuccess() {
    checkCandidateJobApplication()
    // Wizards move on instead of showing the confirmation, so FINISH and finishWithResult are
    // never reached there.
    if (isWizardProfile || isWizardCv) {
      view.continueWizard()
    } else {
      showEditConfirmationDialog()
    }
  }

  override fun onPostCandidateExperienceError(errorMessage: String, code: Int) {
    view.showProgressDialog(false)
    // The backend message and code are ignored here; a generic error dialog is shown, unlike the
    // put error path, which shows the message.
    view.showDialog(
      this,
      DialogSetup().genericError()
    )
  }

}
