/*
 * Runs a Google sign-in from a Compose screen and passes the resulting credential to
 * GoogleLoginViewModel as a social login request. When the screen is created in the register flow,
 * it first sends the user to the GDPR terms screen once. It starts the Google intent only after
 * that screen returns true as a navigation result. In the login flow it launches the intent
 * straight away. The view model's state flows drive the LoginNavigation dialogs, a Google sign-out
 * after a failed login, and an error dialog that pops the screen.
 */
package renteto.randstad_candidates.ui.screens.account.login.google

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.login.SocialLoginDto
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.account.LoginNavigation
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.collectNavigationResult
import es.randstad.empleo.R

@Composable
fun GoogleLoginScreen(
  navController: NavHostController,
  model: GoogleLoginViewModel = koinViewModel(),
  isRegisterFlow: Boolean = false
) {
  val context = LocalContext.current
  // Not remembered, so a new instance is built on each recomposition; the launcher callback reads
  // and writes the stored social token through it.
  val manager = PreferencesManager(context)
  val showPrivacyDialog by model.showPrivacyDialog.collectAsState()
  val showGDPRDialog by model.showGDPRDialog.collectAsState()
  val showWizardMin by model.showWizardMin.collectAsState()
  val showMissingInfo by model.showMissingInfo.collectAsState()
  val loginCompleted by model.loginCompleted.collectAsState()
  val requestState by model.requestState.collectAsState()
  val googleLoginFailed by model.googleLoginFailed.collectAsState()
  val gdprShown by model.gdprShown.collectAsState()
  // Holds the value the GDPR terms screen sets under the IsGDPRAccepted key; it is read in the
  // ON_CREATE handler below.
  val gdprResultState = navController.collectNavigationResult<Boolean>(
    NavArgs.IsGDPRAccepted.key
  )
  // Both values are remembered, so the client that launches sign-in is the same one that is later
  // signed out; one web client id requests both the id token and the server auth code.
  val options = remember {
    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestIdToken(context.getString(R.string.default_web_client_id))
      .requestServerAuthCode(context.getString(R.string.default_web_client_id))
      .requestEmail()
      .build()
  }
  val client = remember { GoogleSignIn.getClient(context, options) }

  // A result code other than RESULT_OK, such as a cancelled chooser, pops the screen, as does an
  // ApiException.
  val launcher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
      try {
        val googleSignInAccount = task.getResult(ApiException::class.java)
        val token = googleSignInAccount.idToken
        val code = googleSignInAccount.serverAuthCode
        // Both credential fields start null, and the branches below fill at most one of them.
        val tokenObject = SocialLoginDto(
          code = null,
          accessToken = null,
          type = SessionTypes.GOOGLE.code.toLong()
        )
        // The fresh id token wins; otherwise the server auth code, falling back to a stored social token
        if (!token.isNullOrEmpty()) {
          // The fresh id token is persisted, replacing any previously stored token.
          manager.setPreferenceManagerCandidateSessionSocialToken(token, true)
          tokenObject.accessToken = token
        } else if (code.isNullOrEmpty() && manager.preferenceManagerCandidateSessionSocialToken.isNotEmpty()) {
          tokenObject.accessToken = manager.preferenceManagerCandidateSessionSocialToken
        } else {
          tokenObject.code = code
        }
        // The account passed is the last signed-in one from GoogleSignIn, not the one taken from
        // the task.
        model.socialLoginRequest(
          socialLoginDto = tokenObject,
          isRegistration = isRegisterFlow,
          mGoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)
        )
      } catch (_: ApiException) {
        navController.popBackStack()
      }
    } else {
      navController.popBackStack()
    }
  }

  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    // First register visit: gdprShown is false, so it is marked and the GDPR screen opens. After
    // returning, a true result launches sign-in; any other result pops back.
    if (isRegisterFlow && (!gdprShown || gdprResultState.value != true)) {
      if (!gdprShown) {
        model.setGdprShown()
        navController.navigate(Screens.GdprTermsScreen.route)
      } else if (gdprResultState.value != true) {
        navController.popBackStack()
      }
    } else {
      launcher.launch(client.signInIntent)
    }
  }

  LoginNavigation(
    navController = navController,
    showWizardMin = showWizardMin,
    showMissingInfo = showMissingInfo,
    showGDPRDialog = showGDPRDialog,
    onGDPRAccepted = { model.updateGDPRTerms() },
    showPrivacyDialog = showPrivacyDialog,
    onPrivacyAccepted = { model.updatePrivacyPolicyTerms() },
    loginCompleted = loginCompleted
  )

  // Keyed on the flag so it re-runs whenever the flag changes; only a true value signs out and
  // revokes access on the remembered client.
  LaunchedEffect(key1 = googleLoginFailed) {
    if (googleLoginFailed) {
      client.signOut()
      client.revokeAccess()
    }
  }

  // Shows only a progress dialog with empty content while the Google UI and the login request are
  // running.
  RWizardHolder(
    content = {},
    showProgressDialog = true
  )

  // Dismissing the error dialog leaves the screen by popping the back stack.
  if (requestState.state == ServiceStateTypes.ERROR) {
    RGenericErrorDialog(message = requestState.errorDto?.message) {
      navController.popBackStack()
    }
  }
}
