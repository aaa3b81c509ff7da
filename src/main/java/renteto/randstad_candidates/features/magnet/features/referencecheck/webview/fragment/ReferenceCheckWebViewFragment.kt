/*
 * Hosts the reference-check web page. Once its view exists, it hands control to the presenter,
 * which reads the arguments through getExtras and calls loadUrlInWebView. Each load reconfigures
 * the WebView, ties page events to the progress dialog and routes downloads back to the presenter.
 * Downloaded reports open in an external viewer, with the report's public URL as the fallback.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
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
import androidx.annotation.RequiresApi
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentReferenceCheckWebviewBinding
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.utils.dialog.NetworkUtils

class ReferenceCheckWebViewFragment : Hilt_ReferenceCheckWebViewFragment(), ReferenceCheckWebContract.View {

  @Inject
  lateinit var referenceCheckWebViewPresenter: ReferenceCheckWebContract.Presenter

  private lateinit var binding: FragmentReferenceCheckWebviewBinding

  companion object {
    /**
     * The url is stored under the key passed as extra, but getExtras reads only three fixed keys.
     * For example, "REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA" yields a report URL, while any
     * other key leaves it unread.
     */
    fun newInstance(url: String, extra: String): ReferenceCheckWebViewFragment {
      val fragment = ReferenceCheckWebViewFragment()
      val bundle = Bundle()
      bundle.putString(extra, url)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentReferenceCheckWebviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after onCreateView has set binding, because the presenter calls straight back into
    // the toolbar and WebView.
    referenceCheckWebViewPresenter.onCreate()
  }

  override fun initializeListeners() {
    binding.referenceCheckWebViewToolbar.setCallback(referenceCheckWebViewPresenter)
  }

  override fun onBackPressed() {
    activity?.onBackPressed()
  }

  override fun getExtras() {
    arguments?.getString("REFERENCE_CHECK_ACTIVITY_REFERRERS_URL_EXTRA")?.let {
      referenceCheckWebViewPresenter.setReferrersUrlProvided(it)
    }
    // If this key is absent, setReportUrlProvided is never called, so its preference and dashboard
    // fallbacks do not run.
    arguments?.getString("REFERENCE_CHECK_ACTIVITY_REPORT_URL_EXTRA")?.let {
      referenceCheckWebViewPresenter.setReportUrlProvided(it)
    }
    arguments?.getString("REFERENCE_CHECK_FROM")?.let {
      referenceCheckWebViewPresenter.setCalledFrom(it)
    }
  }

  override fun loadUrlInWebView(urlToLoad: String) {
    // Without a network the call is dropped silently, and that includes the presenter's
    // javascript: URL.
    if (!NetworkUtils.isNetworkAvailable(context)) {
      return
    }
    // A new client is attached on every call, and it only toggles the dialog: shown when a page
    // starts, hidden when it finishes or a request fails.
    binding.referenceCheckWebView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showProgressDialog(true)
      }

      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        showProgressDialog(false)
      }

      @RequiresApi(Build.VERSION_CODES.M)
      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        showProgressDialog(false)
      }

      @RequiresApi(Build.VERSION_CODES.M)
      override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        showProgressDialog(false)
      }
    }
    // Cache and history are wiped and caching is off, so every load fetches fresh content.
    binding.referenceCheckWebView.clearCache(true)
    binding.referenceCheckWebView.clearHistory()
    // JavaScript is needed for the presenter's javascript: URL that clicks the report element.
    binding.referenceCheckWebView.settings.javaScriptEnabled = true
    binding.referenceCheckWebView.settings.javaScriptCanOpenWindowsAutomatically = true
    binding.referenceCheckWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    binding.referenceCheckWebView.settings.domStorageEnabled = true
    // Every download the page starts goes to the presenter, which chooses between the in-page
    // click and the interactor.
    binding.referenceCheckWebView.setDownloadListener { url, _, _, _, _ ->
      referenceCheckWebViewPresenter.onDownloadListener(url!!)
    }
    binding.referenceCheckWebView.loadUrl(urlToLoad)
  }

  override fun openDownloadedReport(docDownloadDto: DocDownloadDto) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(intent, "Open File")
    // If no app handles the chooser, the public URL is viewed instead, and if that also has no
    // handler, nothing opens.
    if (chooser.resolveActivity(requireContext().packageManager) != null) {
      try {
        startActivity(chooser)
      } catch (e: ActivityNotFoundException) {
      }
    } else {
      val uri = Uri.parse(docDownloadDto.publicUrl)
      val intent = Intent(Intent.ACTION_VIEW, uri)
      if (intent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(intent)
      }
    }
  }

  override fun closeReferenceCheckWebView() {
    // Like onBackPressed, this does nothing when the fragment is detached.
    activity?.onBackPressed()
  }
}
