/*
 * Shows a web page inside a WebView and sends link handling back to its presenter. The URL arrives
 * as a fragment argument under the key given to newInstance. After the view exists, the
 * presenter's onCreate calls getExtras, which hands the value to setReportUrlProvided, and may
 * then call loadUrlInWebView. That method installs a WebViewClient that shows progress while pages
 * load and hides it when they finish or return an HTTP error.
 */
package renteto.randstad_candidates.features.digitalmindset.webview.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import butterknife.OnClick

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentDigitalMindsetWebviewBinding
import renteto.randstad_candidates.utils.dialog.NetworkUtils

@AndroidEntryPoint
class DigitalMindsetWebViewFragment : Hilt_DigitalMindsetWebViewFragment(),
  DigitalMindsetWebContract.View {

  lateinit var binding: FragmentDigitalMindsetWebviewBinding

  @Inject
  lateinit var digitalMindsetWebViewPresenter: DigitalMindsetWebContract.Presenter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentDigitalMindsetWebviewBinding.inflate(layoutInflater)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Triggers the argument read and, when a URL is stored, the page load, so binding must already
    // exist.
    digitalMindsetWebViewPresenter.onCreate()
  }

  @OnClick
  fun onCloseClick() {
    closeDigitalMindsetWebView()
  }

  override fun getExtras() {
    // A missing argument skips the presenter entirely, whereas a blank one starts the interactor
    // request.
    arguments?.getString("DIGITAL_MINDSET_URL_LINK")?.let {
      digitalMindsetWebViewPresenter.setReportUrlProvided(it)
    }
  }

  override fun loadUrlInWebView(urlToLoad: String) {
    // Without a network nothing is configured or loaded, and the page stays blank.
    if (NetworkUtils.isNetworkAvailable(context)) {
      binding.digitalMindsetWebView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          // Hidden again when the page finishes, on an HTTP error below or when the presenter handles a report link.
          showProgressDialog(true)
        }

        override fun shouldOverrideUrlLoading(
          view: WebView,
          url: String,
        ): Boolean {
          // The presenter handles report links; links it handles are not loaded in the WebView
          return digitalMindsetWebViewPresenter.onUrlOverride(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
          super.onPageFinished(view, url)
          showProgressDialog(false)
        }

        override fun onReceivedError(
          view: WebView,
          request: WebResourceRequest,
          error: WebResourceError,
        ) {
          super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
          view: WebView,
          request: WebResourceRequest,
          errorResponse: WebResourceResponse,
        ) {
          super.onReceivedHttpError(view, request, errorResponse)
          showProgressDialog(false)
        }
      }
      // JavaScript and DOM storage are turned on for the loaded page. Cached copies are used
      // whenever present, even stale ones, and the network is used only otherwise.
      binding.digitalMindsetWebView.settings.apply {
        setJavaScriptEnabled(true)
        setJavaScriptCanOpenWindowsAutomatically(true)
        setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        domStorageEnabled = true
      }
      binding.digitalMindsetWebView.setDownloadListener { url, _, _, _, _ ->
        digitalMindsetWebViewPresenter.onDownloadListener(url)
      }
      binding.digitalMindsetWebView.loadUrl(urlToLoad)
    }
  }

  override fun openBrowser(uri: Uri) {
    // Hands the URI to whichever app handles ACTION_VIEW for it.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun closeDigitalMindsetWebView() {
    // Closes by simulating a back press on the host activity; does nothing while the fragment is
    // detached.
    activity?.onBackPressed()
  }

  companion object {

    fun newInstance(
      url: String,
      extra: String,
    ): DigitalMindsetWebViewFragment {
      val fragment = DigitalMindsetWebViewFragment()

      val bundle = Bundle()
      // The extra is used as the key, so getExtras only finds the URL when the host passes
      // DIGITAL_MINDSET_URL_LINK, as the activity's presenter does.
      bundle.putString(extra, url)

      fragment.arguments = bundle

      return fragment
    }
  }
}
