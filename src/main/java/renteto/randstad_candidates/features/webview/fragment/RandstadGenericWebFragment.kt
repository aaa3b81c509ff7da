/*
 * Shows one URL in a WebView under a collapsible toolbar, with an optional button that opens the
 * page in an external app. newInstance packs the URL, title and flag into arguments. onViewCreated
 * shows the progress dialog and starts the presenter. The presenter wires the listeners, pulls the
 * arguments through getExtras, and then calls loadUrlInWebView and setToolbarTitle. A
 * WebViewClient shows or hides the progress dialog as pages start, finish or fail.
 */
package renteto.randstad_candidates.features.webview.fragment

import android.content.Context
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
import androidx.core.content.ContextCompat
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentRandstadGenericWebviewBinding
import renteto.randstad_candidates.utils.dialog.NetworkUtils

class RandstadGenericWebFragment : Hilt_RandstadGenericWebFragment(), RandstadGenericWebContract.View {

    private lateinit var binding: FragmentRandstadGenericWebviewBinding

    @Inject
    lateinit var randstadGenericWebViewPresenter: RandstadGenericWebContract.Presenter

    companion object {
        /**
         * extraUrl and extraTitle are used as bundle keys. A caller must pass the same literal
         * keys that getExtras reads; otherwise the URL and title are simply not found and nothing
         * loads.
         */
        fun newInstance(url: String, extraUrl: String, title: String, extraTitle: String, browserButtonEnabled: Boolean) = RandstadGenericWebFragment().apply {

            arguments = Bundle().apply {
                putString(extraUrl, url)
                putString(extraTitle, title)
                putBoolean("RANDSTAD_GENERIC_WEB_VIEW_BROWSER_BUTTON_ENABLED", browserButtonEnabled)
            }
        }
    }

    // ----------------------- LIFECYCLE ----------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRandstadGenericWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog is hidden by the page-finished and error callbacks that
        // loadUrlInWebView installs, or at once when there is no network.
        showProgressDialog(true)
        randstadGenericWebViewPresenter.onCreate()
    }

    // ----------------------- VIEW -------------------------

    override fun initializeListeners() {
        // The presenter is registered as the toolbar callback, so toolbar events such as
        // onBackPressed reach the presenter, not this fragment.
        binding.randstadGenericWebViewToolbar.setCallback(randstadGenericWebViewPresenter)
        binding.randstadGenericWebViewBrowserButton.setOnClickListener { randstadGenericWebViewPresenter.onBrowserButtonClick() }
    }

    override fun launchBrowserIntent(url: String) {
        // ACTION_VIEW with the page URL lets the system choose an app; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }

    override fun getExtras() {
        // Each string is forwarded only when present. A missing URL leaves the presenter's empty
        // default, so nothing is loaded; a missing title leaves the toolbar title unchanged.
        arguments?.let { bundle ->
            bundle.getString("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA")?.let { urlProvided ->
                randstadGenericWebViewPresenter.setUrlProvided(urlProvided)
            }
        }

        arguments?.let { bundle ->
            bundle.getString("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA")?.let { titleProvided ->
                randstadGenericWebViewPresenter.setTitleProvided(titleProvided)
            }
        }

        // Unlike the strings, the flag is always forwarded when arguments exist. It defaults to
        // false, which hides the button.
        arguments?.let { bundle ->
            bundle.getBoolean("RANDSTAD_GENERIC_WEB_VIEW_BROWSER_BUTTON_ENABLED", false).let { enabled ->
                randstadGenericWebViewPresenter.setIsBrowserButtonEnabled(enabled)
            }
        }
    }

    override fun setBrowserButtonVisibility(isBrowserEnabled: Boolean) {
        // The icon is tinted white before the visibility is applied; if the fragment has no
        // context, the tint is skipped.
        context?.let { context: Context ->
            ContextCompat.getColor(context, R.color.white).let { color: Int ->
                binding.randstadGenericWebViewBrowserButton.drawable.setTint(color)
            }
        }
        binding.randstadGenericWebViewBrowserButton.visibility = if (isBrowserEnabled) View.VISIBLE else View.GONE
    }

    override fun setToolbarTitle(providedTitle: String) {
        binding.randstadGenericWebViewToolbar.setTitleTextString(providedTitle)
    }

    override fun loadUrlInWebView(urlToLoad: String) {
        //Method created to check whether internet is enabled or not.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // When offline, nothing is loaded and the dialog shown in onViewCreated is hidden
            // here, so it does not stay on screen.
            showProgressDialog(false)
            return
        }

        // Installed before loadUrl so the first page's start and finish events reach it.
        // onPageStarted shows the dialog again for each later navigation inside the WebView.
        binding.randstadGenericWebView.webViewClient = object : WebViewClient() {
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

            // HTTP error statuses, for example a 404 on the page or on any subresource, also hide
            // the dialog.
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                showProgressDialog(false)
            }
        }

        binding.randstadGenericWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if it has expired, and fetches from
            // the network only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            domStorageEnabled = true
        }

        binding.randstadGenericWebView.loadUrl(urlToLoad)
    }

}
