/*
 * Builds the Compose screen where a candidate edits contract data: a scrollable form with three
 * field composables, a bottom button, and a layer of dialogs. The view model's serviceState,
 * dialogType and contractDataDto flows are collected as state, and these states decide what is
 * shown. Local states (isButtonEnabled, validationProtocols, contentHeight, formYPosition) are
 * filled by the fields and by layout callbacks, then read by ValidateContractDataForm when the
 * button is pressed. A re-login flow goes out through a PendingIntent and comes back through
 * sessionLauncher. A successful re-login retries the save. A failed one opens a logout dialog,
 * which signs out of Google when the session type requires it and restarts SessionActivity.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import es.randstad.empleo.R
import kotlinx.coroutines.launch
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginActivity
import renteto.randstad_candidates.features.login.session.activity.SessionActivity
import renteto.randstad_candidates.model.ContractDataDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.workerdata.ContractDataResponseDto
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.rememberSessionLauncher

/**
 * Entry screen. The dto seeds the view model once at creation. The bank account and insurance
 * fields receive the raw dto, while the gender field receives the collected contractData state, so
 * only the gender field follows later changes made in the view model.
 */
@Composable
fun ContractDataEdit(
  model: ContractDataEditViewModel = viewModel(),
  dto: ContractDataResponseDto? = null,
  navController: NavHostController,
  activity: Activity? = null,
) {
  val density = LocalDensity.current
  // Passed down to the dialogs, which read the stored session type from it to choose the login
  // activity and to decide on Google sign-out.
  val manager = PreferencesManager(LocalContext.current)
  val serviceState = model.serviceState.collectAsState()
  val dialogType = model.dialogType.collectAsState()
  val contractData = model.contractDataDto.collectAsState()

  // contentHeight and formYPosition are written only by onGloballyPositioned callbacks. With
  // scrollState, they are handed to ValidateContractDataForm.
  val contentHeight = remember { mutableIntStateOf(0) }
  val formYPosition = remember { mutableFloatStateOf(0f) }
  // Passed into each field, which can switch it. It gates the button and also decides whether
  // closing asks for confirmation or leaves at once.
  val isButtonEnabled = remember { mutableStateOf(false) }

  // Holds whatever protocols RForm reports through setValidationProtocols. It starts empty until
  // the form composes.
  val validationProtocols = remember { mutableStateOf(listOf<RFormValidationProtocol>()) }

  val scrollState = rememberScrollState()

  val coroutineScope = rememberCoroutineScope()
  // Receives the result of the activity launched by changeContactDataLoginCheck. On success it
  // calls setUserContractData again; on failure it opens LogoutErrorDialog, whose only action logs
  // the user out.
  val sessionLauncher = rememberSessionLauncher { isSuccess ->
    if (isSuccess) {
      model.setUserContractData()
    } else {
      model.setDialogType(ContractDataDialogType.LogoutError)
    }
  }

  // Runs when the lifecycle reports ON_CREATE rather than on every recomposition, so the user's
  // edits are not reset. A null dto becomes a DTO with all three values null.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    model.setContractData(dto ?: ContractDataResponseDto(null, null, null))
  }
  // The close icon follows the same rule as BackHandler below: when isButtonEnabled is true it
  // shows the Exit dialog, otherwise it pops straight back.
  RFixedHeaderHolder(header = {
    RFixedGenericHeader(
      text = stringResource(R.string.secondary_bar_collapsed_data_contract_edit_text),
      iconLeft = R.drawable.ic_close_light,
      onLeftIconClick = {
        if (isButtonEnabled.value) {
          model.setDialogType(DialogType.Exit)
        } else {
          navController.popBackStack()
        }
      }
    )
  }, content = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      // onGloballyPositioned sits before verticalScroll, so contentHeight records the visible
      // viewport height rather than the full scrolled content. The navigation bar inset is applied
      // inside the scrolling content.
      Column(
        modifier = Modifier
          .padding(horizontal = 20.dp)
          .onGloballyPositioned { contentHeight.intValue = it.size.height }
          .verticalScroll(scrollState)
          .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          modifier = Modifier
            .padding(top = 30.dp)
            .padding(bottom = 15.dp),
          text = stringResource(R.string.profile_edit_contract_data_title),
          style = title26L
        )
        Text(
          modifier = Modifier.padding(bottom = 25.dp),
          lineHeight = 25.sp,
          text = stringResource(R.string.profile_edit_contract_data_subtitle),
          color = randstadDarkBlue50,
          style = body16S
        )
        // formYPosition is the form's y offset within the column. Each field lambda invokes its
        // field factory and returns the protocol it produces, or null.
        RForm(modifier = Modifier.onGloballyPositioned { formYPosition.floatValue = it.positionInParent().y },
          fields = listOf<@Composable () -> RFormValidationProtocol?>(
            { ContractDataEditBankAccountField(dto, model, isButtonEnabled)() },
            { ContractDataEditInsuranceNumberField(dto, model, isButtonEnabled)() },
            { ContractDataEditGenderField(contractData, model, isButtonEnabled)() }
          ),
          setValidationProtocols = { validationProtocols.value = it })
      }
      // Drawn in the same Box above the column (zIndex 1) and pinned to the bottom.
      // ValidateContractDataForm is called during composition, and its result becomes the click
      // handler.
      RButton(modifier = Modifier
        .fillMaxWidth()
        .zIndex(1f)
        .align(Alignment.BottomCenter)
        .padding(horizontal = 20.dp)
        .padding(bottom = 20.dp)
        .windowInsetsPadding(WindowInsets.navigationBars),
        onClick = ValidateContractDataForm(scrollState, density, coroutineScope, validationProtocols, contentHeight, formYPosition, model),
        text = stringResource(R.string.profile_edit_contract_data_button_text),
        type = RButtonStates.FILLED,
        enabled = isButtonEnabled.value)
    }

    ContractDataDialog(
      serviceState = serviceState.value,
      controller = navController,
      manager = manager,
      activity = activity,
      launcher = sessionLauncher,
      type = dialogType.value
    )
  }, showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING)

  // Mirrors the header close icon: when isButtonEnabled is true, back opens the Exit dialog
  // instead of leaving.
  BackHandler {
    if (isButtonEnabled.value) {
      model.setDialogType(DialogType.Exit)
    } else {
      navController.popBackStack()
    }
  }
}

