/*
 * Shows a training page inside a WebView and lets the user leave for an external browser. The
 * presenter drives setup: presenter.onCreate calls back into getExtras and initializeListeners,
 * then into loadUrlInWebView and setToolbarTitle. When a page opens a dialog window, a full-screen
 * Dialog holds a second WebView. The shared linksCount keeps that popup's first navigation inside
 * it and sends later ones to an external app. Downloads from either WebView are handed to the
 * system DownloadManager.
 */
package renteto.randstad_candidates.features.myrandstad.training.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityTrainingWebViewBinding
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.utils.dialog.NetworkUtils

@AndroidEntryPoint
class TrainingWebViewActivity : Hilt_TrainingWebViewActivity(), TrainingWebViewContract.View,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    /**
     * Assigned in onCreate before presenter.onCreate runs, so every view callback the presenter
     * triggers can use it.
     */
    lateinit var binding: ActivityTrainingWebViewBinding

    /**
     * Set only by loadUrlInWebView; as a lateinit property, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url: String

    @Inject
    internal lateinit var presenter: TrainingWebViewContract.Presenter

    /**
     * Counts navigations in the popup WebView: shouldOverrideUrlLoading adds one, and
     * openExternalLink and closeWindow each take one away.
     */
    private var linksCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingWebViewBinding.inflate(layoutInflater)
        // Pads the root's bottom by the navigation bar height so content stays above it; the
        // insets are returned so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarHeight)
            insets
        }
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Must come after setContentView, because the presenter immediately calls back into
        // methods that read binding.
        presenter.onCreate()
    }

    override fun getContainerId(): Int = 0

    /**
     * Only non-null extras reach the presenter, so a missing key leaves the presenter's value
     * unchanged.
     */
    override fun getExtras() {
        val bundle = intent
        bundle?.getStringExtra("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA")?.let { presenter.setUrlProvided(it) }
        bundle?.getStringExtra("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA")?.let { presenter.setTitleProvided(it) }
    }

    override fun initializeListeners() {
        binding.trainingWebViewToolbar.setCallback(this)
        binding.trainingWebViewBrowserButton.setOnClickListener {
            presenter.onBrowserButtonClick()
        }
    }

    override fun launchBrowserIntent(providedUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun setToolbarTitle(title: String) {
        binding.trainingWebViewToolbar.setTitleTextString(title)
    }

    override fun loadUrlInWebView(url: String) {
        this.url = url
        // With no network the WebView is never configured and nothing loads, though url has
        // already been stored.
        if (!NetworkUtils.isNetworkAvailable(this)) return
        binding.trainingWebView.apply {
            // Shows the progress dialog when a page starts and hides it when the page finishes or
            // when any resource or HTTP error arrives.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, newUrl: String, favicon: Bitmap?) {
                    super.onPageStarted(view, newUrl, favicon)
                    showProgressDialog(true)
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
                    showProgressDialog(false)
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
            settings.javaScriptEnabled = true
            // Together with multiple-window support, this routes window.open calls to
            // onCreateWindow in setWebChromeClient.
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.domStorageEnabled = true
            loadUrl(url)
            // User agent and content length are ignored; only the URL, the disposition and the
            // MIME type are used.
            setDownloadListener(
                DownloadListener { url: String, _, contentDisposition: String, mimetype: String, _ ->
                    getDownloadListener(url, contentDisposition, mimetype)
                },
            )

            setWebChromeClient()

        }
    }

    /**
     * Enqueues a DownloadManager request saved to the public Downloads folder with a completion
     * notification; URLUtil.guessFileName builds the file name from the URL, Content-Disposition
     * and MIME type.
     */
    private fun getDownloadListener(url: String, contentDisposition: String, mimetype: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
        val dm: DownloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebChromeClient() {
        binding.trainingWebView.webChromeClient = object : WebChromeClient() {
            // Only dialog windows get a popup WebView; every path returns true.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                if (isDialog) {
                    val mWebView = WebView(this@TrainingWebViewActivity).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = object : WebViewClient() {
                            // The first load stays in the popup; later links open in the external browser
                            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                                // Trace from 0: the first call makes 1 and loads in the popup. The
                                // next makes 2, opens externally, and openExternalLink drops it
                                // back to 1, so each later link also goes out. Closing the popup
                                // returns it to 0.
                                linksCount++
                                return if (url != null && linksCount > 1) {
                                    openExternalLink(url)
                                    return true
                                } else {
                                    return super.shouldOverrideUrlLoading(view, url)
                                }
                            }
                        }
                    }

                    val mAlertDialog = Dialog(this@TrainingWebViewActivity)
                    mAlertDialog.apply {
                        setContentView(mWebView)
                        // Whether the user dismisses the dialog or the page closes itself through
                        // onCloseWindow below, closeWindow runs.
                        setOnDismissListener { closeWindow(mWebView) }
                        show()
                    }
                    mWebView.webChromeClient = object : WebChromeClient() {
                        override fun onCloseWindow(window: WebView?) {
                            mAlertDialog.dismiss()
                        }
                    }
                    mWebView.setDownloadListener(
                        DownloadListener { url: String, _, contentDisposition: String, mimetype: String, _ ->
                            getDownloadListener(url, contentDisposition, mimetype)
                        },
                    )

                    // Stretches the dialog's window to fill the screen.
                    mAlertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    (resultMsg?.obj as WebViewTransport).webView = mWebView
                    resultMsg.sendToTarget()
                    return true
                }
                return true
            }
        }
    }

    /**
     * Also used by the popup's shouldOverrideUrlLoading, where the decrement cancels that call's
     * increment.
     */
    internal fun openExternalLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        linksCount--
    }

    /**
     * Detaches the popup's chrome client so its onCloseWindow no longer dismisses the dialog, then
     * reloads the main page.
     */
    private fun closeWindow(view: WebView) {
        linksCount--
        view.evaluateJavascript("javascript:close();", null)
        view.webChromeClient = null
        binding.trainingWebView.reload()
    }
}
