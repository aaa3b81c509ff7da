/*
 * Shows a form where a candidate whose document data hit an error re-enters document number,
 * phone, birthday and email, then submits it to link the email. Candidate data, service state and
 * dialog type are collected from the view model as state. Each field edit writes back through a
 * view-model setter and enables the submit button. On submit the form is validated against
 * protocols that RForm registers, and only a successful result calls vm.linkEmail. The dialog type
 * that follows drives WizardMinDocErrorDialog, whose success confirmation resets the session,
 * tries to open a mail app and goes to login.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import es.randstad.empleo.R

import kotlin.collections.arrayListOf
import kotlin.collections.emptyList

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.WizardMinDialogType
import renteto.randstad_candidates.model.candidate.CandidateWizardDto
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.hasDocErrorDataInformed
import renteto.randstad_candidates.model.candidate.CandidateWizardDto.Companion.isSpanish
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.edit.datepicker.RDatePicker
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RPhoneNumberField
import renteto.randstad_candidates.ui.components.composables.forms.edit.textinput.RTextField
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.Validations
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.wizards.DocumentTypes
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.navigation.navigateToLogin
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata.MinYearSelectableDates

/**
 * Both activity and controller may be null; with a null controller the close icon and the
 * post-success navigation do nothing, and activity is not read in this body.
 */
@Composable
fun WizardMinDocumentError(vm: WizardMinViewModel, activity: Activity? = null, controller: NavHostController? = null) {
  val context = LocalContext.current
  val density = LocalDensity.current
  val candidateState = vm.candidateWizardDto.collectAsState()
  val serviceState = vm.serviceState.collectAsState()
  val dialogType = vm.dialogType.collectAsState()
  // The button starts enabled only if hasDocErrorDataInformed holds for the first candidate value;
  // every field's onValueChanged sets it to true, and nothing here sets it back to false.
  val isButtonEnabled = remember { mutableStateOf(candidateState.value.hasDocErrorDataInformed()) }
  // Holds the measured height of the scrolling column, written by onGloballyPositioned and passed
  // to validateForm when the button is pressed.
  val offsetY = remember { mutableIntStateOf(0) }
  // Holds the y position that RForm reports through onPositioned, passed to validateForm together
  // with the scroll state.
  val topScroll = remember { mutableFloatStateOf(0f) }
  // Stays empty until RForm calls setValidationProtocols; if submit runs before that, validateForm
  // receives an empty list.
  val protocols = remember { mutableStateOf<List<RFormValidationProtocol>>(emptyList()) }
  val scrollState = rememberScrollState()
  val scrollCoroutineScope = rememberCoroutineScope()

  // Composed on every recomposition, so the dialog follows the view model's current dialogType;
  // the success callback builds a fresh CandidateSessionManager from the current context only when
  // it is invoked.
  WizardMinDocErrorDialog(dialogType.value, { onNewEmailLinked(context, controller, CandidateSessionManager(context)) }, vm::dismissDialog)

  RWizardHolder(
    onLeftIconClick = { controller?.popBackStack() },
    leftIcon = R.drawable.ic_close_navy,
    showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING,
    content = {
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {

      Column(
        modifier = Modifier
          .padding(horizontal = 20.dp)
          .onGloballyPositioned { offsetY.intValue = it.size.height }
          .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_doc_error),
          contentDescription = "header image",
          modifier = Modifier.padding(top = 20.dp)
        )
        Text(
          text = stringResource(id = R.string.wizard_min_doc_error_link_title),
          modifier = Modifier.padding(top = 30.dp),
          style = title26L
        )
        Text(
          text = stringResource(id = R.string.wizard_min_doc_error_link_body),
          modifier = Modifier
            .padding(top = 20.dp)
            .padding(bottom = 30.dp),
          color = randstadDarkBlue50,
          style = body16S
        )
        // Each lambda in fields is one form row, and RForm hands back the validation protocols
        // that the submit button later checks.
        RForm(setValidationProtocols = {
          formValidationProtocol -> protocols.value = formValidationProtocol
        }, onPositioned = { y ->
          topScroll.floatValue = y
        }, fields = listOf(
          {
            // The label and hint switch on isSpanish, while validators switch on documentTypeId:
            // NIF uses nifValidation, NIE uses nieValidation, and any other type only requires a
            // value.
            RTextField(
              label = stringResource(if (candidateState.value.isSpanish()) R.string.wizard_min_document_nif else R.string.wizard_min_document_doc),
              text = candidateState.value.documentNumber,
              placeholder = stringResource(if (candidateState.value.isSpanish()) R.string.wizard_min_document_nif_hint else R.string.wizard_min_document_doc_hint),
              maxChars = 10,
              validators = if (candidateState.value.documentTypeId == DocumentTypes.NIF.code) Validations.nifValidation() else if (candidateState.value.documentTypeId == DocumentTypes.NIE.code) Validations.nieValidation() else arrayListOf(
                RandstadFormValidationTypes.MANDATORY
              ),
              onValueChanged = { docNumber ->
                isButtonEnabled.value = true
                vm.setDocNumber(docNumber)
              }
            )
          },
          {
            RPhoneNumberField(
              title = stringResource(R.string.wizard_min_personal_phone),
              text = candidateState.value.mobilePhone ?: "",
              prefix = candidateState.value.mobilePrefix?.replace("+", "") ?: "",
              placeholder = stringResource(R.string.wizard_min_personal_phone_hint),
              validators = Validations.phoneNumberValidation(),
              onValueChanged = { iso, phoneNumber ->
                isButtonEnabled.value = true
                vm.setPhone(
                  iso,
                  phoneNumber
                )
              }
            )
          },

          {
            // A stored birthday string is parsed back into a date for display; the preselected
            // date is today minus 16 years, and the date format is fixed to dd/MM/yyyy.
            RDatePicker(
              title = stringResource(R.string.wizard_min_personal_birthday),
              placeholder = stringResource(R.string.wizard_min_personal_birthday_hint),
              selectableDates = MinYearSelectableDates,
              selectedDate = candidateState.value.birthday?.let { date -> KUtilsDate.getHourDateFromString(date) },
              preselectedDate = KUtilsDate.getTodayDateMinusYears(16),
              dateFormat = "dd/MM/yyyy",
              validations = arrayListOf(
                RandstadFormValidationTypes.MANDATORY
              ),
              onValueChanged = { date ->
                isButtonEnabled.value = true
                vm.setBirthDate(date)
              },
            )
          },
          {
            // The initial text comes from the application-wide
            // RandstadApplication.Companion.email, not from candidateState, while edits are sent
            // to vm.setEmail.
            RTextField(
              label = stringResource(R.string.wizard_min_document_email),
              text = RandstadApplication.Companion.email,
              placeholder = stringResource(R.string.email_hint),
              validators = Validations.emailValidation(),
              onValueChanged = { email ->
                isButtonEnabled.value = true
                vm.setEmail(email)
              }
            )
          },
        ))
        Spacer(Modifier.height(80.dp))
      }
      // The button is drawn in the Box above the column (zIndex 1) at the bottom center, padded
      // above the navigation bar; the 80 dp spacer keeps the last field from sitting under it.
      RButton(
        onClick = {
          validateForm(protocols.value, scrollState, offsetY.intValue, density, scrollCoroutineScope, topScroll.floatValue) { success, _ ->
            if (success) {
              // Only a successful validation sends the request, and the outcome comes back through
              // the view model's dialogType.
              vm.linkEmail()
            }
          }
        }, modifier = Modifier
          .fillMaxWidth()
          .zIndex(1f)
          .align(Alignment.BottomCenter)
          .padding(horizontal = 20.dp)
          .padding(bottom = 20.dp)
          .windowInsetsPadding(WindowInsets.navigationBars), text = stringResource(R.string.wizard_min_doc_error_link), type = RButtonStates.FILLED, enabled = isButtonEnabled.value
      )
    }
    }
  )
}

