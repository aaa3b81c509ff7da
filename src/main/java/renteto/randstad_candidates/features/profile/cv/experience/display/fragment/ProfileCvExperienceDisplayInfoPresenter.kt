/*
 * Presenter for the CV experience screen: it loads the candidate's experiences through the
 * interactor, toggles the "no experience" flag, and deletes entries after the user confirms in a
 * dialog. The interactor calls back into the same instance for both the GET and the PUT results,
 * and the dialog callbacks also return here. State set in one callback is read in another:
 * experienceInfo, experienceToHide, deleteMode and deletedExperienceIndex. setExperienceModel must
 * run before onCreate reaches preloadData, or reading the lateinit cvExperienceInfo throws. After
 * each successful PUT, the candidate's experience status is sent to CandidateInfoManager, which
 * may trigger both analytics events.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.analytics.events.candidate.OpenJobApplicationEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractor.OnGetCandidateExperiences
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractor.OnPutCvExperience
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl
import renteto.randstad_candidates.model.candidate.experience.CvExperienceRequestDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * The class implements the interactor and dialog listener interfaces, so it passes itself as the
 * callback to every interactor call and every showDialog call.
 */
class ProfileCvExperienceDisplayInfoPresenter @Inject constructor() : ProfileCvExperienceDisplayInfoContract.Presenter,
                                                OnGetCandidateExperiences,
                                                OnPutCvExperience, OnRandstadDialogListener {
  /**
   * Only sendOldAnalytics reads this flag, to choose between the two tracked paths.
   */
  private var isFromImproveCampaign: Boolean = false
  /**
   * Starts with the flag false and an empty list. setExperienceModel overwrites only the flag, and
   * a successful load replaces the whole object.
   */
  private var experienceInfo: CvExperienceResponseDto = CvExperienceResponseDto(false, ArrayList())
  @Inject
  lateinit var experienceInteractor: CvExperienceInteractorImpl
  /**
   * Set when delete is requested and read after the confirm dialog. It is also reinserted into the
   * list if the delete request fails.
   */
  private lateinit var experienceToHide: CvExperienceResponseDetailDto

  @Inject
  lateinit var view: ProfileCvExperienceDisplayInfoContract.View

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  private lateinit var cvExperienceInfo: ProfileCvSectionCountModelDto

  /**
   * True from deleteExperience until the PUT callback arrives; it chooses which branch that
   * callback takes.
   */
  private var deleteMode = false

  /**
   * Recorded before removal so a failed request can restore the item at its old position. If
   * indexOf finds no match it stays -1 and nothing is reinserted.
   */
  private var deletedExperienceIndex = -1

  /**
   * getExtras is called before preloadData because preloadData reads cvExperienceInfo.
   */
  override fun onCreate() {
    view.showSkeleton()
    view.getExtras()
    preloadData()
    view.initListeners()
  }

  override fun setNoExperienceCheckState(checkState: Boolean) {
    experienceInfo.doesntHave = checkState
    view.showProgressDialog(true)
    updateExperience()
  }

  /**
   * Sends only the flag, with a null argument and an empty list. deleteMode stays false, so
   * success shows the update dialog instead of redrawing the list.
   */
  private fun updateExperience() {
    view.showSkeleton()
    experienceInteractor.putCandidateExperience(
            this,
            experienceInfo.doesntHave,
            null,
            ArrayList()
    )
  }

  override fun onExperienceEdit(experienceDto: CvExperienceResponseDetailDto) {
    view.navigateToEditExperience(experienceDto, experienceInfo.experiences)
  }

  override fun onExperienceDelete(experienceDto: CvExperienceResponseDetailDto) {
    experienceToHide = experienceDto
    showDeleteConfirmDialog()
  }

  override fun reloadExperiences() {
    view.showSkeleton()
    getExperienceList()
  }

  override fun setExperienceModel(profileCvSectionCountModelDto: ProfileCvSectionCountModelDto) {
    cvExperienceInfo = profileCvSectionCountModelDto
    this.experienceInfo.doesntHave = profileCvSectionCountModelDto.doesntHave
  }

  override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
    this.isFromImproveCampaign = isFromImproveCampaign
  }

  /**
   * The loaded response replaces the local state completely and redraws the screen.
   */
  override fun onGetCandidateExperiencesSuccess(experienceList: CvExperienceResponseDto) {
    view.showProgressDialog(false)
    setCandidateExperiences(experienceList)
  }

  /**
   * The job application check runs on both branches. In delete mode the list is redrawn from the
   * local copy, which already lacks the deleted item.
   */
  override fun onPutCandidateExperienceSuccess() {
    view.showProgressDialog(false)
    checkCandidateJobApplication()
    if (deleteMode) {
      deleteMode = false
      setExperiences(experienceInfo.experiences)
      setUI()
    } else {
      view.enableAddExperienceButton(!experienceInfo.doesntHave)
      showExperiencesCheckUpdateDialog()
      view.hideSkeleton()
    }
  }

  private fun checkCandidateJobApplication() {
    // True when either the "no experience" flag is set or the list is non-empty. For example,
    // doesntHave = true with an empty list gives true.
    val hasExperience = experienceInfo.doesntHave || !experienceInfo.experiences.isEmpty()
    candidateInfoManager.setCandidateHasExperience(hasExperience, true)
    // Analytics are sent only when the manager reports that a job application should be sent.
    if (candidateInfoManager.sendCandidateJobApplication()) {
      sendOldAnalytics()
      sendGA4Analytics()
    }
  }

  /**
   * A true improveCampaignNavigation is reset to false and selects
   * IMPROVE_CAMPAIGN_ADD_TO_PROFILE, so it takes effect once. A false flag selects PROFILE_CV.
   */
  private fun sendGA4Analytics() {
    val openJobApplicationManager = GA4OpenJobApplicationManager
    openJobApplicationManager.improveCampaignNavigation.takeIf { it }?.let {
      GA4OpenJobApplicationManager.improveCampaignNavigation = false
      GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE)
    } ?: GA4OpenJobApplicationManager.setCurrentType(GA4OpenJobApplicationTypes.PROFILE_CV)
    view.sendAnalyticsEvent(openJobApplicationManager.getOJAAnalyticsEvent())
  }

  private fun sendOldAnalytics() {
    view.sendAnalyticsEvent(
            OpenJobApplicationEvent(
                    if (isFromImproveCampaign) "/area-privada/candidatos/perfil/mejora-candidatura/"
                    else "/area-privada/candidatos/perfil/cv/"
            )
    )
  }

  /**
   * A failed delete puts the removed item back at its recorded index, so the local list matches
   * the server again before the error is shown.
   */
  override fun onPutCandidateExperienceError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    if (deleteMode) {
      deleteMode = false
      if (deletedExperienceIndex >= 0) experienceInfo.experiences.add(deletedExperienceIndex, experienceToHide)
    }
    showErrorDialog(errorMessage)
  }

  override fun onGetCandidateExperiencesError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    showErrorDialog(errorMessage)
  }

  /**
   * ACCEPT comes only from the update dialog when doesntHave is true. DELETE comes from the
   * confirm dialog and uses the stored experienceToHide.
   */
  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      DialogActionType.ACCEPT -> {
        view.navigateBack()
      }
      DialogActionType.DELETE -> deleteExperience(experienceToHide)
      else -> Unit
    }
  }

  private fun preloadData() {
    // Fetches only when the flag is off and the count is non-zero. Otherwise the UI is drawn from
    // the still-empty local list without a request.
    if (!cvExperienceInfo.doesntHave && cvExperienceInfo.count != 0) {
      getExperienceList()
    } else {
      setUI()
    }
  }

  /**
   * The switch and the add button both follow doesntHave: adding is enabled only while the flag is
   * off.
   */
  private fun setUI() {
    showExperienceEmptyView(experienceInfo.experiences.isEmpty())
    view.apply {
      setHasExperienceSwitch(experienceInfo.doesntHave)
      enableAddExperienceButton(!experienceInfo.doesntHave)
      hideSkeleton()
    }
  }

  /**
   * The empty view and the list always get opposite visibility.
   */
  private fun showExperienceEmptyView(isEmptyList: Boolean) {
      view.setExperienceVisibility(isEmptyList)
    view.setListVisibility(!isEmptyList)
  }

  /**
   * The parameter shadows the field. After the assignment both refer to the same object, so the
   * later lines read the new data either way.
   */
  private fun setCandidateExperiences(experienceInfo: CvExperienceResponseDto) {
    this.experienceInfo = experienceInfo
    view.setRestOfExperiences(this.experienceInfo.experiences)
    view.setExperiencesTitle(experienceInfo.experiences.size)
    view.setExperienceList(experienceInfo.experiences)
    setUI()
  }

  /**
   * Removes the item locally first, then sends the entire remaining list with the flag false.
   * Example: [A, B, C] with B deleted records index 1 and sends [A, C]. On error, B returns to
   * index 1.
   */
  private fun deleteExperience(experienceToHide: CvExperienceResponseDetailDto) {
    val dtoList = arrayListOf<CvExperienceRequestDetailDto>()
    this.experienceToHide = experienceToHide
    deleteMode = true
    deletedExperienceIndex = experienceInfo.experiences.indexOf(this.experienceToHide)
    removeExperienceFromList(this.experienceToHide)
    experienceInfo.experiences.forEach { dtoList.add(it.mapToRequestDto()) }
    view.showSkeleton()
    experienceInteractor.putCandidateExperience(
      this, false, null, dtoList
    )
  }

  /**
   * Redraws only the list and the title count, not the empty-view state; setUI is called after
   * this for that.
   */
  private fun setExperiences(experienceListDto: ArrayList<CvExperienceResponseDetailDto>) {
      view.apply {
      setExperienceList(experienceListDto)
      setExperiencesTitle(experienceListDto.size)
    }
  }

  private fun removeExperienceFromList(experienceToHide: CvExperienceResponseDetailDto) {
      experienceInfo.experiences.remove(experienceToHide)
  }

  private fun getExperienceList() {
      view.showProgressDialog(true)
      experienceInteractor.getCandidateExperiences(this)
  }

  /**
   * The title depends on the flag. Only the "no experience" case returns ACCEPT, which navigates
   * back; otherwise the dialog just closes.
   */
  private fun showExperiencesCheckUpdateDialog() {
      view.showDialog(
              this,
              DialogSetup().apply {
                  alertType = DialogAlertType.SUCCESS
                  titleResourceId = (
                          if (experienceInfo.doesntHave) {
                              R.string.profile_display_no_experience_dialog_title
                          } else {
                              R.string.profile_display_with_experience_dialog_title
                          }
                  )
                  messageResourceId = R.string.profile_display_experience_dialog_message
                  isOnlyAcceptOption = true
                  acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                  acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
                  accept = (
                          if (experienceInfo.doesntHave) {
                              DialogActionType.ACCEPT
                          } else {
                              DialogActionType.NO_ACTION
                          }
                  )
              }
      )
  }

  /**
   * Its accept action is DELETE, which routes to deleteExperience through
   * onRandstadActionDialogListener.
   */
  private fun showDeleteConfirmDialog() {
      view.showDialog(
              this,
              DialogSetup().apply {
                  alertType = DialogAlertType.DELETE
                  titleResourceId = R.string.profile_delete_experience_dialog_title
                  acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
                  cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
                  acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
                  cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                  accept = DialogActionType.DELETE
              }
      )
  }

  /**
   * Also clears the progress dialog and skeleton itself, so every error path leaves the screen out
   * of its loading state.
   */
  private fun showErrorDialog(errorMessage: String) {
    view.showProgressDialog(false)
    view.hideSkeleton()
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
}
