/*
 * Presenter for the form that adds or edits one study entry in a candidate's CV. It fetches the
 * study levels asynchronously, fills the level and degree spinners from them, and prefills the
 * form from an existing study when one was handed in. It also handles the date pickers, the
 * "currently studying" and "no study" switches, and validation. On save it either PUTs the whole
 * study list or POSTs a single study, depending on whether a wizard flag is set. Both success
 * callbacks then converge on one routine that records the study, sends analytics and either
 * continues the wizard or shows a success dialog.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment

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
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractor
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl
import renteto.randstad_candidates.model.KnowledgeDto
import renteto.randstad_candidates.model.SpecialityDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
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
 * The presenter passes itself as `this` to both interactors and to every dialog, so all their
 * results come back through the overridden listener methods below.
 */
class ProfileStudyFormPresenter @Inject constructor()
   : ProfileStudyFormContract.Presenter,
    ProfileInteractor.OnGetCommonsKnowledgeGroupListener,
    RandstadAlertDialogInterface.OnRandstadDialogListener,
    RandstadDateInputField.OnRandstadSingleDateInputFieldListener,
    CvStudiesInteractor.OnPutCandidateStudies,
    RandstadForm.RandstadFormListener,
    CvStudiesInteractor.OnPostCandidateStudy {
  @Inject
  lateinit var view: ProfileStudyFormContract.View

  /**
   * When this is left uninitialized, the form is treated as a new study; every read is guarded
   * with `::study.isInitialized`.
   */
  lateinit var study: CvStudiesResponseDetailDto

  /**
   * It is read only by getStudiesList on the standalone save path, so it must be set before that
   * save, or access throws.
   */
  private lateinit var cvStudiesResponseDto: CvStudiesResponseDto

  /**
   * The level at index i appears at spinner position i + 1, because position 0 is the blank item.
   */
  private var studyLevels = arrayListOf<KnowledgeDto>()

  /**
   * Holds the specialities of the currently selected level; degree names and ids are looked up
   * only within this list.
   */
  private var studyDegrees = arrayListOf<SpecialityDto>()

  private var noStudyChecked: Boolean = false

  private var isWizardProfile: Boolean = false

  private var isFromImproveCampaign: Boolean = false

  private var currentEndDate: Date? = null

  private var isWizardCv: Boolean = false

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  @Inject
  lateinit var profileInteractor : ProfileInteractorImpl

  @Inject
  lateinit var studiesInteractorImpl : CvStudiesInteractorImpl

  /**
   * The study levels load asynchronously, so loadCurrentStudy fills the centre, dates and comment
   * first. Level and degree are set later, in onGetCommonsKnowledgeGroupSuccess. The save button
   * starts disabled and is enabled by user edits.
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
    // The "no study" switch is offered only in the profile wizard, and only to a candidate not yet
    // marked as having a study.
    if (isWizardProfile && !candidateInfoManager.candidateHasStudy) {
      view.setHasNoStudyVisible()
      view.setHasNoStudySwitchListener()
    }
    // Scrolls to the top, using whichever scroll method matches the current flow.
    scrollTo(0)
  }

  override fun processWizardCv() {
    isWizardCv = true
  }

  override fun setCvStudiesResponseDto(cvStudiesResponseDto: CvStudiesResponseDto) {
    this.cvStudiesResponseDto = cvStudiesResponseDto
  }

  override fun setCurrentStudy(study: CvStudiesResponseDetailDto) {
    this.study = study
  }

  private fun getStudyLevels() {
    // The progress dialog is hidden again by setStudyDegrees, loadEmptyStudyDegrees, or the error
    // callback.
    view.showProgressDialog(true)
    profileInteractor.getCommonsKnowledgeGroup(this, KnowledgesGroupTypes.STUDY_LEVELS)
  }

  override fun onGetCommonsKnowledgeGroupSuccess(knowledgeDtos: ArrayList<*>?) {
    // Items that are not KnowledgeDto are dropped. A null list leaves the previous studyLevels in
    // place, but the spinner is still refilled from them.
    val knowledgeDtos = knowledgeDtos?.let { ArrayList(knowledgeDtos.filterIsInstance<KnowledgeDto>()) }
    knowledgeDtos?.let { studyLevels = it }
    view.fillStudyLevels(getStudyLevelNames())
    preloadInformedLevel()
    view.showProgressDialog(false)
  }

  private fun preloadInformedLevel() {
    // Position 0 is the blank item, so a new study starts with an empty, disabled degree spinner.
    if (!::study.isInitialized) {
      setStudyLevelSelected(0)
    } else {
      study.level?.let { studyLevel ->
        view.setStudyLevel(getLevelFromId(studyLevel.id))
        // Spinner position 0 is the blank item, so levels start at 1
        setStudyDegrees(studyLevels.indexOfFirst { it.knowledgeid == studyLevel.id } + 1)
      }
    }
  }

  /**
   * Returns "" when no level has this id.
   */
  private fun getLevelFromId(realValue: String?) = studyLevels.firstOrNull { it.knowledgeid == realValue }?.knowledgename ?: ""

  private fun getIdFromDegree(visibleValue: String) = studyDegrees.firstOrNull { it.knowledgeSpecialityName == visibleValue }?.knowledgeSpecialityId ?: ""

  override fun onGetCommonsKnowledgeGroupError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showConnectionErrorAlert()
  }

  private fun getStudyLevelNames() = arrayListOf<String>().apply { studyLevels.forEach { add(it.knowledgename) } }

  /**
   * Routes position 0 to the empty-degree path and any other position to setStudyDegrees.
   */
  fun setStudyLevelSelected(position: Int) {
    if (isBlankItemSelected(position)) {
      loadEmptyStudyDegrees()
    } else {
      setStudyDegrees(position)
    }
  }

  private fun isBlankItemSelected(position: Int) = position == 0

  /**
   * For example, position 3 selects the specialities of studyLevels[2]. Position 0 clears the
   * list, which is also what happens when preloadInformedLevel finds no matching level
   * (indexOfFirst gives -1, plus 1 is 0).
   */
  private fun setStudyDegrees(position: Int) {

    if (position > 0) {
      studyDegrees = studyLevels[position - 1].specialities
    } else {
      studyDegrees = arrayListOf()
    }

    view.setStudyDegreeEnabled(studyDegrees.isNotEmpty())
    view.fillStudyDegrees(getStudyDegreeNames())

    // The stored degree is reapplied on every level change. getStudyDegreeFromId returns "" when
    // that degree is not among the new level's specialities.
    if (::study.isInitialized) {
      study.degree?.let {
        view.setStudyDegree(getStudyDegreeFromId(it.id))
      }
    }
    view.showProgressDialog(false)
  }

  private fun getStudyDegreeFromId(realValue: String?) = studyDegrees.firstOrNull { it.knowledgeSpecialityId == realValue }?.knowledgeSpecialityName ?: ""

  private fun loadEmptyStudyDegrees() {
    view.fillStudyDegrees(arrayListOf())
    view.setStudyDegreeEnabled(false)
    view.showProgressDialog(false)
  }

  /**
   * Spinners are told apart by their title text, and only the level spinner changes the degree
   * list.
   */
  override fun onSpinnerItemSelected(position: Int, inputTitle: String) {
    if (inputTitle == stringManager.getString(R.string.profile_edit_study_level)) {
      setStudyDegrees(position)
    }
  }

  private fun getStudyDegreeNames() = arrayListOf<String>().apply { studyDegrees.forEach { add(it.knowledgeSpecialityName) } }

  private fun loadCurrentStudy() {
    if (::study.isInitialized) {
      study.center?.let {
        view.setCurrentStudyCenter(it)
      }
      study.beginDate?.let {
        view.setFromDate(getDisplayDateFormatted(it))
      }
      loadCurrentStudyToDate(study.endDate)
      study.comment?.let {
        view.setStudyStudyComment(it)
      }
      // Passes the stored dates to the pickers as epoch milliseconds, so they open on those dates.
      setDateSelection(study.beginDate, stringManager.getString(R.string.profile_edit_studies_date_from))
      setDateSelection(study.endDate, stringManager.getString(R.string.profile_edit_studies_date_to))
    }
  }

  /**
   * The target picker is chosen by matching the title against the from and to resource strings. A
   * null date or any other title changes nothing.
   */
  private fun setDateSelection(date: Date?, title: String) {
    if (title == stringManager.getString(R.string.profile_edit_studies_date_from)) {
      date?.let { view.setFromDateSelection(date.time) }
    } else if (title == stringManager.getString(R.string.profile_edit_studies_date_to)) {
      date?.let { view.setToDateSelection(date.time) }
    }
  }

  private fun loadCurrentStudyToDate(endDate: Date?) {
    // currentlyStudying wins over endDate. A finished study with a null endDate leaves the "to"
    // field untouched.
    if (study.currentlyStudying) {
      loadIsTheActualStudy()
    } else {
      endDate?.let {
        loadIsNotTheActualStudy(endDate)
      }
    }
  }

  private fun loadIsTheActualStudy() {
    view.setCurrentlyStudying(true)
    view.setToDate(ActualidadHardcode)
    view.setEnableToDateField(false)
  }

  private fun loadIsNotTheActualStudy(endDate: Date) {
    view.setCurrentlyStudying(false)
    view.setEnableToDateField(true)
    view.setToDate(getDisplayDateFormatted(endDate))
  }

  /**
   * Any toggle counts as an edit, so saving becomes possible.
   */
  override fun onCurrentlyStudyingClick(checked: Boolean) {
    enableToDateField(checked)
    enableSaveButton(true)
  }

  private fun enableToDateField(checked: Boolean) {
    // When checked, the "to" field shows the current-job text instead of a date and is locked.
    view.setToDate(if (checked) stringManager.getString(R.string.profile_edit_experience_actual_job_text) else "")
    view.setEnableToDateField(!checked)
  }

  private fun showConnectionErrorAlert() {
    // The accept action is NO_ACTION, so closing this dialog does nothing in
    // onRandstadActionDialogListener.
    view.showDialog(
        this, DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.wizard_connection_error_title
          messageResourceId = R.string.wizard_connection_error_message
          isOnlyAcceptOption = true
          acceptButtonTextResourceId = R.string.wizard_cv_error_button
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.NO_ACTION
        }
    )
  }

  /**
   * Only CONTINUE, set by the success dialog, closes the screen; null and every other type are
   * ignored.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {

      DialogActionType.CONTINUE -> {
        view.finishWithResult()
      }

      else -> {
      }
    }
  }

  /**
   * The fields are cleared before processUIState runs, so the enabled flags apply to an empty
   * form.
   */
  override fun setNoStudyCheckState(isChecked: Boolean) {
    noStudyChecked = isChecked
    if (isChecked) {
      clearView()
    }
    processUIState()

    if (isWizardProfile) {
      view.onNoStudyCheckStateChanged(isChecked)
    }
  }

  override fun processWizardProfile() {
    isWizardProfile = true
  }

  /**
   * Each field's enabled flag is passed noStudyChecked as is, except the end-date field, which
   * gets its negation. Unchecking also resets the level to position 0, which empties the degrees.
   */
  private fun processUIState() {
    view.setStudyLevelEnabled(noStudyChecked)
    if (noStudyChecked) {
      view.setStudyDegreeEnabled(false)
    } else {
      setStudyLevelSelected(0)
    }
    view.setStudyCenterEnabled(noStudyChecked)
    view.setFromDateEnabled(noStudyChecked)
    view.setEnableToDateField(!noStudyChecked)
    view.setCrurrentStudiesSwitchClickable(noStudyChecked)
    view.setDescriptionFieldEnabled(noStudyChecked)
  }

  private fun clearView() {
    // The spinners are reset to their hint resource ids rather than to an empty string.
    view.setStudyLevel(R.string.profile_edit_study_level_hint)
    view.setStudyDegree(R.string.profile_edit_studies_degree_hint)
    view.setCurrentStudyCenter("")
    view.setStudyStudyComment("")
    view.setFromDate("")
    view.setToDate("")
    view.setCurrentlyStudying(false)
  }

  override fun buildDatePicker(inputTitle: String)
  {
    view.buildStudyPicker(inputTitle)
  }

  override fun showDatePicker(studyPicker: MaterialDatePicker<Long>) {
    // Generic types are erased at runtime, so this cast never fails when it executes.
    @Suppress("UNCHECKED_CAST")
    view.showStudyDatePicker(studyPicker as MaterialDatePicker<Any>)
  }

  /**
   * A "to" date is both shown and kept in currentEndDate, while a "from" date is only shown.
   * Either one then becomes the picker's selection.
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

  /**
   * Formats the date as month and year only, for display.
   */
  private fun getDisplayDateFormatted(date: Date) = KUtilsDate.getProfileDatePickerMonthAndYearFormated(date)

  /**
   * Validation reports the first invalid field's position, and the form scrolls there.
   */
  override fun onRandstadFormErrorValidation(firstViewId: View, position: Int) {
    scrollTo(position)
  }

  /**
   * The CV-wizard flag is checked first, so it wins if both wizard flags are set.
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
   * In the standalone screen, the full list (the stored studies plus this one) is PUT with the
   * no-study flag false. In either wizard, only this study is POSTed.
   */
  override fun onRandstadFormCorrectValidation() {
    if (!isWizardProfile && !isWizardCv) {
      putStudies(CvStudiesRequestDto(false, getStudiesList()))
    } else {
      view.showProgressDialog(true)
      studiesInteractorImpl.postCandidateStudy(this, buildStudyRequest())
    }
  }

  private fun buildStudyRequest(): CvStudyRequestDetailDto {
    // The spinners hold display names, so these are mapped back to ids. A name with no match
    // becomes "".
    val studyLevelRealValue = getIdFromLevel(view.getLevel().orEmpty())
    val studyDegreeRealValue = getIdFromDegree(view.getDegree().orEmpty())
    val centerName = view.getStudyCenter()
    val descriptionWork = view.getComment()
    // The view returns its dates as milliseconds, which are converted to Date here; a missing date
    // stays null.
    val beginDate = view.getBeginDate()?.let { KUtilsDate.getDateFromMilis(it) }
    val endDate = view.getEndDate()?.let { KUtilsDate.getDateFromMilis(it) }
    val currentCompany = view.getCurrentlyStudying()

    return CvStudyRequestDetailDto(
      level = studyLevelRealValue.orEmpty(),
      degree = studyDegreeRealValue.orEmpty(),
      center = centerName,
      comment = descriptionWork.orEmpty(),
      beginDate = beginDate,
      endDate = endDate,
      currentStudying = currentCompany
    )
  }

  /**
   * Only the standalone edit screen has a save button; in the wizards this call does nothing.
   */
  override fun enableSaveButton(enabled: Boolean) {
    if (!isWizardProfile && !isWizardCv) {
      view.enableSaveButton(enabled)
    }
  }

  /**
   * With "no study" on, validation is skipped and a PUT is sent with the flag true and no list.
   * Otherwise validateForm reports back through onRandstadFormErrorValidation or
   * onRandstadFormCorrectValidation.
   */
  override fun onSaveButtonClick() {
    if (noStudyChecked) {
      putStudies(CvStudiesRequestDto(true, null))
    } else {
      view.validateForm()
    }
  }

  private fun putStudies(cvStudiesRequestDto: CvStudiesRequestDto) {
    view.showProgressDialog(true)
    studiesInteractorImpl.putCandidateStudies(this, cvStudiesRequestDto)
  }

  /**
   * Each stored study is mapped back into a request detail, and the form's study is appended after
   * all of them.
   */
  private fun getStudiesList(): ArrayList<CvStudyRequestDetailDto> =
    ArrayList<CvStudyRequestDetailDto>().apply {
      cvStudiesResponseDto.studies.forEach {
        add(
            CvStudyRequestDetailDto().mapCandidateRequestDetailDto(it)
        )
      }
      add(buildStudyRequest())
    }

  /**
   * Reverse of getLevelFromId: it takes a display name and returns the level id, or "" if none
   * matches.
   */
  private fun getIdFromLevel(knowledgeName: String) = studyLevels.firstOrNull { it.knowledgename == knowledgeName }?.knowledgeid ?: ""

  /**
   * The PUT and POST success callbacks both end in processSuccess.
   */
  override fun onPutCandidateStudiesSuccess() {
    view.showProgressDialog(false)
    processSuccess()
  }

  /**
   * The candidate is marked as having a study before the flow branches. Wizards continue, while
   * the standalone screen shows a dialog whose CONTINUE action finishes it.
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
    view.showDialog(
        this, DialogSetup().apply {
          alertType = DialogAlertType.SUCCESS
          titleResourceId = R.string.profile_edit_studies_success_title
          messageResourceId = R.string.profile_edit_studies_success_message
          isOnlyAcceptOption = true
          acceptButtonTextResourceId = R.string.wizard_cv_error_button
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          accept = DialogActionType.CONTINUE
        }
    )
  }

  private fun checkCandidateJobApplication() {

    candidateInfoManager.setCandidateHasStudy(true, true)
    // Both analytics events are sent only when the manager reports that a job application should
    // be sent.
    if (candidateInfoManager.sendCandidateJobApplication()) {
      sendOldAnalytics()
      sendGA4Analytics()
    }
  }

  private fun sendGA4Analytics() {
    view.sendAnalyticsEvent(GA4OpenJobApplicationManager.getOJAAnalyticsEvent())
  }

  private fun sendOldAnalytics() {
    // The page path for the event depends on whether the screen was opened from the improve
    // campaign.
    view.sendAnalyticsEvent(OpenJobApplicationEvent(if (isFromImproveCampaign) "/area-privada/candidatos/perfil/mejora-candidatura/" else "/area-privada/candidatos/perfil/cv/"))
  }

  override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
    this.isFromImproveCampaign = isFromImproveCampaign
  }

  /**
   * On failure the form keeps its contents, so the user can retry after dismissing the generic
   * error.
   */
  override fun onPutCandidateStudiesError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  override fun onPostCandidateStudySuccess() {
    view.showProgressDialog(false)
    processSuccess()
  }

  /**
   * Same handling as the PUT error, for the wizard's POST.
   */
  override fun onPostCandidateStudyError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    view.showDialog(this, DialogSetup().genericError())
  }

  companion object {
    /**
     * Shown in the "to" field when an existing study is still in progress.
     */
    private const val ActualidadHardcode = "actualidad"
  }
}
