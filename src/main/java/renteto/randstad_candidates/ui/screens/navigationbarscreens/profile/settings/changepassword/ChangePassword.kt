/*
 * Compose screen for changing the account password, with three password fields backed by
 * ChangePasswordViewModel flows, a submit button and dialogs. Typing calls the model setters, and
 * the collected flows feed the values back into the fields. Pressing the button sets
 * shouldValidate and runs the trigger exposed by RValidatableForm, which calls
 * model.changePassword() once the form is valid. The model's serviceState then drives the progress
 * overlay (LOADING) and the error or success dialogs, while dialogType drives the exit
 * confirmation shown when closing with all fields filled.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changepassword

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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.components.commons.RValidatableForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSaveErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPasswordTextFieldValidatable
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Reads all screen state from the model's flows and keeps only validation plumbing locally, so the
 * model is the single holder of field values, dialog type and request state.
 */
@Composable
fun ChangePassword(
  model: ChangePasswordViewModel = koinViewModel()
) {
  val navController = localNavController.current
  val oldPassword by model.oldPassword.collectAsState()
  val newPassword by model.newPassword.collectAsState()
  val confirmNewPassword by model.confirmNewPassword.collectAsState()
  val dialogType by model.dialogType.collectAsState()
  val serviceState by model.serviceState.collectAsState()

  // Set to true by the submit button and reset to false by each field's onFieldValidate callback,
  // so fields are asked to validate only after a press rather than on every keystroke.
  val shouldValidate = remember { mutableStateOf(false) }
  val contentHeight = remember { mutableIntStateOf(0) }

  // Holds the validation trigger that RValidatableForm hands over through exposeTrigger; it stays
  // null until the form has composed, so the button's ?.invoke() does nothing before then.
  var launchFormValidation by remember { mutableStateOf<(() -> Unit)?>(null) }

  // Keyed on the three values and derived, so it is true only when every field is non-empty; for
  // example "abc", "abc", "" gives false and disables the button.
  val isButtonEnabled by remember(oldPassword, newPassword, confirmNewPassword) {
    derivedStateOf {
      oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmNewPassword.isNotEmpty()
    }
  }

  val scrollState = rememberScrollState()

  // showProgressDialog is computed from serviceState, so the header holder shows progress exactly
  // while the model reports LOADING.
  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        text = stringResource(R.string.profile_settings_title_pass),
        iconLeft = R.drawable.ic_close_light,
        onLeftIconClick = {
          if (isButtonEnabled) {
            // Asks for confirmation only when all three fields hold text; if any one is empty the
            // screen closes at once, even if the others contain input.
            model.setDialogType(DialogType.Exit)
          } else {
            navController.popBackStack()
          }
        }
      )
    },
    content = {
      Box(
        modifier = Modifier
          .fillMaxSize(),
        contentAlignment = Alignment.TopStart
      ) {
        // Padding, size capture and scrolling are applied in this order, so the recorded height is
        // measured before the scroll and inset modifiers.
        Column(
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .onGloballyPositioned {
              contentHeight.intValue = it.size.height
            }
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.navigationBars),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            modifier = Modifier.padding(vertical = 30.dp),
            text = stringResource(R.string.profile_settings_change_pass_title),
            style = title26L,
          )


          // exposeTrigger receives the form's own validation function and stores a wrapper for it
          // in launchFormValidation; onFormValid runs only when every registered field passes, and
          // that is the only path to changePassword().
          RValidatableForm(
            onFormValid = {
              model.changePassword()
            },
            exposeTrigger = {
              launchFormValidation = { it() }
            }
          ) { addField ->

            RPasswordTextFieldValidatable(
              title = stringResource(R.string.profile_settings_actual_pass_subtitle),
              placeholder = stringResource(R.string.profile_settings_actual_pass_hint),
              password = oldPassword,
              validatorTypes = Validations.passwordNewValidation(),
              shouldValidate = shouldValidate.value,
              registerField = addField,
              onValueChanged = {
                model.setOldPassword(it)
              },
              onFieldValidate = { shouldValidate.value = false },

              )

            // This heading and the explanation text sit between the current-password field and the
            // new-password fields and have no part in validation.
            Text(
              modifier = Modifier.padding(top = 10.dp),
              text = stringResource(R.string.profile_settings_actual_pass_main_subtitle),
              style = title26L
            )

            Text(
              modifier = Modifier.padding(bottom = 5.dp),
              text = stringResource(R.string.profile_settings_new_pass_subtitle_explanation),
              style = body16S,
              color = randstadDarkBlue50
            )

            RPasswordTextFieldValidatable(
              title = stringResource(R.string.profile_settings_new_pass),
              placeholder = stringResource(R.string.profile_settings_new_pass_hint),
              password = newPassword,
              validatorTypes = Validations.passwordNewValidation(),
              shouldValidate = shouldValidate.value,
              registerField = addField,
              onValueChanged = {
                model.setNewPassword(it)
              },
              onFieldValidate = { shouldValidate.value = false },

              )

            // The confirm validator is rebuilt from the current newPassword on each recomposition,
            // so editing the new password changes what the confirmation must match.
            RPasswordTextFieldValidatable(
              title = stringResource(R.string.profile_settings_confirm_pass),
              placeholder = stringResource(R.string.profile_settings_new_pass_hint),
              password = confirmNewPassword,
              validatorTypes = Validations.passwordConfirmValidation(newPassword),
              shouldValidate = shouldValidate.value,
              registerField = addField,
              onValueChanged = {
                model.setConfirmPassword(it)
              },
              onFieldValidate = { shouldValidate.value = false },

              )
          }
        }

        // Drawn after the Column inside the Box with zIndex 1 and bottom alignment, so it floats
        // above the scrolling fields instead of scrolling with them.
        RButton(
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          text = stringResource(R.string.profile_edit_contract_data_button_text),
          type = RButtonStates.FILLED,
          enabled = isButtonEnabled,
          onClick = {
            shouldValidate.value = true
            launchFormValidation?.invoke()
          }
        )

        // Placed inside the same Box so the dialogs recompose whenever serviceState or dialogType
        // changes.
        ChangePasswordDialog(
          serviceState = serviceState,
          dialogType = dialogType,
          navController = navController,
        )
      }
    },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
  )
}

