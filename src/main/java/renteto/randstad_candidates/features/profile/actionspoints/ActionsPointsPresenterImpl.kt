/*
 * Drives the profile screen that lists point-earning actions, split into a to-do block and a done
 * block. Each onResume clears the lists, shows a skeleton and starts a chain of calls. The CV
 * summary is fetched first, stored and used to update candidate flags. Only then are the section
 * points fetched, and their result builds one flat actionsList of header and action rows that the
 * bound adapter reads by position. Taps on to-do rows are routed by section id to view navigation,
 * and some routes are guarded by CV checks that may show a dialog instead. If either fetch fails,
 * the skeleton is hidden and a generic error dialog is shown.
 */
package renteto.randstad_candidates.features.profile.actionspoints

import es.randstad.empleo.R

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.features.profile.actionspoints.adapter.ProfileActionsListAdapterImpl
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractor.OnGetCvResumeInfoListener
import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl
import renteto.randstad_candidates.interactor.profile.improvecampaign.ImproveYourCampaignInteractorContract.OnGetImproveCampaignInfoListener
import renteto.randstad_candidates.interactor.profile.improvecampaign.ProfileImpulsaSectionsPointsInteractor
import renteto.randstad_candidates.model.ProfileActionPointsBO
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto
import renteto.randstad_candidates.model.profile.improvecampaign.ProfileImpulsaSectionsPointsResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.profile.improveyourcampaign.ImproveYourCampaignSectionTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Acts as its own listener for both interactors and for every dialog it shows, so all callbacks
 * arrive on this instance.
 */
class ActionsPointsPresenterImpl @Inject constructor() : ActionsPointsContract.Presenter, OnRandstadDialogListener, OnGetImproveCampaignInfoListener, OnGetCvResumeInfoListener {
  @Inject
  internal lateinit var actionPointsView : ActionsPointsContract.View
  @Inject
  lateinit var stringManager : StringManager
  @Inject
  internal lateinit var candidateInfoManager : CandidateInfoManager
  @Inject
  lateinit var profilecvInteractorImpl : ProfileCvInteractorImpl
  @Inject
  internal lateinit var profileImpulsaSectionsPointsInteractor : ProfileImpulsaSectionsPointsInteractor

  /**
   * Set only by onGetCvResumeInfoSuccess, and the navigation and job-type checks read it. Calling
   * them before the first CV fetch succeeds throws UninitializedPropertyAccessException.
   */
  private lateinit var cvInfo : ProfileCvModelResponseDto

  /**
   * Bound by the view through onBindProfileActionsListAdapter; while it is null, list changes are
   * not notified.
   */
  private var profileActionsListAdapter : ProfileActionsListAdapterImpl? = null

  /**
   * Flat row model in which each ActionPointsPeriod is a header row and each ActionPointsAction is
   * a section row; adapter positions index straight into it.
   */
  private var actionsList = ArrayList<ProfileActionPointsBO>()

  private var doneActionsList : ArrayList<ImpulsaSectionDto> = ArrayList()
  private var toDoActionsList : ArrayList<ImpulsaSectionDto> = ArrayList()

  override fun onResume() {
    actionPointsView.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/descubre"))
    actionPointsView.showSkeleton()
    // Clearing before the fetch stops a second resume from appending new rows after the previous
    // ones.
    actionsList.clear()
    doneActionsList.clear()
    toDoActionsList.clear()
    // Starts the chain; section points are requested only from the CV success callback.
    profilecvInteractorImpl.getCvResumeInfo(this)
  }

  override fun onBindProfileActionsListAdapter(profileActionsListAdapter : ProfileActionsListAdapterImpl) {
    this.profileActionsListAdapter = profileActionsListAdapter
  }

  override val actionsListCount: Int get() = actionsList.size

