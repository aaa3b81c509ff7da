/*
 * Shows a web page inside a WebView with an accept button that stays disabled until the user has
 * scrolled near the bottom. The factory registers a "ScrollDetector" bridge object, and once a
 * page finishes loading, the client injects a script that calls that bridge. The bridge writes to
 * isScrollAtEnd, which the button reads. The client also exposes a state flow that starts as
 * LOADING and turns to SUCCESS when the page finishes, and that flow drives the progress dialog.
 */
package renteto.randstad_candidates.ui.screens.account.session.gdpr

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import es.randstad.empleo.R
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.progress.RProgressDialog
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun GdprWebView(
    onAcceptButtonClick: () -> Unit,
    url: String
) {
    val isScrollAtEnd = remember { mutableStateOf(value = false) }
    // Remembered so the same client and its flow survive recomposition; a fresh client would
    // restart at LOADING.
    val webViewClient = remember {
        createWebViewClient()
    }
    val requestState = webViewClient.requestState.collectAsState()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = { ctx ->
                val webView = WebView(ctx)
                webView.settings.javaScriptEnabled = true
                webView.addJavascriptInterface(
                    object : Any() {
                        // Called from the injected script; the page counts as read within 40px of its end
                        @JavascriptInterface
                        fun onScrollChanged(scrollY: Int, contentHeight: Int, viewHeight: Int) {
                            // With scrollY 960, viewHeight 800 and contentHeight 1800, the sum is
                            // 960 + 800 + 40 = 1800, which meets 1800, so the button turns on.
                            isScrollAtEnd.value = (scrollY + viewHeight + 40 >= contentHeight)
                        }
                    },
                    "ScrollDetector"
                )
                webView.webViewClient = webViewClient
                webView
            },
            update = {
                it.loadUrl(url)
            }
        )
        // The button recomposes whenever the bridge changes isScrollAtEnd, because it reads that
        // state here.
        RButton(
            text = stringResource(id = R.string.acceptBtn),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            onClick = { onAcceptButtonClick() },
            type = RButtonStates.FILLED,
            enabled = isScrollAtEnd.value
        )
        // Nothing in this code sets LOADING again, so the dialog shows only until the first page
        // finishes.
        if (requestState.value.state == ServiceStateTypes.LOADING) {
            RProgressDialog()
        }
    }
}

/**
 * The function is private, so callers see the anonymous type and can reach its requestState
 * member.
 */
private fun createWebViewClient() = object : WebViewClient() {

    // Starts as LOADING so the dialog covers the WebView before any page has finished.
    private val _requestState = MutableStateFlow(
        value = ServiceState(
            state = ServiceStateTypes.LOADING
        )
    )
    val requestState = _requestState.asStateFlow()

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The injected script calls the bridge once with scrollY 0. A page no taller than
        // viewHeight + 40, for example 820px in an 800px view, therefore enables the button
        // without any scrolling.
        _requestState.value = ServiceState(state = ServiceStateTypes.SUCCESS)
        // Reports scroll position changes to the "ScrollDetector" JavaScript interface
        view?.evaluateJavascript(
            """
            (function() {
                var scrollY = 0;
                var contentHeight = document.body.scrollHeight;
                var viewHeight = window.innerHeight;

                window.onscroll = function() {
                    var newScrollY = window.scrollY;
                    if (newScrollY != scrollY) {
                        scrollY = newScrollY;
                        window.ScrollDetector.onScrollChanged(scrollY, contentHeight, viewHeight);
                    }
                };
                window.ScrollDetector.onScrollChanged(scrollY, contentHeight, viewHeight);
            })();
        """.trimIndent()
        ) {
        }
    }
}
