/*
 * Presents the candidate's stored CV list: it loads the list through the interactor on each
 * resume, feeds rows to the bound adapter, and drives delete and download of the CV last tapped.
 * Interactor calls report back through the listener interfaces this class implements, and the
 * progress dialog is shown before a request and hidden in the callback that ends that chain. The
 * selected CV in candidateCv is shared state set by an item click and read by the delete and
 * download paths, so a click must come first. Deletion goes through a confirmation dialog whose
 * DELETE action returns here. Download is a chain: fetch a URL, fetch the file, then open it.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractor.OnDeleteCandidateCvListener
import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractor.OnDownloadCandidateCvListener
import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractor.OnGetCandidateCvListListener
import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractor.OnGetCandidateDocumentDownloadUrlListener
import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractorImpl
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.cvlist.CandidateCvDto
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface.OnRandstadDialogListener
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.FilesTypes

/**
 * Acts as its own dialog listener and interactor listener, so every showDialog and interactor call
 * passes this to get its answer back.
 */
class CvListPresenterImpl @Inject constructor(private val view: CvListContract.View) : CvListContract.Presenter,
  OnRandstadDialogListener, OnGetCandidateCvListListener,
  OnDeleteCandidateCvListener, OnGetCandidateDocumentDownloadUrlListener,
  OnDownloadCandidateCvListener {

  @Inject
  internal lateinit var candidateCvInteractor: CandidateCvInteractorImpl

  /**
   * Replaced wholesale by each successful load; the row count, binding and full check all read it.
   */
  private var candidateCvList = ArrayList<CandidateCvDto>()
  /**
   * Must be bound through onBindCvListAdapter before the first list load returns, since
   * onGetCandidateCvListSuccess calls it and an unset lateinit property throws.
   */
  private lateinit var cvListAdapter: CvListAdapter
  /**
   * CV last tapped; while it or its documentId is null, delete and download send no request.
   */
  private var candidateCv: CandidateCvDto? = null

  override fun onCreate() {
    view.setStatusBarColor(R.color.randstadBlue)
    view.onStartRecycler()
    view.startBottomFragment()
    view.startListeners()
  }

  /**
   * Reloads on every resume, so the list is refreshed each time the screen comes back to the
   * foreground.
   */
  override fun onResume() {
    getCvList()
  }

  override fun getCvListCount(): Int {
    return candidateCvList.size
  }

  override fun onBindCvListViewHolderAtPosition(
      viewHolder: CvListContract.CvListRowView, position: Int) {
    val candidateCvDto = candidateCvList[position]
    viewHolder.setCandidateCvDto(candidateCvDto)
    val name = candidateCvDto.name
    // A missing name shows as empty text.
    viewHolder.setCvText(name.orEmpty())
    viewHolder.setFavoriteVisibility(candidateCvDto.isActive)
  }

  override fun onBindCvListAdapter(cvListAdapter: CvListAdapter) {
    this.cvListAdapter = cvListAdapter
  }

  override fun onCvListItemClick(candidateCvDto: CandidateCvDto) {
    candidateCv = candidateCvDto
    view.showOptionsMenu()
  }

  override fun menuDeleteClick() {
    view.showDialog(this, DialogSetup().let { dialogSetup ->
      dialogSetup.alertType = DialogAlertType.DELETE
      dialogSetup.titleResourceId = R.string.randstad_dialog_delete_your_curriculum
      dialogSetup.acceptButtonTextResourceId = R.string.randstad_dialog_delete_button_delete
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.NEGATIVE_EMPTY
      dialogSetup.accept = DialogActionType.NO_ACTION
      dialogSetup.cancelButtonTextResourceId = R.string.randstad_dialog_delete_button_cancel
      dialogSetup.cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
      // The dialog leaves with DELETE as its accept action, which onRandstadActionDialogListener
      // turns into deleteCandidateCv.
      dialogSetup.accept = DialogActionType.DELETE
      dialogSetup
    })
  }

  fun deleteCandidateCv() {
    view.showProgressDialog(true)
    candidateCv?.documentId?.let { candidateCvInteractor.deleteCandidateCv(this,
      it) }
    view.hideBottomMenu()
  }

  override fun downloadCv(needsPermissions: Boolean) {
    if (needsPermissions) {
      view.askForPermissions()
    } else {
      view.showProgressDialog(true)
      // First step of the download chain; the URL arrives in onGetCvDownloadUrlSuccess.
      candidateCv?.documentId?.let { candidateCvInteractor.getCandidateCvDownloadUrl(this,
        it) }
      view.hideBottomMenu()
    }
  }

  override fun createErrorOpeningFileDialog() {
    view.showDialog(this, DialogSetup().let { dialogSetup ->
      dialogSetup.alertType = DialogAlertType.ERROR
      dialogSetup.titleResourceId = R.string.cv_list_error_file_open
      dialogSetup.acceptButtonTextResourceId = R.string.understood_button
      dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      dialogSetup.accept = DialogActionType.NO_ACTION
      dialogSetup.isOnlyAcceptOption = true
      dialogSetup
    })
  }

  override fun onBack() {
    val result = Bundle().also {
      it.putInt("CV_LIST_CVCOUNT_RESULT_EXTRA", getCvListCount())
    }
    // Result code 0 equals Activity.RESULT_CANCELED, and the CV count travels in the bundle.
    view.onBack(0, result)
  }

  private fun getCvList() {
    view.showProgressDialog(true)
    candidateCvInteractor.getCandidateCvList(this)
  }

  override fun onGetCandidateCvListSuccess(candidateCvList: ArrayList<CandidateCvDto>) {
    this.candidateCvList = candidateCvList
    setEmptyState()
    cvListAdapter.notifyDataSetChanged()
    view.showProgressDialog(false)
  }

  private fun getSubtitleString() =
      if (candidateCvList.isEmpty()) R.string.cv_list_subtitle_empty else R.string.cv_list_subtitle

  override fun onGetCandidateCvListError(errorId: Int) {
    createGenericErrorAlert()
    // Keeps the previous list but refreshes the subtitle and upload state from it.
    setEmptyState()
    view.showProgressDialog(false)
  }

  private fun setEmptyState() {
    view.setSubtitle(getSubtitleString())
    // With five CVs the upload button is disabled and the full card shown; with four the button
    // stays enabled.
    view.enableUploadButton(!cvListFull())
    view.setCvListFullCard(cvListFull())
    view.setButtonText(R.string.cv_list_upload_button)
  }

  // At most five CVs can be stored
  private fun cvListFull(): Boolean {
    return candidateCvList.size >= 5
  }

  override fun onDeleteCandidateCvSuccess() {
    view.hideBottomMenu()
    view.showProgressDialog(false)
    // The list still holds the deleted CV until getCvList reloads it, hence the minus one: three
    // entries report two.
    view.setActivityResult(Activity.RESULT_OK, candidateCvList.size - 1)
    getCvList()
  }

  override fun onDeleteCandidateCvError() {
    createGenericErrorAlert()
    view.showProgressDialog(false)
  }

  override fun onGetCvDownloadUrlSuccess(docDownloadDto: DocDownloadDto) {
    // TextUtils.isEmpty is true for both null and empty, so either case shows the not-downloaded
    // dialog instead of downloading.
    if (!TextUtils.isEmpty(docDownloadDto.public_url)) {
      docDownloadDto.fileName = candidateCv?.name.orEmpty()
      docDownloadDto.filePath = FilesTypes.CV.path
      // The file is named after the selected CV, and the chain continues in
      // onDownloadCandidateCvSuccess or onDownloadCandidateCvError.
      candidateCvInteractor.downloadCv(this, docDownloadDto)
    } else {
      view.showDialog(this, DialogSetup().let { dialogSetup ->
        dialogSetup.alertType = DialogAlertType.ERROR
        dialogSetup.titleResourceId = R.string.cv_list_alert_file_not_downloaded
        dialogSetup.acceptButtonTextResourceId = R.string.understood_button
        dialogSetup.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
        dialogSetup.accept = DialogActionType.NO_ACTION
        dialogSetup.isOnlyAcceptOption = true
        dialogSetup
      })
      view.showProgressDialog(false)
    }
  }

  override fun onGetCvDownloadUrlError() {
    createGenericErrorAlert()
    view.showProgressDialog(false)
  }

  override fun onDownloadCandidateCvError(message: String, error: Int) {
    createGenericErrorAlert()
    view.showProgressDialog(false)
  }

  override fun onDownloadCandidateCvSuccess(docDownloadDto: DocDownloadDto) {
    view.openDownloadedFile(docDownloadDto)
    view.showProgressDialog(false)
  }

  private fun createGenericErrorAlert() {
    view.showDialog(this, DialogSetup().let { dialogSetup ->
      dialogSetup.alertType = DialogAlertType.ERROR
      dialogSetup.titleResourceId =  R.string.cv_list_generic_error
      dialogSetup.acceptButtonTextResourceId =  R.string.understood_button
      dialogSetup.acceptButtonStyle =   AlertButtonStyleType.POSITIVE_FILLED
      dialogSetup.accept =   DialogActionType.NO_ACTION
      dialogSetup.isOnlyAcceptOption = true
      dialogSetup
    })
  }

  override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
    // Only DELETE acts; NO_ACTION from the error dialogs and a null type fall through with nothing
    // done.
    when (actionType) {
      DialogActionType.DELETE -> {
        deleteCandidateCv()
        view.hideBottomMenu()
      }
      else -> { }
    }
  }
}