  /**
   * An unknown id matches no branch and does nothing. WISHED_JOB, WISHED_SALARY, SUMMARY and
   * ACTIVE_JOB_SEARCH all open professional objectives, and DRIVERS_LICENSE and VEHICLES share the
   * vehicle screen.
   */
  override fun onToDoActionClick(actionId : String) {

    when {

      actionId == ImproveYourCampaignSectionTypes.WIZARD_MIN.id -> actionPointsView.navigateToWizardMin()

      actionId == ImproveYourCampaignSectionTypes.UPLOAD_CV.id -> processUploadCvNavigation()

      actionId == ImproveYourCampaignSectionTypes.PHOTO_WIZARD.id -> actionPointsView.navigateToWizardPhoto()

      actionId == ImproveYourCampaignSectionTypes.EXPERIENCE.id -> processAddExperience()

      actionId == ImproveYourCampaignSectionTypes.STUDIES.id -> processAddStudy()

      actionId == ImproveYourCampaignSectionTypes.CURRENT_JOB.id -> checkIfUserCanAddJobType()

      actionId == ImproveYourCampaignSectionTypes.ACTIVE_JOB_SEARCH.id -> actionPointsView.navigateToProfessionalObjectives()

      actionId == ImproveYourCampaignSectionTypes.VIDEO_WIZARD.id -> actionPointsView.navigateToWizardVideo()

      actionId == ImproveYourCampaignSectionTypes.LANGUAGES.id -> actionPointsView.navigateToLanguages()

      actionId == ImproveYourCampaignSectionTypes.SOCIAL_NETWORKS.id -> actionPointsView.navigateToSocialNetworks()

      actionId == ImproveYourCampaignSectionTypes.AVAILABILITY.id -> actionPointsView.navigateToAvailability()

      actionId == ImproveYourCampaignSectionTypes.WISHED_SALARY.id -> actionPointsView.navigateToProfessionalObjectives()

      actionId == ImproveYourCampaignSectionTypes.SKILLS.id -> actionPointsView.navigateToSkills()

      actionId == ImproveYourCampaignSectionTypes.COURSES.id -> actionPointsView.navigateToCourses()

      actionId == ImproveYourCampaignSectionTypes.ACCREDITATIONS.id -> actionPointsView.navigateToAccreditations()

      actionId == ImproveYourCampaignSectionTypes.REFERENCE_CHECK.id -> checkIfUserCanAddReferences()

      actionId == ImproveYourCampaignSectionTypes.MY_TESTS.id -> actionPointsView.navigateToMyTests()

      actionId == ImproveYourCampaignSectionTypes.WISHED_JOB.id -> actionPointsView.navigateToProfessionalObjectives()

      actionId == ImproveYourCampaignSectionTypes.DRIVERS_LICENSE.id || actionId == ImproveYourCampaignSectionTypes.VEHICLES.id -> actionPointsView.navigateToVehicle()

      actionId == ImproveYourCampaignSectionTypes.SUMMARY.id -> actionPointsView.navigateToProfessionalObjectives()
    }

  }

  override fun onBindActionsPeriodViewHolderAtPosition(position: Int, view: ActionsPointsContract.ActionsPeriodListRowView) {
    // The cast throws ClassCastException if the position holds an action row, so the adapter must
    // call this only for header rows.
    val period = (actionsList[position] as ProfileActionPointsBO.ActionPointsPeriod).title
    view?.setActionsPeriodTitle(period)
  }

  override fun onBindActionsActionViewHolderAtPosition(position: Int, view: ActionsPointsContract.ActionsActionListRowView) {
    // The cast throws ClassCastException for a header row, so this is meant only for action
    // positions.
    val impulseResponseDto = (actionsList[position] as ProfileActionPointsBO.ActionPointsAction).impulseResponseDto

    view?.setAction(impulseResponseDto)
    view?.setActionText(impulseResponseDto.name)
    view?.setActionPoints(stringManager.getString(R.string.profile_points, impulseResponseDto.points))

    // Rows past the to-do block belong to the done block
    if (position > toDoPeriod) {
      // Example: with three to-do sections the rows are the to-do header at 0, to-do sections at 1
      // to 3, the done header at 4 and done sections from 5 on, so action rows at 5 and above are
      // marked done.
      view?.setActionDone()
    }
  }

  /**
   * Counts only the to-do sections, not the header row placed before them.
   */
  override val toDoPeriod: Int get() = toDoActionsList.size

  override fun onGetImproveCampaignInfoSuccess(profileImpulsaSectionsPointsResponseDto : ProfileImpulsaSectionsPointsResponseDto) {
    doneActionsList = profileImpulsaSectionsPointsResponseDto.sectionsAchieved
    toDoActionsList = profileImpulsaSectionsPointsResponseDto.sections

    composeToDoList(profileImpulsaSectionsPointsResponseDto.impulsaProfileDto.points, toDoActionsList)
    composeDoneList(doneActionsList)

    // The list view is created only after both blocks are in actionsList.
    actionPointsView.onCreateActionsListView()
    actionPointsView.hideSkeleton()
  }

  override fun onGetImproveCampaignInfoError(errorMessage : String?, errorCode : Int) {
    actionPointsView.hideSkeleton()
    // Handled the same way as a CV failure; the message and code are not used.
    actionPointsView.showDialog(this, DialogSetup().genericError())
  }

  override fun onGetCvResumeInfoSuccess(cvInfo : ProfileCvModelResponseDto) {
    this.cvInfo = cvInfo
    updateCandidateInfoForAnalytics()
    profileImpulsaSectionsPointsInteractor.getImpulsaSectionsPoints(this)
  }

  override fun onGetCvResumeInfoError(errorMessage : String, errorCode : Int) {
    actionPointsView.hideSkeleton()
    actionPointsView.showDialog(this, DialogSetup().genericError())
  }

