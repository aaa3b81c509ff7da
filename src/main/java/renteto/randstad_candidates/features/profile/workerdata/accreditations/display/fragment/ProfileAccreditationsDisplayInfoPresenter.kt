/*
 * Loads the candidate's accreditations through the interactor and shows the view either an empty
 * state or a titled list. Deletion takes two steps: a click stores the item and opens a confirm
 * dialog, and only the dialog's DELETE action calls the interactor. The load path and the delete
 * path both show the skeleton first. They hide it on success or when the error dialog opens.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractor
import renteto.randstad_candidates.interactor.profile.accreditations.ProfileAccreditationsInteractorContract
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileAccreditationsDisplayInfoPresenter @Inject constructor() :
  ProfileAccreditationsDisplayInfoContract.Presenter,
  ProfileAccreditationsInteractorContract.OnGetAccreditations,
  ProfileAccreditationsInteractorContract.OnDeleteAccreditation,
  RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var view: ProfileAccreditationsDisplayInfoContract.View

  @Inject
  lateinit var profileAccreditationsInteractor: ProfileAccreditationsInteractor

  @Inject
  lateinit var stringManager: StringManager

  /**
   * Replaced on each successful load; deletions remove from it, and the view is rebuilt from it.
   */
  private var candidateAccreditations: ArrayList<AccreditationsResponseDto> = ArrayList()
  /**
   * Must be set by onAccreditationDelete before the dialog's DELETE action reaches
   * deleteAccreditation.
   */
  private lateinit var accreditationToHide: AccreditationsResponseDto
  private var deleteMode: Boolean = false

  override fun onResume() {
    getAccreditations()
  }

  private fun getAccreditations() {
    view.showSkeleton()
    profileAccreditationsInteractor.getAccreditations(this)
  }

  override fun onGetAccreditationsError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onGetAccreditationsSuccess(accreditations: ArrayList<AccreditationsResponseDto>) {
    setCandidateAccreditations(accreditations)
  }

  private fun setCandidateAccreditations(accreditationsResponseDtoList: ArrayList<AccreditationsResponseDto>) {
    this.candidateAccreditations = accreditationsResponseDtoList
    // The skeleton is hidden before the empty state or the list is drawn.
    view.hideSkeleton()
    setAccreditations(accreditationsResponseDtoList)
  }

  private fun setAccreditations(accreditationsResponseDtoList: ArrayList<AccreditationsResponseDto>) {
    // Example: an empty list shows the empty title and subtitle and hides the list. A list of 2
    // hides the subtitle, shows the list and sets the title for 2.
    if (accreditationsResponseDtoList.isEmpty()) {
      setAccreditationUi(true)
    } else {
      setAccreditationUi(false)
      setAccreditationData(accreditationsResponseDtoList)
    }
  }

  private fun setAccreditationUi(showEmpty: Boolean) {
    // Only the empty state sets its title here; the non-empty title needs the count, so
    // setAccreditationData sets it.
    if (showEmpty) {
      view.showAccreditationEmptyTitle()
    }
    view.showAccreditationEmpty(showEmpty)
    view.showAccreditationList(!showEmpty)
  }

  private fun setAccreditationData(accreditationsResponseDtoList: ArrayList<AccreditationsResponseDto>) {
    view.setAccreditationsTitle(accreditationsResponseDtoList.size)
    view.setAccreditationsList(accreditationsResponseDtoList)
  }

  override fun onAccreditationEdit(accreditation: AccreditationsResponseDto, position: Int) {
    // The document name comes from the view's adapter by position rather than from the dto.
    view.navigateToEditAccreditation(accreditation, view.getDocumentName(position))
  }

  override fun onAccreditationDelete(accreditation: AccreditationsResponseDto) {
    accreditationToHide = accreditation
    showDeleteConfirmDialog()
  }

  override fun onDeleteAccreditationError(errorMessage: String, errorCode: Int) {
    showErrorDialog(errorMessage)
  }

  override fun onDeleteAccreditationSuccess() {
    deleteSelectedAccreditation()
  }

  // The item is removed from the local list only once the server confirms the deletion
  private fun deleteAccreditation(accreditationToHide: AccreditationsResponseDto) {
    this.accreditationToHide = accreditationToHide
    deleteMode = true
    view.showSkeleton()
    profileAccreditationsInteractor.deleteAccreditation(this, accreditationToHide.documentId)
  }

  private fun deleteSelectedAccreditation() {
    removeAccreditationFromList(accreditationToHide)
    // Rebuilds and retitles the view from the shortened list. If the list is now empty,
    // checkNoCandidateAccreditations switches to the empty state and overwrites that title.
    view.setAccreditationsList(candidateAccreditations)
    view.setAccreditationsTitle(candidateAccreditations.size)
    checkNoCandidateAccreditations()
    view.hideSkeleton()
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    // Other actions, such as the error dialog's NO_ACTION or a null type, are ignored.
    if (type == DialogActionType.DELETE) {
      deleteAccreditation(accreditationToHide)
    }
  }

  private fun checkNoCandidateAccreditations() {
    if (candidateAccreditations.isEmpty()) {
      setAccreditationUi(true)
    } else {
      setAccreditationUi(false)
    }
  }

  private fun removeAccreditationFromList(dto: AccreditationsResponseDto) {
    // Removes the first element equal to dto; if none matches, the list stays unchanged.
    candidateAccreditations.remove(dto)
  }

  private fun showErrorDialog(errorMessage: String) {
    view.hideSkeleton()
    view.showDialog(this, DialogSetup().also { dialogSetup ->
      dialogSetup.alertType = DialogAlertType.ERROR
      dialogSetup.titleText = errorMessage
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      // NO_ACTION means accepting only closes the dialog, because the listener reacts to DELETE
      // alone.
      dialogSetup.accept = DialogActionType.NO_ACTION
      dialogSetup.isOnlyAcceptOption = true
    })
  }

  private fun showDeleteConfirmDialog() {
    view.showDialog(this, DialogSetup().also { dialogSetup ->
      dialogSetup.alertType = DialogAlertType.DELETE
      dialogSetup.titleResourceId = R.string.profile_delete_accreditation_dialog_title
      dialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
      dialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
      dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      // DELETE is the action the listener checks before it starts the server deletion.
      dialogSetup.accept = DialogActionType.DELETE
    })
  }

}
