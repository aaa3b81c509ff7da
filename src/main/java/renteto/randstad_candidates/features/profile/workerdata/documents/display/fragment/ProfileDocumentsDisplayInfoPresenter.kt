/*
 * Loads documents page by page from the interactor for a date range and an optional type, collects
 * them in one list, and pushes that list or an empty state to the view. Scrolling to the bottom
 * requests the next page, and setting or clearing a filter resets paging and reloads from page
 * zero. Selecting a row stores the document and asks for permissions; a download URL is fetched
 * and opened in a chooser only after they are granted. Load failures show a dialog whose accept
 * action closes the screen.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment

import android.content.Intent

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.DocumentDto
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileDocumentsDisplayInfoPresenter @Inject constructor() : ProfileDocumentsDisplayInfoContract.Presenter, DocumentsInteractor.OnGetDocumentsList,
  RandstadAlertDialogInterface.OnRandstadDialogListener, DocumentsInteractor.OnGetDocumentDownloadUrl {

  @Inject
  lateinit var documentsInteractor: DocumentsInteractorImpl

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  lateinit var view: ProfileDocumentsDisplayInfoContract.View

  /**
   * Holds every loaded page; the view's adapter is built over this same list instance.
   */
  private val documentsList = ArrayList<DocumentDto>()
  private var isFilterEnabled = false

  /**
   * Default payroll date range, restored whenever the filter is cleared.
   */
  private var startDate: String? = KUtilsDate.getDocumentPayrollStartDate()

  private var endDate: String? = KUtilsDate.getDocumentPayrollEndDate()

  private var documentTypeId: String? = null

  /**
   * totalPages comes from the last response's total count; after a page succeeds, lastPageLoaded
   * names the next page to request.
   */
  private var totalPages = 0
  private var lastPageLoaded = 0

  private var currentPageNumber = 0

  /**
   * Set by onDocumentSelect, so downloadDocument(false) must not run before a row has been
   * selected.
   */
  private lateinit var documentDto: DocumentDto

  override fun onCreate() {
    view.bindActions()
    view.startNestedScroll()
    view.showSkeleton()
    getDocumentList(currentPageNumber)
  }

  /**
   * With 25 documents, page 0 succeeds, totalPages becomes 3 and lastPageLoaded becomes 1.
   * Scrolling then requests pages 1 and 2, and the request for page 3 only hides the skeleton and
   * progress dialog.
   */
  fun getDocumentList(page: Int) {
    when {
      // All pages loaded; the first page is always requested
      page >= totalPages && !(page == 0 && totalPages == 0) -> {
        view.hideSkeleton()
        view.showProgressDialog(false)
      }
      else -> {
        lastPageLoaded = page
        currentPageNumber = page
        documentsInteractor.getLastDocuments(this, page, startDate, endDate, documentTypeId)
      }
    }
  }

  override fun setDocumentFilter(documentFilterBO: DocumentFilterBO?) {
    documentFilterBO?.let {
      // A null bound keeps the previous start or end date, while the type id is always replaced,
      // even by null.
      it.documentDateInterval.first?.let { start -> startDate = start }
      it.documentDateInterval.second?.let { end -> endDate = end }
      documentTypeId = documentFilterBO.documentTypeId
    } ?: run {
      startDate = KUtilsDate.getDocumentPayrollStartDate()
      endDate = KUtilsDate.getDocumentPayrollEndDate()
      documentTypeId = null
    }
    isFilterEnabled = documentFilterBO != null
    // Clearing the list and counters first means the next response replaces the earlier results
    // instead of adding to them.
    resetPagination()
    getDocumentList(currentPageNumber)
  }

  private fun resetPagination() {
    documentsList.clear()
    totalPages = 0
    currentPageNumber = 0
    lastPageLoaded = 0
  }

  override fun onNestedScrollChanged(scrollState: NestedScrollScrollChangeListener.ScrollState) {
    // lastPageLoaded stays zero until the first page succeeds, so bottom scrolls before then do
    // nothing; the progress dialog is shown first and hidden again if no page remains.
    if (scrollState == NestedScrollScrollChangeListener.ScrollState.SCROLL_BOTTOM && lastPageLoaded != 0) {
      view.showProgressDialog(true)
      getDocumentList(lastPageLoaded)
    }
  }

  override fun onGetLastDocumentsError(errorText: String?, errorCode: Int) {
    showGenericErrorDialog()
  }

  override fun onGetLastDocumentsSuccess(documentsList: MutableList<DocumentDto>, totalCount: Int) {
    setTotalPages(totalCount)
    // getDocumentList set this to the requested page, so incrementing it makes it name the
    // following page.
    lastPageLoaded++
    documentsList?.let { this.documentsList.addAll(it) }
    view.setDocumentsListAdapter(this.documentsList)
    setDocumentsVisibility(this.documentsList.isNotEmpty())
    view.hideSkeleton()
    view.showProgressDialog(false)
  }

  // Pages hold ten documents each
  private fun setTotalPages(totalCount: Int){
    // For example, 25 documents give 2 + 1 = 3 pages, 20 give 2, and 0 give 0.
    totalPages = if(totalCount % 10 == 0) {
     totalCount / 10
    } else {
      totalCount / 10 + 1
    }
  }

  private fun setDocumentsVisibility(isVisible: Boolean) {
    // Exactly one of the list and the empty state is shown, and the empty texts are set only when
    // the list is empty.
    if (!isVisible) {
      setEmptyView()
    }
    view.setDocumentsVisibility(isVisible)
    view.setEmptyStateVisibility(!isVisible)
  }

  private fun setEmptyView() {
    view.apply {
      setEmptyTitle(getEmptyText())
      setEmptyImage(getEmptyImage())
    }
  }

  private fun getEmptyText(): String =
    when(isFilterEnabled){
      true -> stringManager.getString(R.string.profile_display_no_results_documents_empty_title)
      false -> stringManager.getString(R.string.profile_display_has_no_documents_empty_title)
    }

  private fun getEmptyImage(): Int =
    when (isFilterEnabled) {
      true -> R.drawable.ic_documents_transparency_no_results_vector
      false -> R.drawable.ic_documents_transparency_vector
    }

  override fun onDocumentSelect(document: DocumentDto) {
    documentDto = document
    view.askForPermissions()
  }

  override fun downloadDocument(onlyCheckPermission: Boolean) {
    // true only runs the permission check again; false fetches the URL for the document stored by
    // the last selection.
    if(onlyCheckPermission){
      view.askForPermissions()
    } else {
      view.showProgressDialog(true)
      getDocumentDownloadUrl(documentDto)
    }
  }

  fun getDocumentDownloadUrl(documentDto: DocumentDto) {
    // The template and barcode ids are converted to Long; the result arrives in
    // onGetDocumentDownloadUrlSuccess or onGetDocumentDownloadUrlError.
    documentsInteractor.getDocumentDownloadUrl(this, documentDto.templateId.toLong(), documentDto.barcodeId.toLong())
  }

  override fun onGetDocumentDownloadUrlError() {
    showDocumentsDownloadError()
  }

  override fun onGetDocumentDownloadUrlSuccess(docDownloadDto: DocDownloadDto) {
    view.showProgressDialog(false)
    // Any failure to start the viewer shows the download error.
    try {
      view.showDocument(getPdfIntent(docDownloadDto))
    } catch (exception: Exception) {
      showDocumentsDownloadError()
    }
  }

  private fun getPdfIntent(docDownloadDto: DocDownloadDto?): Intent =
    Intent.createChooser(Intent(Intent.ACTION_VIEW).apply {
      // flags is assigned before addFlags, because a later assignment would wipe out the read
      // grant that lets the chosen viewer open the returned Uri.
      this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      this.setDataAndType(docDownloadDto?.fileUri, docDownloadDto?.mimeType)
      this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }, stringManager.getString(R.string.documents_chooser_open_document))

  private fun showGenericErrorDialog() {
    view.hideSkeleton()
    view.showProgressDialog(false)
    // Its accept action is BACK, so accepting it closes the activity through
    // onRandstadActionDialogListener.
    view.showDialog(this, DialogSetup().apply {
      this.alertType = DialogAlertType.ERROR
      this.titleResourceId = R.string.profile_documents_alert_error_dialog_title
      this.messageResourceId = R.string.profile_documents_alert_error_dialog_message
      this.isOnlyAcceptOption = true
      this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      this.acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
      this.accept = DialogActionType.BACK
    })
  }

  /**
   * Reached both from URL errors and from failed viewer launches.
   */
  fun showDocumentsDownloadError() {
    view.showProgressDialog(false)
    view.showDialog(
      this, DialogSetup().apply {
        this.isOnlyAcceptOption = true
        this.alertType = DialogAlertType.ERROR
        this.titleResourceId = R.string.documents_alert_error_text
        this.acceptButtonTextResourceId = R.string.documents_alert_error_button_text
        this.acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      }
    )
  }

  override fun onRandstadActionDialogListener(typeAction: DialogActionType?) {
    // Only BACK is acted on; every other action, including null, is ignored.
    when(typeAction){
      DialogActionType.BACK -> {
        view.navigateBack()
      }
      else -> {}
   }
  }


}
