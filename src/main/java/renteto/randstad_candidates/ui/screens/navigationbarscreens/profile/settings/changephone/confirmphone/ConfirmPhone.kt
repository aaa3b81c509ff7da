/*
 * Screen where the user types the verification code sent to a new phone number and confirms it. It
 * reads the phone data and a navigation origin from the current back stack entry, and it collects
 * ConfirmPhoneViewModel flows for the code, the two retry counters, the service state and the
 * dialog type. LaunchedEffects turn counter changes into error text, code resends or a waiting
 * dialog. Dialogs then handle the result. On success, the origin decides how far the back stack is
 * popped.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.confirmphone

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.model.ConfirmPhoneDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CandidatePhoneDto
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RNumberCodeTextField
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26XXL
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Screen state is split into two kinds. The view model flows are the source of truth for the code
 * and the counters. The local remember values hold UI-only flags: whether the button is enabled,
 * whether focus should reset, the field error and the last text layout.
 */
@Composable
fun ConfirmPhone(
  model: ConfirmPhoneViewModel = koinViewModel()
) {

  val context = LocalContext.current
  val controller = localNavController.current

  val candidatePhone by model.candidatePhone.collectAsState()
  val verificationRetries by model.verificationRetries.collectAsState()
  val codeSendRetries by model.codeSendRetries.collectAsState()
  val serviceState by model.serviceState.collectAsState()
  val dialogType by model.dialogType.collectAsState()

  var contentHeight by remember { mutableIntStateOf(0) }
  var isButtonEnabled by remember { mutableStateOf(false) }
  var resetFocus by remember { mutableStateOf(false) }
  val scrollState = rememberScrollState()
  var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
  var verificationCodeError: String? by remember { mutableStateOf(null) }
  val notReceivedClickableText = stringResource(id = R.string.phone_not_received_code_link)
  val notReceivedText = stringResource(id = R.string.phone_not_received_code)
  // Both values are read from the current entry's saved state under fixed keys, so the screen that
  // navigates here must store them first. Either value may be null.
  val origin =
    controller.currentBackStackEntry?.savedStateHandle?.get<ChangeUserInfoOrigin>("changeUserInfoOrigin")
  val dto = controller.currentBackStackEntry?.savedStateHandle?.get<CandidatePhoneDto>("changePhoneData")

  // The phone data is handed to the model once per ON_CREATE. A null dto is passed through
  // unchanged.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    model.setPhoneData(dto)
  }

  // This effect is keyed on the code, so it recomputes on every edit. The button needs all four
  // entries filled and unused verification attempts. For example, if maxRetries were 5, three
  // filled entries keep the button disabled. Four filled entries with 4 retries enable it, and 5
  // retries disable it.
  LaunchedEffect(candidatePhone.validationCode) {
    isButtonEnabled = candidatePhone.validationCodeList.count { it != null } == 4 &&
      verificationRetries < model.maxRetries
  }

  // Zero retries matches neither branch, so any existing message is left as it is.
  LaunchedEffect(verificationRetries) {
    when {
      // While retries stay between 1 and one below the limit, a generic wrong-code message is
      // shown.
      verificationRetries in 1..<model.maxRetries -> verificationCodeError =
        context.getString(
          R.string.confirm_phone_code_error
        )

      verificationRetries > model.maxRetries - 1 -> {
        verificationCodeError =
          context.getString(R.string.confirm_phone_code_five_errors_field)
        isButtonEnabled = false
      }
    }
  }

  // codeSendRetries is raised by tapping the "not received" link. This effect decides whether that
  // tap sends a new code or reports that the send limit is reached.
  LaunchedEffect(codeSendRetries) {
    when {
      // A resend happens only after the model's countdown has expired. Its callback sets
      // resetFocus and clears the field error, so the user starts again from the first entry.
      codeSendRetries in 1..<model.maxRetries && model.hasCountdownExpired -> {
        model.getVerificationCode {
          resetFocus = true
          verificationCodeError = null
        }
      }

      codeSendRetries >= model.maxRetries -> {
        // The current time is recorded only on the exact tap that reaches the limit. Later taps
        // keep that reference, and the remaining wait is measured from it.
        if (codeSendRetries == model.maxRetries) model.setCurrentTime()
        // The waiting dialog appears only when the model can report a remaining time.
        model.remainingCodeTime?.let {
          model.setDialogType(ConfirmPhoneDialogType.MaxCodeSent(it))
        }
      }
    }
  }

  // A loading state shows the wizard's progress dialog instead of blocking input in this layout.
  val isLoading = serviceState.state == ServiceStateTypes.LOADING

  RWizardHolder(
    content = {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
      ) {
        Column(
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .onGloballyPositioned { contentHeight = it.size.height }
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.navigationBars),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Image(
            painter = painterResource(id = R.drawable.update_icon),
            contentDescription = "confirm phone header image",
            modifier = Modifier
              .padding(top = 30.dp)
              .padding(bottom = 10.dp)
          )
          Text(
            text = stringResource(R.string.already_exists_phone_title), modifier = Modifier
              .padding(vertical = 20.dp),
            style = title26XXL
          )
          Text(
            text = stringResource(R.string.already_exists_phone_body), modifier = Modifier
              .padding(bottom = 20.dp),
            style = body16S,
            color = randstadDarkBlue50
          )
          // Each edit is pushed to the model. resetFocus is cleared at the same time so that the
          // next true value triggers a focus reset again.
          RNumberCodeTextField(
            placeholder = stringResource(R.string.already_exists_phone_label),
            text = candidatePhone.validationCodeList,
            resetFocus = resetFocus,
            errorMessage = verificationCodeError,
            onValueChanged = { code, codeList ->
              model.setValidationCodeAndList(code, codeList)
              resetFocus = false
            },
          )
          // The link words are located inside the full sentence. The range from startIndex up to
          // but excluding endIndex is both coloured and used for tap detection.
          val startIndex = notReceivedText.indexOf(notReceivedClickableText)
          val endIndex = startIndex + notReceivedClickableText.length
          val styledString: AnnotatedString = buildAnnotatedString {
            append(notReceivedText)
            addStyle(
              style = SpanStyle(color = randstadBlue),
              start = startIndex,
              end = endIndex,
            )
          }

          Text(
            text = styledString,
            modifier = Modifier
              .padding(top = 30.dp)
              .pointerInput(Unit) {
                // The tap position is converted to a character index through the latest layout,
                // and only taps inside the link range count. Taps that happen before the first
                // layout finds textLayoutResult null and are ignored.
                detectTapGestures(
                  onTap = { offset ->
                    textLayoutResult?.let { layoutResult ->
                      val position =
                        layoutResult.getOffsetForPosition(offset)
                      if (position >= startIndex && position < endIndex) {
                        model.modifyCodeSentRetries()
                      }

                    }
                  }
                )
              },
            style = body16S,
            color = randstadDarkBlue50,
            onTextLayout = { textLayoutResult = it }
          )

        }
        // The button is drawn above the scrolling column at the bottom of the Box. It uses the
        // same navigation-bar insets as the column.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = { model.verifyPhone() },
          text = stringResource(R.string.already_exists_phone_button),
          type = RButtonStates.FILLED,
          enabled = isButtonEnabled
        )

        // If no origin was stored, the screen falls back to PROFILE navigation after success.
        ConfirmPhoneDialog(
          state = serviceState,
          controller = controller,
          type = dialogType,
          origin = origin ?: ChangeUserInfoOrigin.PROFILE
        )
      }
    },
    leftIcon = R.drawable.ic_close_navy,
    onLeftIconClick = {
      if (isButtonEnabled) model.setDialogType(DialogType.Exit)
      else controller.popBackStack()
    },
    showProgressDialog = isLoading
  )

  // The system back key follows the same rule as the close icon. With a complete, still-usable
  // code, the exit dialog asks first; otherwise the screen simply pops.
  BackHandler {
    if (isButtonEnabled) model.setDialogType(DialogType.Exit)
    else controller.popBackStack()
  }
}


