/*
 * Drives the report web page. onCreate has the view deliver its argument to setReportUrlProvided,
 * then processUrl loads whatever URL was stored. A blank argument instead shows progress and
 * requests the report from the interactor, whose callbacks only hide progress or close the screen.
 * Link taps inside the page pass through onUrlOverride.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment

import android.net.Uri

import javax.inject.Inject

import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractor
import renteto.randstad_candidates.interactor.digitalmindset.DigitalMindsetInteractorContract.OnDigitalMindsetReportFinished
import renteto.randstad_candidates.interactor.webview.WebViewInteractor
import renteto.randstad_candidates.utils.enumerables.MagnetFeature
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.RatingManager

class DigitalMindsetWebPresenter @Inject constructor() :
  DigitalMindsetWebContract.Presenter,
  OnDigitalMindsetReportFinished {

  /**
   * Stays empty unless setReportUrlProvided receives a non-blank URL; processUrl then skips
   * loading.
   */
  private var mindsetUrl = ""

  // Script that clicks the first element with the report PDF class
  private var JAVASCRIPTURL =
    "javascript:(function() { var head = document.getElementsByClassName('report_pdf_pb')[0].click() })()"

  @Inject
  lateinit var view: DigitalMindsetWebContract.View

  @Inject
  lateinit var ratingManager: RatingManager

  @Inject
  lateinit var preferencesManager: PreferencesManager

  @Inject
  lateinit var digitalMindsetInteractor: DigitalMindsetInteractor

  @Inject
  lateinit var webInteractor: WebViewInteractor

  override fun onCreate() {
    view.getExtras()
    processUrl()
  }

  override fun setReportUrlProvided(url: String) {
    // A whitespace-only URL such as "  " counts as blank and takes the interactor path.
    if (!url.trim().isEmpty()) {
      mindsetUrl = url
    } else {
      view.showProgressDialog(true)
      digitalMindsetInteractor.getDigitalMindsetReport(this, "link")
    }
  }

  fun processUrl() {
    if (mindsetUrl != "") {
      view.loadUrlInWebView(mindsetUrl)
    }
  }

  override fun onUrlOverride(url: String): Boolean {
    // Runs for every link, including ones the WebView goes on to load itself.
    ratingManager.saveMagnetFeaturesPendingRating(MagnetFeature.DIGITAL_MINDSET, true)
    if (url.contains("amazonaws.com/pdf/mindset")) {
      // Report PDF links open outside the app, then progress is hidden and the screen closed;
      // returning true stops the WebView from loading them.
      view.openBrowser(Uri.parse(url))
      view.showProgressDialog(false)
      view.closeDigitalMindsetWebView()
      return true
    }
    return false
  }

  override fun onDownloadListener(url: String) {
  }

  override fun onDigitalMindsetReportSuccess(`object`: Void?) {
    view.showProgressDialog(false)
  }

  override fun onDigitalMindsetReportError(
    description: String?,
    error: Int,
  ) {
    view.showProgressDialog(false)
    view.closeDigitalMindsetWebView()
  }

}