/**
 * Resolves the view model through viewModel() from the current owner rather than receiving it as a
 * parameter.
 */
@Composable
private fun ContractDataDialog(
  serviceState: ServiceState,
  controller: NavHostController,
  manager: PreferencesManager,
  activity: Activity?,
  launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
  type: DialogType,
) {
  val context = LocalContext.current
  val model = viewModel<ContractDataEditViewModel>()
  // An error is dismissed by hiding it. A success confirmation hides the dialog first and then
  // pops back to the previous screen.
  GenericDialogs(serviceState = serviceState, onDismiss = { model.hideErrorDialog() }, onConfirmation = { controller.popBackStack() })
  CustomContractDataDialog(
    type = type,
    onLoginConfirmation = { changeContactDataLoginCheck(context, manager, launcher) },
    onBackNavigation = { controller.popBackStack() },
    onLogout = {
      logoutGoogleIfRequired(manager.preferenceManagerCandidateSessionType, activity, context)
      model.logout {
        // NEW_TASK with CLEAR_TASK drops the whole task, so after logout the user cannot navigate
        // back into the profile.
        context.startActivity(
          Intent(context, SessionActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
      }
    },
    onDismiss = { model.setDialogType(DialogType.None) }
  )
}

@Composable
private fun GenericDialogs(serviceState: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
  // Only ERROR and SUCCESS render here. LOADING is shown through showProgressDialog, and an ERROR
  // without an errorDto shows nothing.
  when {
    serviceState.state == ServiceStateTypes.ERROR -> {
      serviceState.errorDto?.let {
        RGenericErrorDialog(
          title = it.title,
          message = it.message,
          onConfirmation = onDismiss
        )
      }
    }

    serviceState.state == ServiceStateTypes.SUCCESS -> {
      RGenericSuccessDialog(
        onConfirmation = {
          onDismiss()
          onConfirmation()
        }
      )
    }
  }
}

@Composable
private fun CustomContractDataDialog(
  type: DialogType,
  onLoginConfirmation: () -> Unit,
  onBackNavigation: () -> Unit,
  onLogout: () -> Unit,
  onDismiss: () -> Unit
) {
  // Every branch resets the type to None through onDismiss before its follow-up action, so the
  // dialog does not reappear on the next recomposition. Types that match no branch render nothing.
  when (type) {
    ContractDataDialogType.InsuranceNumberInfo -> InsuranceNumberDialog(onDismiss)
    ContractDataDialogType.LogoutError -> LogoutErrorDialog { onDismiss(); onLogout() }
    DialogType.Login -> LoginDialog(onConfirmation = { onDismiss(); onLoginConfirmation() }, onDismiss = onDismiss)
    // In the Exit dialog, confirming only closes the dialog and keeps the user on the screen,
    // while the dismiss action closes it and navigates back.
    DialogType.Exit -> RGenericExitDialog(onConfirmation = onDismiss, onDismiss = { onDismiss(); onBackNavigation() })
    else -> {}
  }
}

@Composable
private fun InsuranceNumberDialog(onDismiss: () -> Unit) {
  RDialog(
    title = stringResource(R.string.profile_edit_contract_data_insurance_number_dialog_title),
    type = RStateTypes.SOCIAL_NUMBER,
    isOnlyAcceptance = true,
    onConfirmation = { onDismiss() }
  )
}

@Composable
private fun LoginDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) {
  RDialog(
    title = stringResource(id = R.string.change_bank_account_warning_title),
    body = stringResource(id = R.string.change_bank_account_warning_message),
    confirmationButtonText = stringResource(id = R.string.change_bank_account_warning_accept_button),
    dismissButtonText = stringResource(id = R.string.change_bank_account_warning_cancel_button),
    type = RStateTypes.WARNING,
    isOnlyAcceptance = false,
    onConfirmation = onConfirmation,
    onDismissRequest = onDismiss
  )
}

@Composable
private fun LogoutErrorDialog(onLogout: () -> Unit) {
  RDialog(
    title = stringResource(id = R.string.change_bank_account_logout_title),
    body = stringResource(id = R.string.change_bank_account_logout_message),
    isOnlyAcceptance = true,
    type = RStateTypes.ERROR,
    onConfirmation = onLogout
  )
}

/**
 * Wraps the login Intent in an immutable PendingIntent (request code 0) and launches its
 * IntentSender through launcher, so the result returns to sessionLauncher. An EMAIL session type
 * targets EmailLoginActivity; any other value targets SessionActivity.
 */
private fun changeContactDataLoginCheck(
  context: Context,
  manager: PreferencesManager,
  launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) {
  val intent = PendingIntent.getActivity(
    context, 0, Intent(
      context, if (manager.preferenceManagerCandidateSessionType == SessionTypes.EMAIL.code) {
        EmailLoginActivity::class.java
      } else {
        SessionActivity::class.java
      }
    ).also {
      it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // SESSION_MODE true and the current session type are passed as extras to the launched login
      // activity.
      it.putExtra("SESSION_MODE", true)
      it.putExtra(
        "SESSION_TYPE", manager.preferenceManagerCandidateSessionType
      )
    }, PendingIntent.FLAG_IMMUTABLE
  ).intentSender
  launcher.launch(IntentSenderRequest.Builder(intent).build())
}

/**
 * Acts only when the session type equals the GOOGLE code. The options request an ID token and a
 * server auth code for the default web client id, plus email.
 */
private fun logoutGoogleIfRequired(sessionType: Int, activity: Activity?, context: Context) {
  if (sessionType == SessionTypes.GOOGLE.code) {
    val options = GoogleSignInOptions.Builder(
      GoogleSignInOptions.DEFAULT_SIGN_IN
    ).requestIdToken(context.getString(R.string.default_web_client_id)).requestServerAuthCode(
      context.getString(R.string.default_web_client_id)
    ).requestEmail().build()
    // Without an Activity no Google client is built and nothing is signed out. The Task that
    // signOut returns is not awaited, so the caller's model.logout starts right away.
    if (activity != null) {
      GoogleSignIn.getClient(activity, options).signOut()
    }
  }
}
