/*
 * Decides which URLs the reference-check web view loads and handles report downloads started
 * inside it. During onCreate the view pushes its arguments into the setters, and then processUrl
 * loads them. When no report URL is passed or stored, a dashboard request supplies one later. A
 * download either goes back into the page as a scripted click or goes to the web interactor, whose
 * callbacks open the file or hide the progress dialog.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment

import android.text.TextUtils
import javax.inject.Inject
import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractor
import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractorContract
import renteto.randstad_candidates.interactor.webview.WebViewInteractor
import renteto.randstad_candidates.interactor.webview.WebViewInteractorContract
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.referencecheck.ReferenceBO
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RatingManager

class ReferenceCheckWebPresenter @Inject constructor() : ReferenceCheckWebContract.Presenter, WebViewInteractorContract.OnDownloadReport,
  ReferenceCheckInteractorContract.OnGetReferenceCheckDashboard {

  companion object {
    /**
     * Download URLs containing this substring are never handed to the web interactor.
     */
    private const val BLOB = "blob"
  }

  /**
   * Each URL stays empty until a setter or the dashboard fills it, and processUrl skips empty
   * ones.
   */
  private var referrersUrl = ""
  private var documentUrl = ""
  private var calledFrom = ""

  @Inject
  lateinit var view: ReferenceCheckWebContract.View
  @Inject
  lateinit var referenceCheckInteractor: ReferenceCheckInteractor
  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  lateinit var webInteractor: WebViewInteractor
  @Inject
  lateinit var ratingManager: RatingManager

  /**
   * getExtras must run before processUrl, because the setters it triggers fill the URLs that
   * processUrl loads.
   */
  override fun onCreate() {
    view.initializeListeners()
    view.getExtras()
    processUrl()
  }

  override fun setReferrersUrlProvided(url: String) {
    referrersUrl = url
  }

  /**
   * The report URL is taken from the first source that has one: the passed url unless it is blank
   * after trimming (the untrimmed value is kept), then the saved preference, then a dashboard
   * request. For example, "  " with an empty preference shows the dialog and waits for
   * onGetReferenceCheckDashboardSuccess.
   */
  override fun setReportUrlProvided(url: String) {
    if (!TextUtils.isEmpty(url.trim())) {
      documentUrl = url
    } else if (!TextUtils.isEmpty(preferencesManager.preferenceManagerReferenceCheckUrl())) {
      documentUrl = preferencesManager.preferenceManagerReferenceCheckUrl()
    } else {
      view.showProgressDialog(true)
      referenceCheckInteractor.getReferenceCheckDashboard(this)
    }
  }

  override fun setCalledFrom(from: String) {
    calledFrom = from
  }

  // Private
  private fun processUrl() {
    // With both URLs set, the referrers page is requested first and the report page second.
    if (referrersUrl.isNotEmpty()) {
      view.loadUrlInWebView(referrersUrl)
    }
    if (documentUrl.isNotEmpty()) {
      view.loadUrlInWebView(documentUrl)
    }
  }

//Listeners
  override fun onDownloadListener(url: String) {
    view.showProgressDialog(true)
    // Blob URLs are handled in the page itself: a javascript: URL clicks the first element with
    // class report_pdf_pb.
    if (documentUrl.isNotEmpty() && url.contains(BLOB)) {
      view.loadUrlInWebView("javascript:(function() { var head = document.getElementsByClassName('report_pdf_pb')[0].click() })()")
    } else {
      if (documentUrl.isNotEmpty() && !url.contains(BLOB)) {
        // The interactor answers through onDownloadReportSuccess or onDownLoadReportError.
        webInteractor.downloadReport(this, url)
        ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.REFERENCE_CHECK, true)
      } else {
        // With no report URL, the dialog that was just shown is hidden again and the download is
        // ignored.
        view.showProgressDialog(false)
      }
    }
  }

  override fun onDownloadReportSuccess(docDownloadDto: DocDownloadDto) {
    view.showProgressDialog(false)
    view.openDownloadedReport(docDownloadDto)
  }

  override fun onDownLoadReportError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
  }

  override fun onGetReferenceCheckDashboardSuccess(dashboard: ReferenceBO) {
    documentUrl = dashboard.url
    // This also requests referrersUrl again if it is set.
    processUrl()
  }

  override fun onGetReferenceCheckDashboardError(errorMessage: String, errorCode: Int) {
    view.showProgressDialog(false)
    // A failed dashboard request closes the screen, even when a referrers page is showing.
    view.closeReferenceCheckWebView()
  }

  override fun onBackPressed() {
    view.onBackPressed()
  }
}
