/*
 * Contracts for the web page fragment: the presenter receives the report URL, decides which
 * clicked links leave the WebView, and can close the screen.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment

import android.net.Uri

import renteto.randstad_candidates.features.base.BaseView

interface DigitalMindsetWebContract {

  interface View : BaseView {
    fun getExtras()
    fun loadUrlInWebView(urlToLoad: String)
    fun openBrowser(uri: Uri)
    fun closeDigitalMindsetWebView()
  }

  interface Presenter {
    fun onCreate()
    fun onUrlOverride(url: String): Boolean
    fun setReportUrlProvided(url: String)
    fun onDownloadListener(url: String)
  }
}
