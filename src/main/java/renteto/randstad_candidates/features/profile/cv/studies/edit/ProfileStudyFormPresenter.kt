/*
 * Runs the form for adding or editing one CV study entry. It presents to a passive view and
 * listens to the date inputs, the form validator, the alert dialogs and the study interactors. On
 * create it loads study levels asynchronously, fills the level and degree spinners and preloads
 * any study passed in, matching ids to display names. A valid form then posts one study in the
 * wizards, puts the full studies list on the standalone screen, or skips the network when saving
 * mode is off. The success dialog's continue action returns the form contents to the caller.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker

import es.randstad.empleo.R

import java.util.Date
import javax.inject.Inject

import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.interactor.ProfileInteractor
import renteto.randstad_candidates.interactor.ProfileInteractorImpl
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractor
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.SpecialityDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.KnowledgesGroupTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Every dependency is field-injected and declared lateinit, so nothing here may run before
 * injection completes.
 */
class ProfileStudyFormPresenter @Inject constructor() :
  ProfileStudyFormContract.Presenter,
  RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
  ProfileInteractor.OnGetCommonsKnowledgeGroupListener,
  RandstadAlertDialogInterface.OnRandstadDialogListener,
  RandstadForm.RandstadFormListener,
  CvStudiesInteractor.OnPutCandidateStudies,
  CvStudiesInteractor.OnPostCandidateStudy {

  @Inject
  lateinit var view: ProfileStudyFormContract.View

  @Inject
  lateinit var profileInteractor: ProfileInteractorImpl

  /**
   * Set only through setCurrentStudy; when it is never set the form starts empty, which is why
   * every read is guarded with isInitialized.
   */
  lateinit var study: CvStudiesResponseDetailDto

  /**
   * Filled by the level-group callback. Spinner position 0 is treated as blank, so spinner
   * position n maps to index n - 1 in this list.
   */
  private var studyLevels: ArrayList<KnowledgeDto> = arrayListOf()

  /**
   * Specialities of the selected level, replaced on every level change and used for both degree
   * name and id lookups.
   */
  private var studyDegrees: ArrayList<SpecialityDto> = arrayListOf()

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var studiesInteractorImpl: CvStudiesInteractorImpl

  /**
   * Other studies of the candidate, sent together with the edited one when the whole list is put.
   */
  private lateinit var restOfStudies: ArrayList<CvStudiesResponseDetailDto>

  private var isWizardProfile = false

  private var isWizardCv = false

  private var noStudyChecked = false

  private var currentEndDate: Date? = null

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  private var isFromImproveCampaign = false

  /**
   * When false, a valid form only shows the success dialog, whose continue action hands the data
   * back without any request.
   */
  private var savingMode = true

  /**
   * The study and the flags must already be set through the setters, since setUI and
   * loadCurrentStudy read them here. Levels arrive asynchronously, so center, dates and comment
   * are filled at once while level and degree wait for the callback. The save button starts
   * disabled until a date pick or the currently studying switch enables it.
   */
  override fun onCreate() {
    view.getExtras()

    view.bindActions()

    setUI()

    view.initializeListeners()

    getStudyLevels()

    loadCurrentStudy()

    enableSaveButton(false)
  }

  private fun setUI() {

    // The no-study switch is offered only in the profile wizard and only to a candidate recorded
    // as having no study.
    if (isWizardProfile && !candidateInfoManager.candidateHasStudy) {

      view.setHasNoStudyVisible()

      view.setHasNoStudySwitchListener()
    }

    scrollTo(0)
  }

  override fun processWizardCv() {
    isWizardCv = true
  }

  override fun setCvStudiesResponseDto(cvStudiesResponseDto: ArrayList<*>) {
    val cvStudiesResponseDto = ArrayList(cvStudiesResponseDto.filterIsInstance<CvStudiesResponseDetailDto>())
    restOfStudies = cvStudiesResponseDto
  }

  override fun setCurrentStudy(study: CvStudiesResponseDetailDto) {
    this.study = study
  }

  private fun getStudyLevels() {
    view.showProgressDialog(true)
    profileInteractor.getCommonsKnowledgeGroup(this, KnowledgesGroupTypes.STUDY_LEVELS)
  }

  override fun onGetCommonsKnowledgeGroupSuccess(knowledgeDtos: ArrayList<*>?) {
    // Entries that are not KnowledgeDto are dropped by filterIsInstance before the list is stored.
    val knowledgeDtos = knowledgeDtos?.let { ArrayList(knowledgeDtos.filterIsInstance<KnowledgeDto>()) }
    studyLevels = knowledgeDtos!!

    view.fillStudyLevels(getStudyLevelNames())

    // Must run after studyLevels is filled, because the preload resolves the study's level id
    // against it.
    preloadInformedLevel()

    view.showProgressDialog(false)
  }

  private fun preloadInformedLevel() {

    if (this::study.isInitialized) {

      study.level?.let {
        view.setStudyLevel(getLevelFromId(it.id))

        // Turns a list index into a spinner position by adding 1: a level at index 2 gives 3,
        // which setStudyDegrees maps back to index 2. If no level matches, find yields null,
        // indexOf gives -1 and the resulting 0 clears the degrees.
        setStudyDegrees((studyLevels.indexOf(studyLevels.find { level -> level.knowledgeid == it.id })) + 1)
      }
    } else {
      setStudyLevelSelected(0)
    }
  }

  private fun getLevelFromId(levelId: String): String {
    return studyLevels.find { it.knowledgeid == levelId }?.knowledgename ?: ""
  }

  private fun getIdFromDegree(degree: String): String {
    return studyDegrees.find { it.knowledgeSpecialityName == degree }?.knowledgeSpecialityId ?: ""
  }

  override fun onGetCommonsKnowledgeGroupError(errorMessage: String, responseCode: Int) {
    view.showProgressDialog(false)

    showConnectionErrorAlert()
  }

  private fun getStudyLevelNames(): ArrayList<String?> {
    return ArrayList(studyLevels.map(KnowledgeDto::knowledgename))
  }

  /**
   * Position 0 is the blank entry and empties the degrees; any other position loads that level's
   * specialities.
   */
  fun setStudyLevelSelected(itemSelected: Int) {
    if (isBlankItemSelected(itemSelected)) {
      loadEmptyStudyDegrees()
    } else {
      setStudyDegrees(itemSelected)
    }
  }

  /**
   * The index is a spinner position, so 0 clears the degrees and n uses studyLevels[n - 1]. The
   * degree field is enabled only when that level has specialities. A loaded study's degree is
   * reselected by id each time, so after a level change the lookup may find nothing and show an
   * empty name.
   */
  private fun setStudyDegrees(index: Int) {

    if (index > 0) {
      studyDegrees = studyLevels[index - 1].specialities
    } else {
      studyDegrees = arrayListOf()
    }

    view.setStudyDegreeEnabled(studyDegrees.isNotEmpty())

    if (index > 0) {
      checkDescriptionMandatory(studyLevels[index - 1])
    }

    view.fillStudyDegrees(getStudyDegreeNames())

    if (this::study.isInitialized) {
      study.degree?.let {
        view.setStudyDegree(getStudyDegreeFromId(it.id))
      }
    }

    view.showProgressDialog(false)
  }

  private fun checkDescriptionMandatory(studyLevel: KnowledgeDto) {
    // The description becomes mandatory only when the level id equals the fixed value 14.
    view.setStudyDescriptionMandatory(studyLevel.knowledgeid == "14")
  }

  private fun getStudyDegreeFromId(degreeId: String): String {
    return studyDegrees.find { it.knowledgeSpecialityId == degreeId }?.knowledgeSpecialityName ?: ""
  }

  private fun loadEmptyStudyDegrees() {
    view.fillStudyDegrees(ArrayList<String>())
    view.setStudyDegreeEnabled(false)
    view.showProgressDialog(false)
  }

  /**
   * Spinners are told apart by their title text, so only the level spinner reloads the degrees.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    if (inputTitle == stringManager.getString(R.string.profile_edit_study_level)) {
      setStudyDegrees(position)
    }
  }

  private fun getStudyDegreeNames(): ArrayList<String?> {
    return ArrayList(studyDegrees.map(SpecialityDto::knowledgeSpecialityName))
  }

  private fun loadCurrentStudy() {
    if (this::study.isInitialized) {
      study.center?.let {
        view.setCurrentStudyCenter(it)
      }
      study.beginDate?.let {
        view.setFromDate(getDisplayDateFormatted(it))
      }

      // Runs before the picker selections so the to-date field shows either the in-progress text
      // or the formatted end date.
      loadCurrentStudyToDate(study.endDate)

      study.comment?.let {
        view.setStudyStudyComment(it)
      }

      setDateSelection(study.beginDate, stringManager.getString(R.string.profile_edit_studies_date_from))

      setDateSelection(study.endDate, stringManager.getString(R.string.profile_edit_studies_date_to))
    }
  }

  /**
   * Dates go to the pickers as epoch milliseconds so they open on the stored date. A null date or
   * an unmatched title leaves the pickers untouched.
   */
  private fun setDateSelection(date: Date?, inputTitle: String) {
    if (inputTitle == stringManager.getString(R.string.profile_edit_studies_date_from)) {
      date?.let {
        view.setFromDateSelection(it.time)
      }
    } else if (inputTitle == stringManager.getString(R.string.profile_edit_studies_date_to)) {
      date?.let {
        view.setToDateSelection(it.time)
      }
    }
  }

  private fun loadCurrentStudyToDate(endDate: Date?) {
    // A study in progress ignores its end date and locks the to-date field.
    if (study.currentlyStudying) {
      loadIsTheActualStudy()
    } else {
      endDate?.let { loadIsNotTheActualStudy(it) }
    }
  }

  private fun loadIsTheActualStudy() {
    view.setCurrentlyStudying(true)
    view.setToDate("actualmente")
    view.setEnableToDateField(false)
  }

  private fun loadIsNotTheActualStudy(endDateStudy: Date) {
    view.setCurrentlyStudying(false)
    view.setEnableToDateField(true)
    view.setToDate(getDisplayDateFormatted(endDateStudy))
  }

  override fun onCurrentlyStudyingClick(isCurrentDate: Boolean) {
    enableToDateField(isCurrentDate)
    enableSaveButton(true)
  }

  /**
   * A true value means currently studying: the to-date shows the current-job text and the field is
   * disabled. A false value clears the field and enables it again.
   */
  private fun enableToDateField(enabled: Boolean) {
    val conditionTextJob =
      if (enabled) {
        stringManager.getString(R.string.profile_edit_experience_actual_job_text)
      } else {
        ""
      }

    view.setToDate(conditionTextJob)

    view.setEnableToDateField(enabled.not())
  }

  /**
   * Uses NO_ACTION, so dismissing this alert does nothing in onRandstadActionDialogListener.
   */
  private fun showConnectionErrorAlert() {
    DialogSetup().run {
      alertType = DialogAlertType.ERROR
      titleResourceId = R.string.wizard_connection_error_title
      messageResourceId = R.string.wizard_connection_error_message
      isOnlyAcceptOption = true
      acceptButtonTextResourceId = R.string.wizard_cv_error_button
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.NO_ACTION
      view.showDialog(this@ProfileStudyFormPresenter, this)
    }
  }

  /**
   * Only the success dialog sends CONTINUE, and the form contents then go back to the caller as a
   * response object.
   */
  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    if (actionType ==DialogActionType.CONTINUE) {
      view.finishWithResult(getStudyAsResponse())
    }
  }

  /**
   * Level and degree ids are found by the displayed names, so a name with no match yields an empty
   * id. Dates are converted from the view's millisecond values.
   */
  private fun getStudyAsResponse(): CvStudiesResponseDetailDto {
    val level = KeyValueDto(getIdFromLevel(view.level), view.level)
    val degree = KeyValueDto(getIdFromDegree(view.degree), view.degree)
    val center = view.studyCenter
    val comment = view.comment
    val beginDate = KUtilsDate.getDateFromMilis(view.beginDate)
    val endDate = KUtilsDate.getDateFromMilis(view.endDate)
    val isCurrentlyStudying = view.currentlyStudying
    val comments = ""
    return CvStudiesResponseDetailDto(level, degree, center, comment, beginDate, endDate, isCurrentlyStudying, comments)
  }

  override fun setNoStudyCheckState(checkStateResult: Boolean) {
    noStudyChecked = checkStateResult

    // The fields are cleared only when the switch is turned on; their enabled state follows the
    // switch both ways.
    if (noStudyChecked) {
      clearView()
    }
    processUIState()

    if (isWizardProfile) {
      view.onNoStudyCheckStateChanged(noStudyChecked)
    }
  }

  override fun processWizardProfile() {
    isWizardProfile = true
  }

  private fun processUIState() {
    view.setStudyLevelEnabled(noStudyChecked)

    if (noStudyChecked) {
      view.setStudyDegreeEnabled(false)
    } else {
      setStudyLevelSelected(0)
    }
    view.setStudyCenterEnabled(noStudyChecked)
    view.setFromDateEnabled(noStudyChecked)
    view.setEnableToDateField(noStudyChecked.not())
    view.setCrurrentStudiesSwitchClickable(noStudyChecked)
    view.setDescriptionFieldEnabled(noStudyChecked)
  }

  private fun clearView() {
    view.setStudyLevel(R.string.profile_edit_study_level_hint)
    view.setStudyDegree(R.string.profile_edit_studies_degree_hint)
    view.setCurrentStudyCenter("")
    view.setStudyStudyComment("")
    view.setFromDate("")
    view.setToDate("")
    view.setCurrentlyStudying(false)
  }

  override fun buildDatePicker(inputTitle: String) {
    view.buildStudyPicker(inputTitle)
  }

  override fun showDatePicker(datePicker: MaterialDatePicker<Long>) {
    view.showStudyDatePicker(datePicker)
  }

  /**
   * The title text decides which field is updated. Either way the picker selection is synced and
   * the save button is enabled.
   */
  override fun setDateSelected(dateSelected: Date, inputTitle: String) {
    if (inputTitle == stringManager.getString(R.string.profile_edit_studies_date_from)) {
      view.setFromDate(getDisplayDateFormatted(dateSelected))
    } else if (inputTitle == stringManager.getString(R.string.profile_edit_studies_date_to)) {
      setEndDate(dateSelected)
    }

    setDateSelection(dateSelected, inputTitle)

    enableSaveButton(true)
  }

  private fun setEndDate(dateSelected: Date) {
    view.setToDate(getDisplayDateFormatted(dateSelected))
    currentEndDate = dateSelected
  }

  private fun getDisplayDateFormatted(date: Date): String {
    return KUtilsDate.getProfileDatePickerMonthAndYearFormated(date)
  }

  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    scrollTo(position)
  }

  /**
   * The CV wizard takes precedence over the profile wizard; outside both, the standalone edit
   * screen scrolls.
   */
  private fun scrollTo(position: Int) {
    if (isWizardCv) {
      view.wizardCvScrollTo(position)
    } else if (isWizardProfile) {
      view.wizardProfileScrollTo(position)
    } else {
      view.profileStudyEditScrollTo(position)
    }
  }

  /**
   * Reached only after the view's validation passes. Both wizards post just this study, while the
   * standalone screen puts the full list with the no-study flag false.
   */
  override fun onRandstadFormCorrectValidation() {
    if (savingMode.not()) {
      showSuccessDialog()
    } else {
      if (isWizardProfile || isWizardCv) {
        view.showProgressDialog(true)
        studiesInteractorImpl.postCandidateStudy(this, getStudyRequestDetail())
      } else {
        putStudies(CvStudiesRequestDto(false, getStudiesList()))
      }
    }
  }

  private fun getStudyRequestDetail(): CvStudyRequestDetailDto {
    val levelId = getIdFromLevel(view.level)
    val degreeId = getIdFromDegree(view.degree)
    val center = view.studyCenter
    val comment = view.comment
    val beginDate = KUtilsDate.getDateFromMilis(view.beginDate)
    val endDate = KUtilsDate.getDateFromMilis(view.endDate)
    val currentlyStudying = view.currentlyStudying
    val modificationTypeCode = ""
    return CvStudyRequestDetailDto(levelId, degreeId, center, comment, beginDate, endDate, currentlyStudying, modificationTypeCode)
  }

  /**
   * In either wizard flow the request is ignored.
   */
  override fun enableSaveButton(enabled: Boolean) {
    if (isWizardProfile.not() && isWizardCv.not()) {
      view.enableSaveButton(enabled)
    }
  }

  /**
   * With the no-study switch on, validation is skipped and the put carries the no-study flag true
   * and no list.
   */
  override fun onSaveButtonClick() {
    if (noStudyChecked) {
      putStudies(CvStudiesRequestDto(true, null))
    } else {
      view.validateForm()
    }
  }

  private fun putStudies(studiesRequestDto: CvStudiesRequestDto) {
    view.showProgressDialog(true)
    studiesInteractorImpl.putCandidateStudies(this, studiesRequestDto)
  }

  /**
   * Other studies are converted first and the edited one is appended last. With two other studies
   * the request holds three, and the edited one is at index 2.
   */
  private fun getStudiesList(): ArrayList<CvStudyRequestDetailDto> {
    val studiesList = arrayListOf<CvStudyRequestDetailDto>()
    restOfStudies.map { studiesList.add(CvStudyRequestDetailDto().mapCandidateRequestDetailDto(it)) }

    studiesList.add(getStudyRequestDetail())

    return studiesList
  }

  private fun getIdFromLevel(level: String): String {
    return studyLevels.find { it.knowledgename == level }?.knowledgeid ?: ""
  }

  override fun onPutCandidateStudiesSuccess() {
    view.showProgressDialog(false)
    processSuccess()
  }

  /**
   * Runs after either request succeeds. The candidate is marked as having a study before any
   * job-application analytics are sent.
   */
  private fun processSuccess() {
    checkCandidateJobApplication()

    if (isWizardProfile || isWizardCv) {
      view.continueWizard()
    } else {
      showSuccessDialog()
    }
  }

  private fun showSuccessDialog() {
    DialogSetup().run {
      alertType = DialogAlertType.SUCCESS
      titleResourceId = R.string.profile_edit_studies_success_title
      messageResourceId = R.string.profile_edit_studies_success_message
      isOnlyAcceptOption = true
      acceptButtonTextResourceId = R.string.wizard_cv_error_button
      acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      accept = DialogActionType.CONTINUE
      view.showDialog(this@ProfileStudyFormPresenter, this)
    }
  }

  private fun checkCandidateJobApplication() {
    candidateInfoManager.setCandidateHasStudy(hasStudy = true, confirm = true)
    // Both analytics events are sent only when the manager reports a pending job application.
    if (candidateInfoManager.sendCandidateJobApplication()) {
      sendGA4Analytics()
    }
  }

  private fun sendGA4Analytics() {
    // send GA4 screenview Event
    view.sendAnalyticsEvent(GA4ScreenViewEvent(GA4OpenJobApplicationManager.getPageName()))

    // send open job appication event
    view.sendAnalyticsEvent(GA4OpenJobApplicationManager.getOJAAnalyticsEvent())
  }

  override fun isFromImproveCampaign(isImproveCampaign: Boolean) {
    isFromImproveCampaign = isImproveCampaign
  }

  override fun setSavingMode(savingMode: Boolean) {
    this.savingMode = savingMode
  }

  /**
   * Put and post failures end the same way: the progress dialog closes and a generic error alert
   * is shown.
   */
  override fun onPutCandidateStudiesError(errorMessage: String, responseCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun onPostCandidateStudySuccess() {
    view.showProgressDialog(false)
    processSuccess()
  }

  override fun onPostCandidateStudyError(errorMessage: String, responseCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  private fun isBlankItemSelected(position: Int): Boolean {
    return position == 0
  }

  companion object
}
