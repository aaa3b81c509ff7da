/*
 * Shows the last step of the CV builder wizard. The view model supplies the CV preview as HTML,
 * which is rendered in a WebView inside a scrolling column. Each time the screen resumes it sends
 * a screen-view event and asks the model to initialize the preview. When a page finishes loading,
 * the WebView reports back to the model, which provides the height to size the WebView, so the
 * whole CV scrolls with the column. Two pinned buttons let the user go back to edit the data or
 * generate the CV. A success dialog, shown while the model's flag is true, picks where to navigate
 * based on a stored deep link, the host activity and a campaign flag.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.analytics.ga4.openjobapplication.GA4OpenJobApplicationManager
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.ObservableWebView
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateBackFromDeepLink
import renteto.randstad_candidates.utils.navigation.setNavigationResultPopUpAndNavigate

/**
 * Every value the screen draws comes from view-model StateFlows collected as Compose state, so a
 * new emission from the model recomposes only the parts that read it.
 */
@Composable
fun WizardCvBuilderPreviewScreen(model: WizardCvBuilderViewModel = koinViewModel()) {
    val navController = LocalNavController.current
    val density = LocalDensity.current

    // Only the LOADING state matters here, and it turns on the wizard holder's progress dialog.
    val serviceState = model.serviceState.collectAsState()

    val isCardVisible = model.isCardVisible.collectAsState()
    val cvPreviewHtml = model.cvPreviewHtml.collectAsState()
    val webViewContentHeight = model.webViewContentHeight.collectAsState()

    val showSuccessDialog = model.showSuccessDialog.collectAsState()
    // This runs on every resume, not only the first, so coming back from the edit screen sends the
    // screen-view event again and rebuilds the preview from the model's current data.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/resultado"))
        model.initializePreview()
    }

    // The dialog stays in composition as long as the model keeps the flag true. Whether and when
    // it closes is left to the model.
    if (showSuccessDialog.value) {
        CvBuilderSuccessDialog(
            navController
        )
    }

    // Pair(4, 4) puts the progress header on the final wizard step. The back icon only pops the
    // navigation stack and does not touch the model.
    RWizardHolder(
        step = Pair(4, 4),
        onLeftIconClick = { navController.popBackStack() },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING,

        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The WebView is given an explicit height instead of scrolling itself. Because of
                // that, this column's vertical scroll moves the texts and the whole CV together.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.cv_builder_preview_title),
                        modifier = Modifier.padding(top = 20.dp),
                        color = randstadDarkBlue100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = title26L
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        modifier = Modifier.padding(vertical = 10.dp),
                        text = stringResource(id = R.string.cv_builder_preview_body),
                        color = randstadDarkBlue50,
                        style = body16S
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // The same flag also switches the edit button label to its "empty" variant
                    // below, so the warning and the label always change together.
                    if (isCardVisible.value) {
                        RInfoMessage(
                            Modifier, RStateTypes.WARNING,
                            stringResource(id = R.string.cv_builder_preview_card_body)
                        )
                        // Padding on a Spacer counts on both sides, so this leaves a 40dp gap
                        // rather than 20dp.
                        Spacer(modifier = Modifier.padding(20.dp))
                    }

                    // Preview del CV con html
                    cvPreviewHtml.value?.let { html ->
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(1.dp),
                            elevation = 8.dp
                        ) {
                            // The factory builds the WebView and its client once. The update block
                            // loads the current html string into that same view.
                            AndroidView(
                                factory = { context ->
                                    ObservableWebView(context).apply {
                                        settings.apply {
                                            javaScriptEnabled = true
                                            // Together with useWideViewPort, this zooms the page
                                            // out so its layout width fits the card.
                                            loadWithOverviewMode = true
                                            useWideViewPort = true
                                            builtInZoomControls = true
                                            displayZoomControls = false
                                            // Cached resources are used whenever they exist, even
                                            // expired ones, and the network is used only when
                                            // nothing is cached.
                                            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                                            domStorageEnabled = true
                                        }
                                        
                                        webViewClient = object : WebViewClient() {
                                            // The client first tells the model the preview has
                                            // loaded, then measures the document. Because of this
                                            // order, previewIsLoaded runs before the height
                                            // update, not after.
                                            override fun onPageFinished(view: WebView?, url: String?) {
                                                super.onPageFinished(view, url)
                                                model.previewIsLoaded()
                                                
                                                // The callback receives the script result as a
                                                // JSON-encoded string. For example, "1200" parses to
                                                // 1200. A result that is not an integer, such as
                                                // "null", falls back to 0, which gives the WebView a
                                                // height of 0dp.
                                                view?.evaluateJavascript(
                                                    "(function() { return document.body.scrollHeight; })();"
                                                ) { height ->
                                                    val heightInPx = height?.toIntOrNull() ?: 0
                                                    // The value is in CSS pixels as reported by the
                                                    // page. The modifier below uses it as dp, so 1200
                                                    // becomes 1200.dp at any density.
                                                    model.updateWebViewContentHeight(heightInPx)
                                                }
                                            }
                                        }
                                    }
                                },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(webViewContentHeight.value.dp),
                                update = { webView ->
                                    webView.loadDataWithBaseURL(
                                        null,
                                        html,
                                        "text/html; charset=utf-8",
                                        "UTF-8",
                                        null
                                    )
                                }
                            )
                        }
                    }

                    // The button column is drawn over the bottom of this Box. The 200dp tail lets
                    // the last part of the CV scroll above the buttons instead of staying hidden
                    // under them.
                    Spacer(modifier = Modifier.height(200.dp))
                }
                // Aligned to BottomCenter in the Box, this column stays fixed while the content
                // behind it scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Sends the "revisar_datos" event, then navigates forward to the completion
                    // screen. The user goes there to edit the data rather than popping back.
                    RButton(
                        text = stringResource(
                            id =
                            if (isCardVisible.value) {
                                R.string.cv_builder_preview_edit_button_empty
                            } else {
                                R.string.cv_builder_preview_edit_button
                            }
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            model.sendGA4SelectContentEvent("revisar_datos")
                            navController.navigate(Screens.WizardCvBuilderComplete.route)
                        },
                        type = RButtonStates.OUTLINED
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Only starts generation here. The success dialog appears later, when the
                    // model sets showSuccessDialog.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.cv_builder_generate_cv_button),
                        onClick = {
                            model.generateCV()
                            model.sendGA4SelectContentEvent("generar_cv")
                        },
                        type = RButtonStates.FILLED
                    )
                }
            }
        }
    )
}