/**
 * This composable pairs the result dialogs driven by the service state with the screen-specific
 * dialogs driven by the dialog type. On success, it maps the origin to a back stack target.
 */
@Composable
private fun ConfirmPhoneDialog(
  state: ServiceState,
  controller: NavHostController,
  type: DialogType,
  origin: ChangeUserInfoOrigin
) {
  val model = viewModel<ConfirmPhoneViewModel>()
  GenericDialogs(
    state = state,
    onDismiss = { model.hideErrorDialog() },
    onConfirmation = {
      when (origin) {
        // The stack is popped back to the personal data screen, which stays on the stack because
        // inclusive is false.
        ChangeUserInfoOrigin.PROFILE -> {
          controller.popBackStack(
            route = Screens.PersonalDataMain.route,
            inclusive = false
          )
        }

        ChangeUserInfoOrigin.WIZARD_MIN -> {
          // The flag is written to the previous entry before popping, so the wizard screen can
          // read confirmPhoneFinish once it is on top.
          controller.previousBackStackEntry?.savedStateHandle?.set("confirmPhoneFinish", true)
          controller.popBackStack()
        }

        // The stack is popped back to the settings main screen, keeping it on the stack.
        ChangeUserInfoOrigin.SETTINGS -> {
          controller.popBackStack(
            route = Screens.SettingsMain.route,
            inclusive = false
          )
        }
      }
    }
  )
  CustomConfirmPhoneDialog(
    type = type,
    onBackNavigation = { controller.popBackStack() },
    onDismiss = { model.setDialogType(DialogType.None) }
  )
}

/**
 * Only ERROR and SUCCESS render anything. An ERROR without an errorDto shows no dialog.
 */
@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit, onConfirmation: () -> Unit) {
  when (state.state) {
    ServiceStateTypes.ERROR -> {
      state.errorDto?.let {
        RGenericErrorDialog(title = it.title, message = it.message, onConfirmation = onDismiss)
      }
    }

    ServiceStateTypes.SUCCESS -> {
      // The state is dismissed before navigation runs, so the success dialog is not shown again.
      RGenericSuccessDialog {
        onDismiss()
        onConfirmation()
      }
    }

    else -> Unit
  }
}

/**
 * For the exit dialog, confirming only closes it and keeps the user on the screen. Dismissing
 * closes it and navigates back.
 */
@Composable
private fun CustomConfirmPhoneDialog(
  type: DialogType,
  onBackNavigation: () -> Unit,
  onDismiss: () -> Unit
) {
  when (type) {
    is ConfirmPhoneDialogType.MaxCodeSent -> {
      MaxCodeSentDialog(time = type.time, onConfirmation = { onDismiss() })
    }

    is DialogType.Exit -> {
      RGenericExitDialog(
        onConfirmation = { onDismiss() },
        onDismiss = {
          onDismiss()
          onBackNavigation()
        }
      )
    }

    else -> Unit
  }
}

/**
 * The remaining time string is inserted into the warning body. The dialog offers only an accept
 * action, which the caller uses to clear the dialog type.
 */
@Composable
fun MaxCodeSentDialog(time: String, onConfirmation: () -> Unit) {
  val title = stringResource(R.string.pin_time_error_title)
  val message = stringResource(R.string.pin_time_error_body, time)

  RDialog(
    title = title,
    body = message,
    type = RStateTypes.WARNING,
    onConfirmation = onConfirmation,
    isOnlyAcceptance = true
)
}
