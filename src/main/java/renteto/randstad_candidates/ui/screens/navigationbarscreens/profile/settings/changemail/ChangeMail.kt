/*
 * Lets a candidate replace their account email by typing the new address twice and submitting it.
 * Typed values go to ChangeMailViewModel, and its StateFlows are collected back here to enable the
 * button and choose which dialog to show. The submit button runs validateForm over the validation
 * protocols that RForm reports, and calls vm.changeEmail only when every field passes.
 * serviceState drives the loading overlay and the error or success dialog. dialogType drives the
 * exit and social-network dialogs, and a successful change ends in a logout.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changemail

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.model.ChangeMailDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSaveErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.navigateToMail

@Composable
fun ChangeMail(currentMail: String, vm: ChangeMailViewModel = koinViewModel()) {
  val context = LocalContext.current
  val density = LocalDensity.current
  val controller = LocalNavController.current

  val newEmail by vm.newEmail.collectAsState()
  val confirmEmail by vm.confirmEmail.collectAsState()
  val serviceState by vm.serviceState.collectAsState()
  val dialogType by vm.dialogType.collectAsState()
  // Measured height of the scrolling column, handed to validateForm together with formYPosition
  // and scrollState so it can scroll to a failing field.
  var contentHeight by remember {
    mutableIntStateOf(0)
  }
  // Vertical offset of the form inside the column, updated on each layout pass by the RForm
  // modifier below.
  var formYPosition by remember {
    mutableFloatStateOf(0f)
  }
  val isButtonEnabled by remember(newEmail, confirmEmail) {
    derivedStateOf {
      newEmail.isNotEmpty() && confirmEmail.isNotEmpty()
    }
  }

  // Starts empty and is replaced by RForm through setValidationProtocols; validateForm reads
  // whatever list was reported last.
  var validationProtocols by remember {
    mutableStateOf(listOf<RFormValidationProtocol>())
  }
  val scrollState = rememberScrollState()
  val coroutineScope = rememberCoroutineScope()

  RFixedHeaderHolder(
    {
      RFixedGenericHeader(
        text = stringResource(id = R.string.profile_settings_title_email),
        iconLeft = R.drawable.ic_close_light,
        onLeftIconClick = {
          // Ask for confirmation before leaving when something was typed
          if (isButtonEnabled) {
            // Because isButtonEnabled needs both fields filled, typing into only one field still
            // lets the close icon pop straight back without the exit dialog.
            vm.setDialogType(DialogType.Exit)
          } else {
            controller.popBackStack()
          }
        }
      )
    },
    {
      Box(modifier = Modifier.fillMaxSize()) {
        Column(
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .onGloballyPositioned {
              // This sits before verticalScroll in the modifier chain, so it reports the column's
              // laid-out height rather than the full scrollable content.
              contentHeight = it.size.height
            }
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.navigationBars),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            modifier = Modifier.padding(vertical = 30.dp),
            text = stringResource(R.string.change_email_title),
            style = title26L
          )

          RFormDataDisplay(label = stringResource(R.string.change_email_actual_email_label), value = currentMail)

          Text(
            modifier = Modifier.padding(top = 30.dp),
            text = stringResource(R.string.change_email_new_email_title),
            style = title26L
          )

          // A PreferencesManager is built on every recomposition; a null token is turned into an
          // empty string by orEmpty, so the warning appears only when a non-empty social session
          // token is stored.
          if (PreferencesManager(context).getPreferenceManagerCandidateSessionSocialToken().orEmpty().isNotEmpty()) {
            RInfoMessage(
              modifier = Modifier.padding(top = 25.dp),
              text = stringResource(id = R.string.change_email_rrss_message),
              type = RStateTypes.WARNING
            )
          }

          RForm(
            modifier = Modifier
              .padding(top = 25.dp)
              .onGloballyPositioned {
                // positionInParent is relative to the Column, so this is the form's offset below
                // the title, current email and optional warning.
                formYPosition = it.positionInParent().y
              },
            fields = listOf(
              {
                RTextField(
                  label = stringResource(R.string.change_email_new_email_label),
                  text = "",
                  placeholder = stringResource(R.string.change_email_new_email_hint),
                  keyboardOptions =
                  KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                  validators = arrayListOf(
                    RandstadFormValidationTypes.MANDATORY,
                    RandstadFormValidationTypes.REGEX_MAIL
                  ),
                  onValueChanged = { value ->
                    vm.setCandidateNewEmail(value)
                    RandstadFormValidator.newEmail = value
                  }
                )
              },
              {
                RTextField(
                  label = stringResource(R.string.change_email_confirm_new_email_label),
                  text = "",
                  placeholder = stringResource(R.string.change_email_new_email_confirm_hint),
                  keyboardOptions =
                  KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                  validators = arrayListOf(
                    RandstadFormValidationTypes.MANDATORY,
                    RandstadFormValidationTypes.REGEX_MAIL,
                    RandstadFormValidationTypes.EQUAL_EMAIL
                  ),
                  onValueChanged = { value ->
                    vm.setCandidateConfirmEmail(value)
                  }
                )
              }
            ),
            setValidationProtocols = { validationProtocols = it }
          )
        }

        // Drawn in the Box after the Column and raised with zIndex, so it stays pinned at the
        // bottom above the scrolling content. Its own navigation-bar inset keeps it clear of the
        // system bar.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(alignment = Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          onClick = {
            validateForm(
              validationProtocols = validationProtocols,
              listState = scrollState,
              contentHeight = contentHeight,
              density = density,
              coroutineScope = coroutineScope,
              formYPosition = formYPosition
            ) { isFormPassed, _ ->
              if (isFormPassed) {
                vm.changeEmail()
              }
            }
          },
          text = stringResource(R.string.profile_edit_contract_data_button_text),
          type = RButtonStates.FILLED,
          enabled = isButtonEnabled
        )

        // Composed on every pass; it shows nothing unless serviceState or dialogType selects a
        // dialog.
        ChangeMailDialog(
          serviceState = serviceState,
          controller = controller,
          type = dialogType
        )
      }
    },
    serviceState.state == ServiceStateTypes.LOADING
  )

  // Mirrors the close icon: the system back gesture asks for confirmation only when both fields
  // are non-empty.
  BackHandler {
    if (isButtonEnabled) {
      vm.setDialogType(DialogType.Exit)
    } else {
      controller.popBackStack()
    }
  }
}

@Composable
private fun ChangeMailDialog(serviceState: ServiceState, controller: NavHostController, type: DialogType) {
  // The view model is fetched here with viewModel() instead of being passed in from ChangeMail as
  // a parameter.
  val model = viewModel<ChangeMailViewModel>()

  GenericDialogs(state = serviceState) {
    // Called when either the error dialog or the success dialog is dismissed.
    model.hideErrorDialog()
  }

  CustomChangeMailDialog(
    type = type,
    onBackNavigation = { controller.popBackStack() }
  ) {
    // Resetting to None hides the exit or social-network dialog on the next recomposition.
    model.setDialogType(DialogType.None)
  }
}

@Composable
private fun GenericDialogs(state: ServiceState, onDismiss: () -> Unit) {
  val context = LocalContext.current
  val controller = LocalNavController.current
  val model = viewModel<ChangeMailViewModel>()

  when (state.state) {
    ServiceStateTypes.ERROR -> {
      RGenericSaveErrorDialog(
        message = state.errorDto?.message?.ifEmpty {
          stringResource(R.string.randstad_error_save_dialog_message)
        } ?: stringResource(R.string.randstad_error_save_dialog_message)
      ) {
        onDismiss()
      }
    }

    // Both buttons call onDismiss and then log out. Only confirmation passes navigateToMail as
    // onLogoutFinish, and dismissal passes an empty callback.
    ServiceStateTypes.SUCCESS -> {
      RChangeMailSuccessDialog(
        onConfirmation = {
          onDismiss()
          model.logout(
            onLogoutFinish = {
              navigateToMail(context)
            },
            navController = controller
          )
        },
        onDismiss = {
          onDismiss()
          model.logout(
            onLogoutFinish = { },
            navController = controller
          )
        }
      )
    }

    else -> {}
  }
}

@Composable
private fun CustomChangeMailDialog(type: DialogType, onBackNavigation: () -> Unit, onDismiss: () -> Unit) {
  // ChangeMailDialogType.SocialNetworkChange is matched in the same when as DialogType values; any
  // other type renders nothing.
  when (type) {
    DialogType.Exit -> {
      // Confirming only clears the dialog type, so the user stays on the screen. Dismissing clears
      // it and also pops the back stack, which leaves the screen.
      RGenericExitDialog(
        onConfirmation = {
          onDismiss()
        },
        onDismiss = {
          onDismiss()
          onBackNavigation()
        }
      )
    }

    ChangeMailDialogType.SocialNetworkChange -> {
      // The dialog has a single acceptance action, and accepting only clears the dialog type.
      SocialNetworkChangeDialog(
        onConfirmation = {
          onDismiss()
        }
      )
    }

    else -> {}
  }
}

@Composable
private fun RChangeMailSuccessDialog(onConfirmation: () -> Unit, onDismiss: () -> Unit) {
  // With isOnlyAcceptance false, onDismissRequest is wired to the caller's dismiss path, which
  // still logs out but skips navigateToMail.
  RDialog(
    title = stringResource(R.string.profile_personal_data_change_info_confirmation_title),
    body = stringResource(id = R.string.profile_personal_data_change_email_confirmation_body),
    confirmationButtonText = stringResource(R.string.profile_personal_data_change_info_confirmation_button),
    onDismissRequest = onDismiss,
    onConfirmation = onConfirmation,
    type = RStateTypes.SUCCESS, isOnlyAcceptance = false)
}

@Composable
private fun SocialNetworkChangeDialog(onConfirmation: () -> Unit) {
  // No dismiss callback is passed, so onConfirmation is the only action wired from this screen.
  RDialog(
    title = stringResource(R.string.change_email_rrss_warning_title),
    body = stringResource(R.string.change_email_rrss_message),
    onConfirmation = onConfirmation,
    type = RStateTypes.WARNING, isOnlyAcceptance = true)
}
