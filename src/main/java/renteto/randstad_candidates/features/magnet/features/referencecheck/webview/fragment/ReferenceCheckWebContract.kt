/*
 * Declares the two sides of the reference-check web screen. The presenter takes in URL extras and
 * download events, and drives the view to load pages, open downloaded reports or close.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

interface ReferenceCheckWebContract {

  /**
   * Extends the toolbar listener so that the view can pass the presenter straight to the toolbar
   * as its callback.
   */
  interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {
    fun setReferrersUrlProvided(url: String)
    fun setReportUrlProvided(url: String)
    fun setCalledFrom(from: String)
    fun onCreate()
    fun onDownloadListener(url: String)
  }

  interface View : BaseView {
    fun initializeListeners()
    fun onBackPressed()
    fun getExtras()
    fun loadUrlInWebView(urlToLoad: String)
    fun openDownloadedReport(docDownloadDto: DocDownloadDto)
    fun closeReferenceCheckWebView()
  }
}