/**
 * Joins the two dialog sources: service-state dialogs dismiss through hideErrorDialog(), and the
 * exit dialog resets dialogType to None or navigates back.
 */
@Composable
private fun ChangePasswordDialog(
  serviceState: ServiceState,
  dialogType: DialogType,
  navController: NavHostController
) {
  val model: ChangePasswordViewModel = viewModel()
  GenericDialogs(
    serviceState = serviceState,
    onDismiss = {
      model.hideErrorDialog()
    },
  )
  CustomChangePasswordDialog(
    dialogType = dialogType,
    onBackNavigation = {
      navController.popBackStack()
    },
    onDismiss = {
      model.setDialogType(DialogType.None)
    },
  )
}

@Composable
private fun GenericDialogs(
  serviceState: ServiceState,
  onDismiss: () -> Unit
) {

  val navController = localNavController.current
  val model: ChangePasswordViewModel = viewModel()

  // Only ERROR and SUCCESS show anything; LOADING is handled by the progress overlay and every
  // other state renders no dialog.
  when (serviceState.state) {
    ServiceStateTypes.ERROR -> RGenericSaveErrorDialog(onConfirmation = { onDismiss() })
    // onDismiss runs before logout, so the success dialog is hidden through hideErrorDialog()
    // before the model logs out with the current navigation controller.
    ServiceStateTypes.SUCCESS -> RChangePasswordSuccessDialog(onConfirmation = {
      onDismiss()
      model.logout(navHostController = navController)
    })

    else -> {
      //Do nothing
    }
  }
}

@Composable
private fun CustomChangePasswordDialog(
  dialogType: DialogType,
  onBackNavigation: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Confirming only clears the dialog type and keeps the user on the screen, while dismissing
  // clears it and then pops back, discarding the entered passwords.
  if (dialogType == DialogType.Exit) {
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
}

/**
 * Success notice shown after the password change; isOnlyAcceptance gives it a single accept
 * action, which the caller wires to hiding the dialog and logging out.
 */
@Composable
private fun RChangePasswordSuccessDialog(onConfirmation: () -> Unit) {
  val title = stringResource(R.string.profile_settings_pass_alert_confirm_title)
  val body = stringResource(R.string.profile_settings_pass_alert_confirm_body)

  RDialog(
    title = title,
    body = body,
    onConfirmation = { onConfirmation() },
    type = RStateTypes.SUCCESS,
    isOnlyAcceptance = true
)
}
