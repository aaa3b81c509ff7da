/*
 * Runs a LinkedIn OAuth sign-in inside a WebView and hands the returned authorization code to the
 * view model. The view model's state flows are collected at the top. In the register flow, the
 * GDPR terms screen is opened once, and its Boolean result either marks GDPR as accepted, which
 * reveals the WebView, or pops this screen. LoginNavigation reacts to the view model's dialog and
 * completion flags, while a failure flag or an error request state shows an error dialog that pops
 * back.
 */
package renteto.randstad_candidates.ui.screens.account.login.linkedin

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.repository.ApiClient
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.account.LoginNavigation
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

@Composable
fun LinkedInLoginScreen(
  navController: NavHostController,
  vm: LinkedInLoginViewModel = koinViewModel(),
  isRegisterFlow: Boolean = false,
) {

  val showGDPRDialog by vm.showGDPRDialog.collectAsState()
  val showPrivacyDialog by vm.showPrivacyDialog.collectAsState()
  val showWizardMin by vm.showWizardMin.collectAsState()
  val showMissingInfo by vm.showMissingInfo.collectAsState()
  val loginCompleted by vm.loginCompleted.collectAsState()
  val requestState by vm.requestState.collectAsState()
  val linkedInLoginFailed by vm.linkedInLoginFailed.collectAsState()
  // The same value builds the authorization URL and is matched against intercepted URLs, so
  // redirects are caught only when both agree.
  val redirectUri = stringResource(R.string.linkedin_redirect_uri)
  val authUrl =
    ApiClient.host("https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&redirect_uri=$redirectUri&state=linkedin_login&scope=r_liteprofile%20r_emailaddress")
  val gdprShown by vm.gdprShown.collectAsState()
  val gdprAccepted by vm.gdprAccepted.collectAsState()

  // Result passed back by the GDPR terms screen
  val gdprResult by navController.collectNavigationResult<Boolean>(NavArgs.IsGDPRAccepted.key)

  LaunchedEffect(Unit) {
    vm.setRegisterFlow(isRegisterFlow)
  }

  // The gdprShown flag lives in the view model, so coming back from the terms screen does not open
  // it a second time.
  LaunchedEffect(key1 = Unit) {
    if (isRegisterFlow && !gdprShown) {
      vm.setGdprShown()
      navController.navigate(route = Screens.GdprTermsScreen.route)
    }
  }

  // A null result means the terms screen has not answered yet, so nothing happens. A false result
  // closes this screen as well.
  LaunchedEffect(key1 = gdprResult) {
    when (gdprResult) {
      true -> {
        vm.setGdprAccepted()
      }

      false -> {
        navController.popBackStack()
      }

      null -> {
      }
    }
  }

  LoginNavigation(
    navController = navController,
    showWizardMin = showWizardMin,
    showMissingInfo = showMissingInfo,
    showGDPRDialog = showGDPRDialog,
    onGDPRAccepted = vm::updateGDPRTerms,
    showPrivacyDialog = showPrivacyDialog,
    onPrivacyAccepted = vm::updatePrivacyPolicyTerms,
    loginCompleted = loginCompleted,
  )

  val loading: Boolean = (requestState.state == ServiceStateTypes.LOADING)

  // In the login flow the WebView shows at once. In the register flow it stays hidden until
  // gdprAccepted becomes true.
  RWizardHolder(
    content = {
      if (isRegisterFlow.not()) {
        true
      } else {
        gdprAccepted
      }.let {
        if (it) {
          // The factory runs only when the view is first created, so authUrl is loaded once per
          // WebView.
          AndroidView(factory = { context ->
            WebView(context).apply {
              layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
              )
              settings.javaScriptEnabled = true
              webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                  view: WebView?,
                  request: WebResourceRequest?,
                ): Boolean {
                  val url = request?.url?.toString() ?: "null"
                  // For example, a redirect ending in ?code=abc&state=linkedin_login passes "abc"
                  // to onLinkedInSuccess. A redirect without a code only sends the "wrong-url"
                  // failure analytics.
                  if (url.startsWith(redirectUri)) {
                    val uri = Uri.parse(url)
                    val code = uri.getQueryParameter("code")
                    if (code.isNullOrEmpty()) {
                      vm.sendLinkedInLoginFailedAnalytics("wrong-url")
                    } else {
                      vm.onLinkedInSuccess(code, isRegisterFlow)
                    }
                    // Returning true stops the WebView from loading the redirect target. Any other
                    // URL returns false and loads normally.
                    return true
                  }
                  return false
                }
              }
              loadUrl(authUrl)
            }
          })
        }
      }
    },
    showProgressDialog = loading,
  )

  // The message may be null when only linkedInLoginFailed is set, because it comes from
  // requestState.
  if (linkedInLoginFailed || requestState.state == ServiceStateTypes.ERROR) {
    RGenericErrorDialog(
      message = requestState.errorDto?.message,
      onConfirmation = { navController.popBackStack() },
    )
  }
}
