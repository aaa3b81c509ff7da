/*
 * Shows the test page in a WebView. Once the view exists, the presenter pulls the arguments, wires
 * the toolbar, sets the title and either loads the URL or finishes the host. Every link the page
 * tries to follow goes to the presenter instead of being loaded, and the presenter answers with a
 * dialog, a result, navigation or a close. The loading overlay shows when a page starts and hides
 * when it finishes or an error arrives.
 */
package renteto.randstad_candidates.features.adnwebview.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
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

import renteto.randstad_candidates.databinding.FragmentAdnWebViewBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsActivity

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class AdnWebViewFragment : Hilt_AdnWebViewFragment(), AdnWebViewFragmentContract.View {

    private lateinit var binding: FragmentAdnWebViewBinding

    @Inject
    internal lateinit var presenter: AdnWebViewFragmentContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdnWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started only after onCreateView, because the presenter's callbacks use binding.
        presenter.onStart()
    }

    override fun getExtras() {
        arguments?.getString("ADN_TEST_TITLE")?.let {
            presenter.setExtraTestTitle(it)
        }
        arguments?.getString("ADN_URL")?.let {
            presenter.setExtraUrlToLoad(it)
        }
    }

    override fun loadWebView(urlToLoad: String) {
        // A new client replaces any earlier one each time a URL is loaded. Its callbacks only
        // toggle the progress dialog and the overlay, or forward links.
        binding.adnWebviewObservable.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressDialog(true)
                showLoadingFrameLayout(true)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                showProgressDialog(false)
                showLoadingFrameLayout(false)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                showProgressDialog(false)
                showLoadingFrameLayout(false)
            }

            // onReceivedHttpError, like the request-based onReceivedError above, exists from API
            // 23. On older devices only onPageFinished hides the overlay.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                showProgressDialog(false)
                showLoadingFrameLayout(false)
            }

            // Navigation is handed to the presenter; the WebView never follows links itself
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                presenter.shouldOverrideUrlLoading(request.url)
                return true
            }

            // This overload is used on platforms before API 24. It also returns true, so the page
            // stays put and only the presenter reacts.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                presenter.shouldOverrideUrlLoading(url)
                return true
            }
        }

        val webSettings: WebSettings = binding.adnWebviewObservable.settings

        // Settings are applied before loadUrl, so the first page already runs with JavaScript,
        // automatic window opening and DOM storage.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        binding.adnWebviewObservable.loadUrl(urlToLoad)
    }

    override fun setTitle(testTitle: String) {
        binding.webViewToolbar.setTitleTextString(testTitle)
    }

    fun showLoadingFrameLayout(isShown: Boolean) {
        if (isShown) {
            binding.fragmentLoadingWebView.fragmentLoadingWebView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
            binding.fragmentLoadingWebView.fragmentLoadingWebView.visibility = View.GONE
        }
    }

    override fun setResult() {
        // Closing without this call leaves the default RESULT_CANCELED for the caller.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun startListeners() {
        // The presenter is the toolbar's listener, so toolbar actions reach it directly.
        binding.webViewToolbar.setCallback(presenter)
    }

    override fun closeWebView() {
        requireActivity().finish()
    }

    override fun navigateToFinishedTests() {
        // The finished-tests screen is started before the host finishes, so the user lands there
        // instead of back at the caller.
        startActivity(Intent(activity, ProfileFinishedTestsActivity::class.java))
        closeWebView()
    }

    fun onCloseIconPressed() {
        // Called from the activity's back handling, so system back takes the same close path as
        // the toolbar.
        presenter.onBackPressed()
    }
}
