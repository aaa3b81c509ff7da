/*
 * Runs the payroll list screen: it asks the interactor for payroll elements in a date range, and
 * the list callback switches the view between skeleton, list, empty state and understand button.
 * Tapping a payroll or a retention certificate stores which document was chosen and asks the view
 * for permissions. onGrantedPermission then downloads that file, and the success callbacks open it
 * through a chooser intent while failures show an error dialog. payrollDto, downloadCertificate
 * and retentionCertificateId carry the choice across the permission round trip, so they must be
 * set before askForPermissions is called.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment

import android.content.Intent

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.interactor.ProfilePayrollsInteractor
import renteto.randstad_candidates.interactor.ProfilePayrollsInteractorContract
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.PayrollDto
import renteto.randstad_candidates.model.PayrollElementBO
import renteto.randstad_candidates.model.PayrollFilterBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.PayrollElementType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfilePayrollsDisplayInfoPresenter @Inject constructor()
     : ProfilePayrollsDisplayInfoContract.Presenter, ProfilePayrollsInteractorContract.OnGetPayrollList,
      ProfilePayrollsInteractorContract.OnGetPayrollFile, ProfilePayrollsInteractorContract.OnGetCertificateFile,
      RandstadAlertDialogInterface.OnRandstadDialogListener {

  @Inject
  lateinit var payrollsInteractor: ProfilePayrollsInteractor

  @Inject
  lateinit var view: ProfilePayrollsDisplayInfoContract.View

  private lateinit var payrollDto: PayrollDto

  /**
   * Chooses which download onGrantedPermission starts. Only onCertificateClick sets it to true;
   * onPayrollSelect and both certificate callbacks set it back to false.
   */
  private var downloadCertificate: Boolean = false

  private var payrollName = ""

  /**
   * Set when a payroll intent is handed to the view. onResume then shows the rate dialog once and
   * clears the flag; opening a certificate never sets it.
   */
  private var payrollDisplayed = false

  @Inject
  lateinit var stringManager: StringManager

  private var retentionCertificateId: Int? = null

  private var totalPages: Int = 0

  private var currentPageNumber: Int = 0

  /**
   * page is the page number sent to the interactor. resetPagination is the only writer of these
   * three counters and sets each to 0.
   */
  private var page = 0

  private var isFilterEnabled = false

  /**
   * When this has been assigned and has at least two entries, getPayrollList copies its first two
   * values into startDate and endDate. Those values replace any range a filter set just before.
   */
  lateinit var payrollInterval: ArrayList<String>

  /**
   * The default range comes from KUtilsDate and is restored when the filter is cleared with null.
   */
  private var startDate: String = KUtilsDate.getDocumentPayrollStartDate()

  private var endDate: String = KUtilsDate.getDocumentPayrollEndDate()

  private var payrollsList = mutableListOf<PayrollElementBO>()

  /**
   * The list is still empty here, so initializeUI shows the empty state before the skeleton covers
   * it and the first fetch starts.
   */
  override fun onCreate() {
      view.bindActions()
      initializeUI()
      view.showSkeleton()
      getPayrollList()
  }

  override fun onResume() {
    if (payrollDisplayed) {
      view.showRateDialog()
    }
    payrollDisplayed = false
  }

  private fun initializeUI() {
    showPayrollsEmptyView(payrollsList.isEmpty())
  }

  private fun showPayrollsEmptyView(isEmpty: Boolean) {
      view.setEmptyStateVisibility(isEmpty)
      view.setEmptyTitle(getEmptyText())
      view.setEmptyImage(getEmptyImage())
  }

  /**
   * When a filter is active, the text and image are the "no results" variants; otherwise they are
   * the "no payrolls" ones.
   */
  private fun getEmptyText(): String = stringManager.getString (if (isFilterEnabled.not()) R.string.profile_display_has_no_payrolls_empty_title else R.string.profile_display_no_results_payrolls_empty_title)
  private fun getEmptyImage(): Int = if (isFilterEnabled.not()) R.drawable.ic_payrolls_transparency_vector else R.drawable.ic_payrolls_transparency_vector_no_results

  private fun showPayrollsListView(isVisible: Boolean) {
      view.setPayrollsVisibility(isVisible)
  }

  private fun showUnderstandButton(isVisible: Boolean) {
      view.setUnderstandButtonVisibility(isVisible)
  }

  /**
   * Clears the current items and hides the empty state while loading. The result arrives in
   * onGetPayrollListSuccess or onGetPayrollListError.
   */
  fun getPayrollList() {
      view.showSkeleton()
      payrollsList.clear()
      showPayrollsEmptyView(false)
      if(this::payrollInterval.isInitialized && payrollInterval.size >= 2) {
        startDate = payrollInterval[0]
        endDate = payrollInterval[1]
      }
      payrollsInteractor.getPayroll(this,page,startDate,endDate)
  }

    /**
     * Passing null removes the filter and restores the default range. A filter whose start or end
     * is null keeps the current value for that end. isFilterEnabled then decides which empty-state
     * text and image are shown.
     */
    override fun setPayrollsFilter(bo: PayrollFilterBO?) {
        if (bo != null) {
            startDate = bo.payrollDateInterval.first ?: startDate
            endDate = bo.payrollDateInterval.second ?: endDate
        } else {
            startDate = KUtilsDate.getDocumentPayrollStartDate()
            endDate = KUtilsDate.getDocumentPayrollEndDate()
        }
        isFilterEnabled = bo != null
        resetPagination()
        getPayrollList()
    }

    private fun resetPagination() {
        payrollsList.clear()
        totalPages = 0
        currentPageNumber = 0
        page = 0
    }

  /**
   * The certificate is downloaded only when the flag is set and an id is stored. Otherwise the
   * payroll download runs, and it needs payrollDto to have been assigned by onPayrollSelect.
   */
  override fun onGrantedPermission() {
      view.showProgressDialog(true)
    if (downloadCertificate) {
      retentionCertificateId?.let {
        downloadIrpfCertificate(it)
        return
      }
    }
    getPayroll()
  }

  private fun downloadIrpfCertificate(certificateId: Int) {
      payrollsInteractor.getCertificateFile(this, certificateId)
  }

  private fun getPayroll() {
      view.showProgressDialog(true)
      payrollName = generatePayrollName(payrollDto)
      payrollsInteractor.getPayrollFile(this, payrollDto.code, payrollName)
  }

  /**
   * Removes every character of payRollDate that is not an ASCII letter or digit and joins the
   * result to clientName with a space. For example, "05/06" becomes "0506".
   */
  private fun generatePayrollName(payrollDto: PayrollDto): String = "${payrollDto.clientName} ${payrollDto.payRollDate.replace("[^a-zA-Z0-9]".toRegex(), "")}"

  fun showDocumentsDownloadError() {
      view.showProgressDialog(false)
      view.showDialog(this, DialogSetup().apply {
          isOnlyAcceptOption = true
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.documents_alert_error_text
          acceptButtonTextResourceId = R.string.documents_alert_error_button_text
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
      })
  }

  override fun onPayrollSelect(payrollDto: PayrollDto) {
    this.payrollDto = payrollDto
    downloadCertificate = false
      view.askForPermissions()
  }

  /**
   * retentionId must be non-null here because it is force-unwrapped before the id is stored.
   */
  override fun onCertificateClick(item: PayrollElementBO) {
    downloadCertificate = true
    retentionCertificateId = item.retentionId!!
      view.askForPermissions()
  }

  /**
   * The accept action is BACK, so closing this dialog reaches onRandstadActionDialogListener and
   * leaves the screen.
   */
  private fun showGenericErrorDialog() {
      view.hideSkeleton()
      view.showProgressDialog(false)
      view.showDialog(this, DialogSetup().apply {
          alertType = DialogAlertType.ERROR
          titleResourceId = R.string.profile_payrolls_alert_error_dialog_title
          messageResourceId = R.string.profile_payrolls_alert_error_dialog_message
          isOnlyAcceptOption = true
          acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
          acceptButtonTextResourceId = R.string.profile_languages_alert_error_dialog_acept_button
          accept = DialogActionType.BACK
      })
  }

  override fun onRandstadActionDialogListener(type: DialogActionType?) {
    if (type == DialogActionType.BACK) {
        view.navigateBack()
    }
  }

    override fun onGetPayrollListError() {
        showGenericErrorDialog()
    }

    /**
     * There are three cases. If the first element is not a retention, only the list is shown. If
     * the list is non-empty but starts with a retention, both the list and the empty state are
     * shown. If it is empty, only the empty state is shown and the understand button is hidden.
     */
    override fun onGetPayrollListSuccess(payrollDtoList: List<PayrollElementBO>, total: Int) {
        view.showProgressDialog(false)
        view.hideSkeleton()
        payrollsList.clear()
        if (payrollDtoList.isNotEmpty() && payrollDtoList.first().elementType != PayrollElementType.RETENTION) {
            showUnderstandButton(true)
            showPayrollsEmptyView(false)
            showPayrollsListView(true)
            addCellsToList(payrollDtoList)
            view.setPayrollsListAdapter(payrollsList)

        } else if(payrollDtoList.isNotEmpty()) {
            addCellsToList(payrollDtoList)
            view.setPayrollsListAdapter(payrollsList)
            showUnderstandButton(true)
            showPayrollsEmptyView(true)
            showPayrollsListView(true)
        } else {
            showUnderstandButton(false)
            showPayrollsEmptyView(true)
            showPayrollsListView(false)
        }
    }

    // Keeps at most one retention certificate in the list
    private fun addCellsToList(list: List<PayrollElementBO>) {
        // Non-retention elements are appended in input order. For example, [R1, P1, R2, P2]
        // becomes [R1, P1, P2].
        list.forEach {payrollElement ->
            if (payrollElement.elementType == PayrollElementType.RETENTION) {
                if (payrollsList.none { it.elementType == PayrollElementType.RETENTION }) {
                    payrollsList.add(payrollElement)
                }
            } else {
                payrollsList.add(payrollElement)
            }
        }
    }

    override fun onGetPayrollFileError() {
    showDocumentsDownloadError()
  }

  /**
   * Wraps an ACTION_VIEW intent for the downloaded file's URI and MIME type in a chooser. The
   * read-URI grant lets the chosen app open the file. A null dto leaves both data and type null.
   */
  private fun getPdfIntent(docDownloadDto: DocDownloadDto?): Intent =
    Intent.createChooser(Intent(Intent.ACTION_VIEW).apply {
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      setDataAndType(docDownloadDto?.fileUri, docDownloadDto?.mimeType)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }, stringManager.getString(R.string.documents_chooser_open_document))

  /**
   * The flag is set before the intent goes to the view so the next onResume shows the rate dialog.
   * It is reset if showing the intent throws.
   */
  override fun onGetPayrollFileSuccess(payrollDownloadDto: DocDownloadDto) {
    view.showProgressDialog(false)
    try {
      payrollDisplayed = true
      view.showPayroll(getPdfIntent(payrollDownloadDto))
    } catch (e: Exception) {
      payrollDisplayed = false
      showDocumentsDownloadError()
    }
  }

  override fun onGetCertificateFileError() {
    downloadCertificate = false
    showDocumentsDownloadError()
  }

  /**
   * Clears the certificate flag first, so a later grant without a new certificate tap downloads
   * the payroll instead.
   */
  override fun onGetCertificateFileSuccess(certificateDownloadDto: DocDownloadDto) {
    downloadCertificate = false
    view.showProgressDialog(false)
    try {
        view.showPayroll(getPdfIntent(certificateDownloadDto))
    } catch (e: Exception) {
      showDocumentsDownloadError()
    }
  }

}