/**
 * On confirmation, one of four navigation paths is taken, chosen in a fixed order of precedence.
 */
@Composable
fun CvBuilderSuccessDialog(navController: NavHostController) {
    val context = LocalContext.current
    // getBackStackEntry throws when the location screen is not on the back stack, and runCatching
    // turns that into null. Because of remember, the lookup happens once for each navController.
    val locationBackStackEntry = remember(navController) {
        runCatching { navController.getBackStackEntry(Screens.WMinLocationData.route) }.getOrNull()
    }
    // When the location entry is missing, this is null. In that case the deep-link branch is
    // skipped.
    val sharedDeepLink = locationBackStackEntry?.savedStateHandle?.get<String?>("sharedDeepLink")

    // With isOnlyAcceptance set to false, the dialog is configured with more than just an accept
    // action.
    RDialog(
        title = RStateTypes.SUCCESS.alertName,
        body = stringResource(id = R.string.cv_builder_finish_alert_message),
        onConfirmation = {
            when {
                // A stored deep link wins over every other case, even inside the min wizard
                // activity. An empty string counts as no deep link.
                !sharedDeepLink.isNullOrEmpty() -> {
                    navigateBackFromDeepLink(navController, sharedDeepLink)
                }
                // This branch applies only when the composition's LocalContext is itself the min
                // wizard activity. It pops up to the WMin route and passes CvCreated = true to
                // ManageCvData.
                context is WizardMinComposeActivity -> {
                    navController.setNavigationResultPopUpAndNavigate(
                        Screens.ManageCvData.route,
                        Screens.WMin.route,
                        NavArgs.CvCreated.key,
                        true,
                        true
                    )
                }

                // When the campaign flag is off, this does the same result-and-navigate as the
                // previous branch, but pops up to the template route instead of WMin.
                !GA4OpenJobApplicationManager.improveCampaignNavigation -> {
                    navController.setNavigationResultPopUpAndNavigate(
                        Screens.ManageCvData.route,
                        Screens.WizardCvBuilderTemplate.route,
                        NavArgs.CvCreated.key,
                        true,
                        true
                    )
                }

                else -> {
                    // When the campaign flag is on, this pops back to ManageCvData and keeps it on
                    // the stack, without setting any CvCreated result.
                    navController.popBackStack(Screens.ManageCvData.route, false)
                }
            }
        },
        isOnlyAcceptance = false,
        type = RStateTypes.SUCCESS,
        confirmationButtonType = RButtonStates.FILLED,

    )
}