/**
 * Maps a dialog type to a dialog: DocChangedSuccess and DocChangedError each get one, and every
 * other type renders nothing.
 */
@Composable
fun WizardMinDocErrorDialog(dialogType: DialogType, onEmailChanged: () -> Unit, onDismiss: () -> Unit) {
  when (dialogType) {
    is WizardMinDialogType.DocChangedSuccess -> {
      // Confirming first clears the dialog through onDismiss and then runs the email-linked flow,
      // so the dialog is not left showing while the screen moves on.
      RDialog(title = stringResource(id = R.string.recover_email_success_title), body = stringResource(id = R.string.recover_email_success_body), onConfirmation = {
        onDismiss()
        onEmailChanged.invoke()
      }, type = RStateTypes.SUCCESS, isOnlyAcceptance = true)
    }

    is WizardMinDialogType.DocChangedError -> {
      // Shows the message carried by the error type, and confirming only dismisses it, so the form
      // stays open for another attempt.
      RGenericErrorDialog(
        message = dialogType.message,
        onConfirmation = onDismiss
      )
    }

    else -> {
      // do nothing
    }
  }
}

/**
 * Asks the system for the app that handles the email category, through a MAIN action with
 * CATEGORY_APP_EMAIL.
 */
private fun launchMailIntent(context: Context) {
  Intent("android.intent.action.MAIN").apply {
    addCategory(Intent.CATEGORY_APP_EMAIL)
    // NEW_TASK is added because the context passed in is not guaranteed to be an Activity.
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  }.also {
    // If no app matches, ActivityNotFoundException is swallowed so that the caller still goes on
    // to navigate to login.
    try {
      context.startActivity(it)
    } catch (e: ActivityNotFoundException) {
      // No mail app is installed; carry on to login.
    }
  }
}

/**
 * Steps run in a fixed order: the candidate session is reset, then the mail app is opened, then
 * the app navigates to login.
 */
private fun onNewEmailLinked(context: Context, controller: NavHostController?, sessionManager: CandidateSessionManager) {
  sessionManager.resetCandidateSession()
  launchMailIntent(context)
  // With a null controller the session is still reset and the mail app is still tried, but no
  // navigation happens.
  controller?.run { navigateToLogin(this) }
}
