/*
 * Shows one URL, passed in the fragment arguments, in a WebView while a progress dialog covers
 * loading. After the view is created, the injected presenter calls back getExtras, which hands it
 * the URL, and then calls loadWebView. Both calls need binding, which is set in onCreateView.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.video

import android.annotation.SuppressLint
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentQuickLearningVideoBinding
import renteto.randstad_candidates.utils.dialog.NetworkUtils

@AndroidEntryPoint
class QuickLearningVideoFragment : Hilt_QuickLearningVideoFragment(), QuickLearningVideoContract.View {

  @Inject
  lateinit var quickLearningVideoPresenter: QuickLearningVideoContract.Presenter

  private lateinit var binding: FragmentQuickLearningVideoBinding

  /**
   * Set by QuickLearningVideoPlayerActivity through setFragmentComns when the fragment attaches;
   * null before that.
   */
  private var quickLearningComns: QuickLearningVideoContract.OnQuickLearningComs? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentQuickLearningVideoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()
    // Must stay after binding is set, since the presenter immediately calls getExtras and
    // loadWebView on this view.
    quickLearningVideoPresenter.onCreate()
  }

  private fun bindActions() {
    binding.quickLearningVideoToolbarClose.setOnClickListener {
      requireActivity().apply {
        // Closing goes through the activity's back handling rather than removing the fragment
        // directly.
        onBackPressed()
      }
    }
  }

  fun setFragmentComns(fragmentComns: QuickLearningVideoContract.OnQuickLearningComs) {
    this.quickLearningComns = fragmentComns
  }

  override fun getExtras() {
    arguments?.getString(QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA)?.also {
      quickLearningVideoPresenter.setVideoUrlInfoProvided(it)
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun loadWebView(urlToLoad: String) {
    // Without a connection nothing is loaded; the else branch only hides the progress dialog the
    // presenter has just shown.
    if (NetworkUtils.isNetworkAvailable(context)) {
      // Shows the dialog when a page starts and hides it when the page finishes or on a network or
      // HTTP error, so a failed load does not leave it showing.
      binding.quickLearningVideoWebView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          showProgressDialog(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
          super.onPageFinished(view, url)
          showProgressDialog(false)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
          super.onReceivedError(view, request, error)
          showProgressDialog(false)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
          super.onReceivedHttpError(view, request, errorResponse)
          showProgressDialog(false)
        }
      }
      binding.quickLearningVideoWebView.settings.apply {
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        // Cached resources are used whenever present, even if stale, and the network only when
        // nothing is cached.
        cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        domStorageEnabled = true
      }
      // Downloads are not handled in the WebView; the URL is handed to whichever app responds to
      // ACTION_VIEW.
      binding.quickLearningVideoWebView.setDownloadListener { url, _, _, _, _ ->
        val intent = Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse(url)
        }
        startActivity(intent)
      }
      binding.quickLearningVideoWebView.loadUrl(urlToLoad)
    } else {
      showProgressDialog(false)
    }
  }

  companion object {
    const val QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA = "QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA"

    /**
     * Stores the URL in the arguments bundle under the extra key, so it survives fragment
     * recreation and getExtras can read it back.
     */
    fun newInstance(url: String): QuickLearningVideoFragment {
      return QuickLearningVideoFragment().apply {
        val bundle = Bundle()
        bundle.putString(QUICK_LEARNING_FRAGMENT_VIDEO_EXTRA, url)
        arguments = bundle
      }
    }
  }
}
