/*
 * Shows a web page in an embedded WebView under a fixed header whose close icon leaves the screen.
 * The same WebView instance serves the view factory and the back handler. System back first walks
 * the page history and only then pops the screen. A progress flag starts true, is passed to the
 * header holder and is cleared once loading starts. Links containing "instagram" go to the
 * external browser instead.
 */
package renteto.randstad_candidates.ui.screens.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.utils.navigation.navigateToBrowser

@Composable
fun GenericWebView(title: String, url: String) {
    val navController = localNavController.current
    val context = LocalContext.current
    // remember keeps one WebView across recompositions, so the page history that BackHandler
    // checks belongs to the displayed view.
    val view = remember { WebView(context) }
    val showProgressDialog = remember { mutableStateOf(true) }
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                backgroundColor = randstadBlue,
                text = title,
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = { navController.popBackStack() }
            )
        },
        content = {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = {
                    view.apply {
                        settings.javaScriptEnabled = true
                        // Color int 0 has zero alpha, so the view is transparent until content
                        // draws.
                        setBackgroundColor(0)
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                // The flag clears when loading starts, not when it finishes, and
                                // nothing sets it back to true.
                                showProgressDialog.value = false
                            }

                            // Instagram links are opened in the external browser
                            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                // A null request gives the string "null", which has no
                                // "instagram", so loading proceeds.
                                val urlRequest = request?.url.toString()
                                return when (true) {
                                    urlRequest.contains("instagram") -> {
                                        navigateToBrowser(urlRequest, context)
                                        true
                                    }
                                    else -> false
                                }
                            }
                        }
                    }
                },
                update = {
                    it.loadUrl(url)
                }
            )
        },
        showProgressDialog = showProgressDialog.value
    )
    BackHandler {
        // Back steps through the WebView's history first and leaves the screen only when no
        // earlier page remains.
        if (view.canGoBack()) view.goBack() else navController.popBackStack()
    }
}
