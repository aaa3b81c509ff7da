/*
 * Presents the candidate's CV studies screen: it loads the studies list, renders it or an empty
 * state, and saves changes from the "no studies" switch and from deletions. onCreate shows the
 * skeleton, asks the view for its extras, and then either fetches the list through the interactor
 * or renders straight away. Every change is saved by sending the whole current list through
 * putCandidateStudies. The success and error callbacks read the shared deleteMode,
 * deletedStudyIndex and studiesToHide fields to decide between refreshing the list after a
 * deletion and showing a confirmation dialog, or to restore a study that failed to delete.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment

import androidx.annotation.StringRes
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.analytics.events.candidate.OpenJobApplicationEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationTypes
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractor
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl
import renteto.randstad_candidates.model.candidate.studies.CvStudiesRequestDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudyRequestDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvSectionCountModelDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileCvStudiesDisplayInfoPresenter @Inject constructor() : ProfileCvStudiesDisplayInfoContract.Presenter, CvStudiesInteractor.OnGetCandidateStudies,
  RandstadAlertDialogInterface.OnRandstadDialogListener, CvStudiesInteractor.OnPutCandidateStudies {

  @Inject
  lateinit var view: ProfileCvStudiesDisplayInfoContract.View

  @Inject
  lateinit var studiesInteractor: CvStudiesInteractorImpl

  /**
   * Starts with doesntHave false and an empty list. setStudiesModel overwrites its flag, and a
   * successful fetch replaces the whole object.
   */
  private var cvStudiesResponseDto = CvStudiesResponseDto(false, ArrayList())

  /**
   * Marks the pending put as a deletion. The success path then refreshes the list instead of
   * showing the update dialog, and the error path reinserts the removed study.
   */
  private var deleteMode = false

  /**
   * Position the deleted study had in the list. It is -1 when indexOf found no match, and then no
   * rollback happens.
   */
  private var deletedStudyIndex = -1

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  /**
   * Set in onStudiesDelete before the confirmation dialog opens. It is read when the DELETE action
   * comes back and again if the put fails.
   */
  private lateinit var studiesToHide: CvStudiesResponseDetailDto

  private var isFromImproveCampaign = false

  private lateinit var cvStudiesInfo: ProfileCvSectionCountModelDto

  override fun onCreate() {
    view.showSkeleton()
    view.getExtras()
    // preloadData reads the lateinit cvStudiesInfo, so setStudiesModel must have been called
    // before this point or the access throws.
    preloadData()
    view.initListeners()
  }

  private fun preloadData() {
    // Fetches only when the candidate has not declared "no studies" and the section count is
    // non-zero. With doesntHave false and count 3 it fetches; with count 0 it renders the empty
    // default list and shows the empty state.
    if (cvStudiesResponseDto.doesntHave.not() && cvStudiesInfo.count != 0) {
        getStudiesList()
    } else {
      setUI()
    }
  }

  override fun onCheckChangedListener(isChecked: Boolean) {
    // The local list is kept even when the flag turns true, so switching back off sends the same
    // studies again.
    cvStudiesResponseDto.doesntHave = isChecked
    updateStudies()
  }

  private fun updateStudies() {
    view.showSkeleton()
    studiesInteractor.putCandidateStudies(this, CvStudiesRequestDto(
      doesntHave = cvStudiesResponseDto.doesntHave,
      studies = if (cvStudiesResponseDto.doesntHave) {
        null
      } else getArrayOfStudies()
    )
    )
  }

  private fun getArrayOfStudies(): ArrayList<CvStudyRequestDetailDto> {
    val studiesArray = ArrayList<CvStudyRequestDetailDto>()
    for (studies in cvStudiesResponseDto.studies) {
      studiesArray.add(CvStudyRequestDetailDto().mapCandidateRequestDetailDto(studies))
    }
    return studiesArray
  }

  override fun onStudiesEdit(studiesDto: CvStudiesResponseDetailDto) {
    val newArray = ArrayList<CvStudiesResponseDetailDto>()
    for (study in cvStudiesResponseDto.studies) {
      // The comparison uses equals, so every entry equal to the edited one is left out, not only
      // the first. The remaining studies go to the edit screen with doesntHave false.
      if (study != studiesDto) {
        newArray.add(study)
      }
    }
    view.navigateToEditStudies(studiesDto, CvStudiesResponseDto(false, newArray))
  }

  override fun onStudiesDelete(studiesDto: CvStudiesResponseDetailDto) {
    studiesToHide = studiesDto
    showDeleteConfirmDialog()
  }

  override fun reloadStudies() {
    view.showSkeleton()
    getStudiesList()
  }

  override fun setStudiesModel(profileCvSectionCountModelDto: ProfileCvSectionCountModelDto) {
    cvStudiesInfo = profileCvSectionCountModelDto
    cvStudiesResponseDto.doesntHave = cvStudiesInfo.doesntHave
  }

  override fun isFromImproveCampaign(isFromImproveCampaign: Boolean) {
    this.isFromImproveCampaign = isFromImproveCampaign
  }

  override fun onGetCandidateStudiesSuccess(cvStudiesResponseDto: CvStudiesResponseDto) {
    this.cvStudiesResponseDto = cvStudiesResponseDto
    view.setCvStudiesResponseDto(cvStudiesResponseDto)
    view.setStudiesTitle(cvStudiesResponseDto.studies.size)
    view.setStudiesList(cvStudiesResponseDto.studies)
    setUI()
  }

  override fun onGetCandidateStudiesError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    when (type) {
      // ACCEPT comes only from the update dialog when doesntHave is true, and DELETE comes from
      // the delete confirmation. NO_ACTION and null do nothing.
      DialogActionType.ACCEPT -> view.navigateBack()
      DialogActionType.DELETE -> deleteStudies(studiesToHide)
      else -> {
        //no-op
      }
    }
  }

  private fun showStudiesEmptyState(isEmpty: Boolean) {
    view.setStudiesEmptyStateVisibility(isEmpty)
    view.setListVisibility(isEmpty.not())
  }

  private fun deleteStudies(studiesToHide: CvStudiesResponseDetailDto) {
    this.studiesToHide = studiesToHide
    deleteMode = true
    // The index is taken before remove, which drops the first equal entry, so a failed put can
    // reinsert the study at the same position.
    deletedStudyIndex = cvStudiesResponseDto.studies.indexOf(studiesToHide)
    cvStudiesResponseDto.studies.remove(studiesToHide)
    updateStudies()
  }

  private fun setUI() {
    // Switch, add button and empty state are all derived from the current cvStudiesResponseDto, so
    // this must run after any change to it.
    showStudiesEmptyState(cvStudiesResponseDto.studies.isEmpty())

    view.setHasStudiesSwitch(cvStudiesResponseDto.doesntHave)
    view.enableAddStudiesButton(cvStudiesResponseDto.doesntHave.not())

    view.hideSkeleton()
  }

  private fun getStudiesList() {
    studiesInteractor.getCandidateStudies(this)
  }

  private fun showStudiesCheckUpdateDialog() {
    val confirmDialogSetup = DialogSetup()
    confirmDialogSetup.alertType = DialogAlertType.SUCCESS
    @StringRes val dialogTitle: Int
    // The title reflects the value just saved: the no-studies title when doesntHave is true, the
    // with-studies title otherwise.
    if (cvStudiesResponseDto.doesntHave) {
      dialogTitle = R.string.profile_display_no_studies_dialog_title
    } else {
      dialogTitle = R.string.profile_display_with_studies_dialog_title
    }
    confirmDialogSetup.titleResourceId = dialogTitle
    confirmDialogSetup.messageResourceId = R.string.profile_display_studies_dialog_message
    confirmDialogSetup.isOnlyAcceptOption = true
    confirmDialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    confirmDialogSetup.acceptButtonTextResourceId = R.string.profile_edit_confirmation_button
    // Accepting navigates back only after declaring "no studies"; otherwise the dialog just
    // closes.
    confirmDialogSetup.accept = if (cvStudiesResponseDto.doesntHave) DialogActionType.ACCEPT else DialogActionType.NO_ACTION
    view.showDialog(this, confirmDialogSetup)
  }

  private fun showDeleteConfirmDialog() {
    val confirmDialogSetup = DialogSetup()
    confirmDialogSetup.alertType = DialogAlertType.DELETE
    confirmDialogSetup.titleResourceId = R.string.profile_delete_studies_dialog_title
    confirmDialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
    confirmDialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
    confirmDialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
    confirmDialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
    confirmDialogSetup.accept = DialogActionType.DELETE
    view.showDialog(this, confirmDialogSetup)
  }

  private fun showErrorDialog(message: String) {
    // Errors can arrive while the skeleton from onCreate, updateStudies or reloadStudies is still
    // showing, so it is hidden first.
    view.hideSkeleton()
    val confirmDialogSetup = DialogSetup()
    confirmDialogSetup.alertType = DialogAlertType.ERROR
    confirmDialogSetup.titleText = message
    confirmDialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
    confirmDialogSetup.accept = DialogActionType.NO_ACTION
    confirmDialogSetup.isOnlyAcceptOption = true
    view.showDialog(this, confirmDialogSetup)
  }

  override fun onPutCandidateStudiesSuccess() {
    // Runs before either branch, so the candidate-info update and any analytics happen for
    // deletions as well as for switch changes.
    checkCandidateJobApplication()
    if (deleteMode) {
      deleteMode = false
      view.setStudiesList(cvStudiesResponseDto.studies)
      view.setStudiesTitle(cvStudiesResponseDto.studies.size)
      setUI()
    } else {
      view.enableAddStudiesButton(cvStudiesResponseDto.doesntHave.not())
      showStudiesCheckUpdateDialog()
      view.hideSkeleton()
    }
  }

  private fun checkCandidateJobApplication() {
    // The candidate counts as having studies when they either declared none or still have at least
    // one entry. For example, doesntHave false with an empty list after deleting the last study
    // gives false.
    candidateInfoManager.setCandidateHasStudy(cvStudiesResponseDto.doesntHave || cvStudiesResponseDto.studies.isEmpty().not(), true)
    if (candidateInfoManager.sendCandidateJobApplication()) {
      sendOldAnalytics()
      sendGA4Analytics()
    }
  }

  private fun sendGA4Analytics() {
    GA4OpenJobApplicationManager.run {
      // The GA4 improve-campaign flag is consumed once and reset here, so later sends fall back to
      // PROFILE_CV.
      if (improveCampaignNavigation) {
        improveCampaignNavigation = false
        currentType = GA4OpenJobApplicationTypes.IMPROVE_CAMPAIGN_ADD_TO_PROFILE
      } else {
        currentType = GA4OpenJobApplicationTypes.PROFILE_CV
      }
      view.sendAnalyticsEvent(getOJAAnalyticsEvent())
    }
  }

  private fun sendOldAnalytics() {
    // The legacy event chooses its path from this presenter's isFromImproveCampaign field, not
    // from the GA4 manager's flag.
    view.sendAnalyticsEvent(
      OpenJobApplicationEvent(
        if (isFromImproveCampaign) {
          "/area-privada/candidatos/perfil/mejora-candidatura/"
        } else {
          "/area-privada/candidatos/perfil/cv/"
        }
      )
    )
  }

  override fun onPutCandidateStudiesError(errorMessage: String, errorCode: Int) {
    if (deleteMode) {
      deleteMode = false
      // Restores the study that was removed optimistically, so the local list again matches what
      // the server still holds; the index check skips this when the study was never found.
      if (deletedStudyIndex >= 0) {
        cvStudiesResponseDto.studies.add(deletedStudyIndex, studiesToHide)
      }
    }
    showErrorDialog(errorMessage)
  }
}
