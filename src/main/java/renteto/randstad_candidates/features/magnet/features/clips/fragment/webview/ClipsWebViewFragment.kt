/*
 * Hosts a WebView that loads a clip URL passed in through the fragment arguments, with a
 * Hilt-injected presenter deciding when to load. After the view is created, the presenter asks
 * getExtras to read the URL from the bundle built by newInstance, shows the progress dialog and
 * calls loadWebView. loadWebView sets up a WebViewClient that hides the dialog again when the page
 * finishes or any error arrives. Configuration changes are passed on as orientation values so the
 * presenter can show or hide the toolbar, and views are bound by ButterKnife between onCreateView
 * and onDestroyView.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.webview

import android.content.Intent
import android.content.res.Configuration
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

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.utils.ObservableWebView
import renteto.randstad_candidates.utils.dialog.NetworkUtils

@AndroidEntryPoint
class ClipsWebViewFragment : Hilt_ClipsWebViewFragment(), ClipsWebViewContract.View {

    /**
     * Bound views stay null until onCreateView binds them, so every use goes through a safe call.
     */
    @JvmField
    @BindView(R.id.fragment_clips_web_view__webview)
    var webView: ObservableWebView? = null

    @JvmField
    @BindView(R.id.clips_webview__home_toolbar)
    var homeToolbar: Toolbar? = null

    /**
     * Injected by Hilt; every call on it in this class is null-checked.
     */
    @Inject
    @JvmField
    var presenter: ClipsWebViewContract.Presenter? = null

    private var callback: OnClipsComns? = null

    private var unbinder: Unbinder? = null

    fun setOnClipsWebViewFragmentComns(callback: OnClipsComns?) {
        this.callback = callback
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter?.onConfigurationChanged(newConfig.orientation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_clips_web_view, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here ties the bound views to the destroyed view hierarchy; the
        // next onCreateView creates a new unbinder.
        unbinder?.unbind()
        unbinder = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the presenter here rather than in onCreateView means the ButterKnife fields are
        // already bound when loadWebView runs.
        presenter?.onCreate()
    }

    override fun getExtras() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key, or a null URL given to newInstance, leaves the presenter's URL
            // unchanged, so it loads its empty default.
            val extraVideoUrl = bundle.getString(CLIPS_FRAGMENT_VIDEO_PLAYER_EXTRA)
            if (extraVideoUrl != null) {
                presenter?.setVideoUrlInfoProvided(extraVideoUrl)
            }
        }
    }

    override fun setToolbarVisibility(visible: Boolean) {
        homeToolbar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun loadWebView(urlToLoad: String) {
        // When offline, nothing is configured or loaded: the method hides the progress dialog and
        // returns before touching the WebView.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showProgressDialog(false)
            return
        }
        // Each navigation start shows the progress dialog again, and a finish, request error or
        // HTTP error hides it, so the dialog the presenter showed before loading is cleared.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressDialog(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgressDialog(false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                showProgressDialog(false)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                showProgressDialog(false)
            }
        }
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Cached resources are used even when expired, and the network is used only when nothing
        // is cached.
        webView?.settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView?.settings?.domStorageEnabled = true
        // Downloads are not handled inside the WebView: the download URL is handed to another app
        // through an ACTION_VIEW intent.
        webView?.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        webView?.loadUrl(urlToLoad)
    }

    @OnClick(R.id.clips_toolbar__close_btn)
    fun onCloseClick() {
        requireActivity().onBackPressed()
    }

    interface OnClipsComns

    companion object {
        private const val CLIPS_FRAGMENT_VIDEO_PLAYER_EXTRA = "CLIPS_FRAGMENT_VIDEO_PLAYER_EXTRA"

        fun newInstance(videoUrl: String?): ClipsWebViewFragment {
            val clipsWebViewFragment = ClipsWebViewFragment()
            val bundle = Bundle()
            bundle.putString(CLIPS_FRAGMENT_VIDEO_PLAYER_EXTRA, videoUrl)
            clipsWebViewFragment.arguments = bundle
            return clipsWebViewFragment
        }
    }
}
