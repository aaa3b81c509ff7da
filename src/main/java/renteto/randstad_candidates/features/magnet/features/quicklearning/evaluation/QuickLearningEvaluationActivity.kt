/*
 * Shows a web-based evaluation in a WebView and leaves each decision to the injected presenter.
 * onCreate inflates the layout, pads the root for the navigation bar and wires the close button.
 * It then calls presenter.onCreate, which calls back into getExtras and then laodEvaluation. The
 * WebViewClient shows a progress dialog while a page loads and hides it when the page finishes or
 * fails. It passes every navigation URL to the presenter, which calls finishEvaluation when the
 * URL matches the completion pattern.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityQuickLearningEvaluationBinding
import renteto.randstad_candidates.utils.dialog.NetworkUtils

class QuickLearningEvaluationActivity : Hilt_QuickLearningEvaluationActivity(), QuickLearningEvaluationContract.View {

  @Inject
  lateinit var quickLearningPresenter: QuickLearningEvaluationContract.Presenter

  private lateinit var binding: ActivityQuickLearningEvaluationBinding

  override fun getContainerId(): Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityQuickLearningEvaluationBinding.inflate(LayoutInflater.from(this))
    // The bottom navigation-bar inset becomes the root's bottom padding so the content sits above
    // the bar, while the other three paddings are kept. The insets are returned unconsumed so
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
      val paddingEnd = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

      view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        paddingEnd
      )

      return@setOnApplyWindowInsetsListener windowInsets
    }
    setContentView(binding.root)
    // The binding must be set before presenter.onCreate runs, because that call leads straight
    // into getExtras and laodEvaluation, which use the intent and the WebView.
    bindActions()
    quickLearningPresenter.onCreate()
  }

  private fun bindActions() {
    binding.quickLearningEvaluationToolbarClose.setOnClickListener {
      quickLearningPresenter.onCloseClick()
    }
  }

  override fun getExtras() {
    // Without the extra, the presenter's URL stays null; a present but null value becomes "", and
    // the presenter skips loading in both cases.
    if (intent.hasExtra("QUICK_LEARNING_ACTIVITY_EVALUATION_EXTRA")) {
      val evaluationUrl: String = intent?.extras?.getString("QUICK_LEARNING_ACTIVITY_EVALUATION_EXTRA", null) ?: ""
      quickLearningPresenter.setExtraEvaluation(evaluationUrl)
    }
  }

  override fun laodEvaluation(evaluationUrl: String) {
    // With no network the method returns quietly: no client is set, nothing loads and no progress
    // dialog appears.
    if (NetworkUtils.isNetworkAvailable(this).not()) return

    binding.quickLearningEvaluationWebView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showProgressDialog(true)
      }

      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        showProgressDialog(false)
      }

      // Any reported error or HTTP error hides the progress dialog, so it cannot stay on screen
      // when a load fails.
      override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        showProgressDialog(false)
      }

      override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        showProgressDialog(false)
      }

      // Returning false lets the WebView follow links itself. The presenter only checks for
      // the completion URL, so other navigations load normally.
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        quickLearningPresenter.shouldOverrideUrlLoading(request.url)
        return false
      }

       // This older String-based callback gets the same handling; a null URL is skipped and
       // loading still proceeds.
       override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
          quickLearningPresenter.shouldOverrideUrlLoading(it)
        }
        return false
      }
    }

    // The settings are applied before loadUrl so the first page already runs with JavaScript and
    // DOM storage. LOAD_CACHE_ELSE_NETWORK serves cached copies even when they have expired.
    with(binding.quickLearningEvaluationWebView.settings) {
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
      domStorageEnabled = true
    }
    binding.quickLearningEvaluationWebView.loadUrl(evaluationUrl)
  }

  override fun onNavigateBack() {
    // The presenter calls this only when the close dialog returns BACK, and it falls through to
    // the default back handling.
    super.onBackPressed()
  }

  override fun finishEvaluation() {
    finish()
  }
}