  override fun onRandstadActionDialogListener(type : DialogActionType?) {
    // Among the dialogs set up here, only the job-type-needed one sets NAVIGATE, on accept.
    // NO_ACTION and null leave the screen as it is.
    if (type == DialogActionType.NAVIGATE) {
      actionPointsView.navigateToProfessionalObjectives()
    }
  }

  private fun composeToDoList(points : Int, list : ArrayList<ImpulsaSectionDto>) {
    // Once points reach the maxPoints of PLATINUM, no to-do header or rows are added, so the list
    // starts with the done block.
    if (points < RandstadProfileTypes.PLATINUM.maxPoints.toInt()) {
      actionsList.add(ProfileActionPointsBO.ActionPointsPeriod(stringManager.getString(R.string.profile_bottom_sheet_to_do_title)))
      list.forEach { actionsList.add(ProfileActionPointsBO.ActionPointsAction(it)) }
    }

    // Skipped when no adapter has been bound yet.
    profileActionsListAdapter?.notifyAdapter()
  }

  private fun composeDoneList(list : ArrayList<ImpulsaSectionDto>) {
    actionsList.add(ProfileActionPointsBO.ActionPointsPeriod(stringManager.getString(R.string.profile_bottom_sheet_done_title)))
    list.forEach { actionsList.add(ProfileActionPointsBO.ActionPointsAction(it)) }
  }

  private fun updateCandidateInfoForAnalytics() {
    // A section counts as filled when the candidate has entries or has marked that they have none.
    // For example, an experience count of 0 with doesntHave true still reports true.
    candidateInfoManager.setCandidateHasExperience(cvInfo.experience.doesntHave || cvInfo.experience.count > 0, true)
    candidateInfoManager.setCandidateHasStudy(cvInfo.studies.doesntHave || cvInfo.studies.count > 0, true)
  }

  private fun processUploadCvNavigation() {
    // Sets the shared flag on GA4OpenJobApplicationManager before navigating, as the experience
    // and studies paths also do.
    GA4OpenJobApplicationManager.improveCampaignNavigation = true
    actionPointsView.navigateToUploadCv()
  }

  private fun processAddExperience() {
    GA4OpenJobApplicationManager.improveCampaignNavigation = true
    actionPointsView.navigateToExperience(cvInfo.experience)
  }

  private fun processAddStudy() {
    GA4OpenJobApplicationManager.improveCampaignNavigation = true
    actionPointsView.navigateToStudies(cvInfo.studies)
  }

  // Without an uploaded CV, both studies and experience must be filled in (or marked as not having any)
  private fun checkIfUserCanAddJobType() {
    // Example: curriculum 0, studies count 2, and experience count 0 with doesntHave false shows
    // the dialog. With curriculum 1, the same data navigates to job type.
    if (cvInfo.curriculum <= 0 && ((cvInfo.studies.count <= 0 && !cvInfo.studies.doesntHave) || (cvInfo.experience.count <= 0 && !cvInfo.experience.doesntHave))) {
      showJobTypeNeededInfoDialog()
    } else {
      actionPointsView.navigateToJobType()
    }
  }

  private fun showJobTypeNeededInfoDialog() {
    // Hides any progress dialog before showing this one. It has only an accept button, and its
    // NO_ACTION makes the listener do nothing.
    actionPointsView.showProgressDialog(false)
    actionPointsView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.profile_edit_professional_jobtype_info_needed_dialog_title
        messageResourceId = R.string.profile_edit_professional_jobtype_info_needed_dialog_message
        isOnlyAcceptOption = true
        acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        accept = DialogActionType.NO_ACTION
      })
  }

  private fun checkIfUserCanAddReferences() {
    // The flag comes from CandidateInfoManager, not from cvInfo.
    if (!candidateInfoManager.candidateHasAdnJobType) {
      showJobTypeNeededDialog(R.string.impulse_jobtype_needed_reference_check_body)
    } else {
      actionPointsView.navigateToReferenceCheck()
    }
  }

  private fun showJobTypeNeededDialog(messageResourceId : Int) {
    // Accepting sends NAVIGATE to onRandstadActionDialogListener, which opens professional
    // objectives; cancelling sends NO_ACTION.
    actionPointsView.hideSkeleton()
    actionPointsView.showDialog(
      this, DialogSetup().apply {
        alertType = DialogAlertType.INFO
        titleResourceId = R.string.impulse_jobtype_needed_title
        // The this qualifier is needed because the parameter has the same name as the DialogSetup
        // property.
        this.messageResourceId = messageResourceId
        acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
        acceptButtonTextResourceId = R.string.impulse_jobtype_needed_accept_button
        cancelButtonTextResourceId = R.string.impulse_jobtype_needed_cancel_button
        accept = DialogActionType.NAVIGATE
        cancel = DialogActionType.NO_ACTION
      })
  }

}
