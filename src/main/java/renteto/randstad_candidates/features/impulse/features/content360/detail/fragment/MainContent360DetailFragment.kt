/*
 * Shows one post in a web view, with the link passed in as a fragment argument. On view creation
 * the fragment hands control to the presenter. The presenter asks the fragment to read the
 * argument through getExtras, which stores the link back in the presenter. The presenter then
 * calls loadWebView. The progress dialog is shown when a page starts and hidden when it finishes
 * or fails.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment

import android.graphics.Bitmap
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

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentContent360DetailBinding
import renteto.randstad_candidates.features.base.BaseFragment

@AndroidEntryPoint
class MainContent360DetailFragment : Hilt_MainContent360DetailFragment(), MainContent360DetailContract.View {

  companion object {

    @JvmStatic
    fun newInstance(postUrl: String) =
      MainContent360DetailFragment().apply {
        arguments = Bundle().apply {
          // This key must match the one getExtras reads, or the link is never found.
          putString("CONTENT_360_POST_LINK", postUrl)
        }
      }

  }

  private lateinit var binding: FragmentContent360DetailBinding

  @Inject
  lateinit var presenter: MainContent360DetailContract.Presenter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding must exist before presenter.onCreate, because the presenter can call loadWebView
    // synchronously and that method reaches the web view through the binding.
    binding = FragmentContent360DetailBinding.inflate(layoutInflater)
    presenter.onCreate()
    return binding.root
  }

  override fun getExtras() {
    // With no argument, setPostLink is never called and the presenter loads nothing.
    arguments?.getString("CONTENT_360_POST_LINK")?.let {
      presenter.setPostLink(it)
    }
  }

  override fun loadWebView(urlToLoad: String) {
    // The client is installed before loadUrl, so the first page start and finish reach these
    // callbacks.
    binding.content360DetailWebview.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showProgressDialog(true)
      }

      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        showProgressDialog(false)
      }

      override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
      ) {
        super.onReceivedError(view, request, error)
        // A failed load never reaches onPageFinished in every case, so the dialog is also hidden
        // here.
        showProgressDialog(false)
      }

      override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
      ) {
        super.onReceivedHttpError(view, request, errorResponse)
      }

      // Blocks any navigation away from the loaded post
      override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
      ): Boolean {
        return true
      }
    }
    // JavaScript and DOM storage are enabled so that script-driven pages can render.
    binding.content360DetailWebview.settings.apply {
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      // A cached copy is used whenever one exists, even if it has expired, and the network is used
      // only otherwise.
      cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
      domStorageEnabled = true
    }
    binding.content360DetailWebview.loadUrl(urlToLoad)
  }

}
