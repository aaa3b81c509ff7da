/*
 * Renders the screen for editing a candidate's personal data, along with the dialogs it can raise.
 * PersonalDataEdit reads service state, dialog type, certificate status and personal data from
 * PersonalDataEditViewModel as Compose state, and hands them to a list of field composables inside
 * RForm. RForm reports the fields' validation protocols back. Those protocols, plus the measured
 * layout values, are passed to PersonalDataEditValidateForm to build the save button's click
 * handler. Dialogs are driven entirely by view-model state: GenericDialogs reacts to the service
 * state and CustomPersonalDataDialog reacts to the dialog type, and every dialog closes by
 * resetting the dialog type to DialogType.None.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.edit.personaldata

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.zIndex
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.PersonalDataDialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.model.profile.ProfileDocumentDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.RInfoMessage
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToBrowser
import renteto.randstad_candidates.utils.navigation.navigateToMail

/**
 * Maps the view model's current dialog type to one concrete dialog. The PersonalDataDialogType
 * branches sit in a `when` over DialogType, so those values must be DialogType instances. Any type
 * not listed, such as DialogType.None, falls to `else` and draws nothing.
 */
@Composable
private fun CustomPersonalDataDialog(
  dialogState: DialogType,
  personalDataDocumentDto: ProfileDocumentDto?,
  onConfirmGenericDialog: () -> Unit,
  onDismissDialog: () -> Unit
) {
  val context = LocalContext.current
  // viewModel() with no key resolves against the current ViewModelStoreOwner, so this is the same
  // PersonalDataEditViewModel instance the screen uses when the screen takes its default.
  val viewModel: PersonalDataEditViewModel = viewModel()

  when (dialogState) {
    // Both callbacks clear the dialog. Only onDismiss also runs onConfirmGenericDialog, which the
    // caller wires to popBackStack and so leaves the screen.
    DialogType.Exit -> RGenericExitDialog(
      onConfirmation = { onDismissDialog() },
      onDismiss = {
        onDismissDialog()
        onConfirmGenericDialog()
      }
    )

    // The dialog text depends on the document type, so the document DTO is passed through. The
    // more-info action opens the help page in a browser before clearing the dialog.
    PersonalDataDialogType.DocEditSettings -> EditInfoDialog(
      dto = personalDataDocumentDto,
      onDismissDialog = onDismissDialog,
      onMoreInfoBtnClick = {
        navigateToBrowser(
          "https://help.example/candidatos/preguntas-frecuentes/?utm_source=mobile-app&utm_medium=icono-ayuda&utm_campaign=b2c-cont",
          context
        )
        onDismissDialog()
      }
    )

    // The dialog type is reset before changeSolPhone runs, so any dialog type that call sets
    // afterwards is not overwritten by the reset.
    PersonalDataDialogType.SOLPhoneRequestDialog -> ChangePhoneDialog(
      onConfirmPhoneDialogClick = {
        onDismissDialog()
        viewModel.changeSolPhone()
      },
      onDismissDialog = { onDismissDialog() }
    )

    // Same ordering as the phone branch: the reset comes first, then changeSolEmail.
    PersonalDataDialogType.SOLMailRequestDialog -> ChangeEmailDialog(
      onConfirmEmailDialogClick = {
        onDismissDialog()
        viewModel.changeSolEmail()
      },
      onDismissDialog = { onDismissDialog() }
    )

    PersonalDataDialogType.DocCantEditSettings -> NoEditInfoDialog(
      onDismissDialog = onDismissDialog,
      onMoreInfoBtnClick = {
        navigateToBrowser(
          "https://help.example/candidatos/preguntas-frecuentes/?utm_source=mobile-app&utm_medium=icono-ayuda&utm_campaign=b2c-cont",
          context
        )
        onDismissDialog()
      }
    )

    // Clears the dialog first, then hands off to the device mail app through navigateToMail.
    PersonalDataDialogType.ChangePhoneConfirmationDialog -> ChangePhoneConfirmationDialog(
      onDismissDialog = onDismissDialog,
      onConfirmButtonClick = {
        onDismissDialog()
        navigateToMail(context)
      }
    )

    PersonalDataDialogType.ChangeEmailConfirmationDialog -> ChangeEmailConfirmationDialog(
      onDismissDialog = onDismissDialog,
      onConfirmButtonClick = {
        onDismissDialog()
        navigateToMail(context)
      }
    )

    PersonalDataDialogType.NationalityDialog -> ChangeNationalityDialog(
      onDismissDialog = onDismissDialog,
      onConfirmButtonClick = {
        navigateToBrowser(
          "https://help.example/candidatos/preguntas-frecuentes/?utm_source=mobile-app&utm_medium=icono-ayuda&utm_campaign=b2c-cont",
          context
        )
        onDismissDialog()
      }
    )
    else -> {}
  }
}

/**
 * Layers the two dialog sources on top of each other. GenericDialogs follows the service state,
 * and CustomPersonalDataDialog follows the dialog type. Both can show at once if both states are
 * set.
 */
@Composable
private fun PersonalDataDialog(
  serviceState: ServiceState,
  navController: NavHostController,
  dialogState: DialogType,
  personalDataDocumentDto: ProfileDocumentDto?
) {
  val viewModel: PersonalDataEditViewModel = viewModel()

  // Acknowledging an error or success calls hideErrorDialog. After a success, the back stack is
  // also popped (see GenericDialogs).
  GenericDialogs(
    serviceState,
    onDismissGenericDialog = { viewModel.hideErrorDialog() },
    onConfirmGenericDialog = { navController.popBackStack() }
  )

  CustomPersonalDataDialog(
    dialogState = dialogState,
    personalDataDocumentDto = personalDataDocumentDto,
    onDismissDialog = { viewModel.setDialogType(DialogType.None) },
    onConfirmGenericDialog = { navController.popBackStack() }
  )
}

/**
 * Entry point of the screen. personalDataResponseDto seeds the view model's personal data on
 * creation. When it is null, a DTO with all nine fields set to null is used instead.
 */
@Composable
fun PersonalDataEdit(
  vm: PersonalDataEditViewModel = viewModel(),
  personalDataResponseDto: PersonalDataResponseDto? = null
) {
  val navController = LocalNavController.current
  val density = LocalDensity.current
  val serviceState: ServiceState by vm.serviceState.collectAsState()
  val dialogType: DialogType by vm.dialogType.collectAsState()
  // The certificate and personal-data State objects are kept un-delegated because the field
  // composables take the State itself. The delegated values below are read only by this function.
  val certificateSolState = vm.certificateSol.collectAsState()
  val digitalCertificateStatus: CertificateSOLDto by certificateSolState
  val personalDataState = vm.personalDataDto.collectAsState()
  val personalDate by personalDataState
  // Height of the visible form column in pixels, updated on every layout pass. The validate
  // handler receives the state holder, not a copy, so at click time it sees the latest
  // measurement.
  val contentHeight = remember { mutableIntStateOf(0) }
  // Y offset of the RForm inside its parent column, also measured on each layout and passed as a
  // live state holder to the validate handler.
  val formYPos = remember { mutableFloatStateOf(0f) }
  // Passed to several field composables. Its value decides whether the save button is enabled and
  // whether back shows the exit dialog or leaves right away.
  val activeButtonVisibility = remember { mutableStateOf(false) }
  // Filled by RForm through setValidationProtocols, one entry per field that returns a non-null
  // protocol. PersonalDataEditValidateForm reads it when the button is clicked.
  val validationProtocols = remember { mutableStateOf(listOf<RFormValidationProtocol>()) }

  val scrollState = rememberScrollState()
  val coroutineScope = rememberCoroutineScope()
  // Runs when the lifecycle owner dispatches ON_CREATE. It fetches user data and then pushes the
  // initial personal data into the view model.
  LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
    vm.getUserData()
    vm.setPersonalData(
      personalDataResponseDto ?: PersonalDataResponseDto(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
      )
    )
  }
  // The left header icon behaves exactly like the system BackHandler at the end of this function.
  // Keep the two in sync when changing back behaviour.
  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        subtype = RToolbarSubtypes.PERSONAL_DATA_EDIT,
        onLeftIconClick = {
          if (activeButtonVisibility.value) {
            vm.setDialogType(DialogType.Exit)
          } else {
            navController.popBackStack()
          }
        }
      )
    },
    content = {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
      ) {
        // onGloballyPositioned is placed before verticalScroll, so it reports the height of the
        // visible column rather than the full height of the scrollable content.
        Column(
          Modifier
            .padding(horizontal = 20.dp)
            .onGloballyPositioned { contentHeight.intValue = it.size.height }
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.navigationBars),
          Arrangement.Top,
          Alignment.Start
        ) {

          Text(
            text = stringResource(es.randstad.empleo.R.string.profile_personal_data_title_txt),
            style = title26L,
            modifier = Modifier.padding(top = 30.dp)
          )

          // The info banner shows only while isActiveOrInProgress returns true.
          // cantChangePersonalInfo then chooses between the two message strings.
          if (digitalCertificateStatus.isActiveOrInProgress()) {
            RInfoMessage(
              modifier = Modifier.padding(top = 25.dp),
              type = RStateTypes.INFO,
              text = stringResource(
                if (digitalCertificateStatus.cantChangePersonalInfo()) {
                  es.randstad.empleo.R.string.digital_certificate_inactive_message
                } else {
                  es.randstad.empleo.R.string.sensitive_data_edit_restrictions_message
                }
              )
            )
          }
          // Each field helper returns a composable that yields a RFormValidationProtocol or null.
          // The helper is called and its result invoked right away inside the lambda. The list
          // order is the on-screen order of the fields.
          RForm(
            modifier = Modifier
              .padding(top = 25.dp)
              .onGloballyPositioned { formYPos.floatValue = it.positionInParent().y },
            fields = listOf<@Composable () -> RFormValidationProtocol?>(
              { NameField(personalDataState, certificateSolState, vm, activeButtonVisibility)() },
              { FirstSurnameFieldContent(personalDataState, certificateSolState, vm, activeButtonVisibility)() },
              { SecondSurnameFieldContent(personalDataState, certificateSolState, vm, activeButtonVisibility)() },
              { BirthDateFieldContent(personalDataState, certificateSolState, vm, activeButtonVisibility)() },
              { PersonalDataEditNationalityField(personalDataState, certificateSolState, vm)() },
              { WorkPermitField(vm, personalDataState, activeButtonVisibility)() },
              { PersonalDataEditDocumentField(personalDataState, certificateSolState, navController, vm)() },
              { DocumentNumberField(personalDataState, certificateSolState, vm)() },
              { PhoneFieldContent(personalDataState, certificateSolState, vm, activeButtonVisibility, navController)() },
              { PersonalDataEditMailField(personalDataState, certificateSolState, vm, activeButtonVisibility, navController)() }
            ),
            setValidationProtocols = { validationProtocols.value = it }
          )
        }
        // Drawn in the Box on top of the scrolling column, pinned to the bottom with zIndex 1, so
        // it stays visible while the form scrolls. It is enabled only when activeButtonVisibility
        // is true.
        RButton(
          text = stringResource(id = es.randstad.empleo.R.string.profile_edit_contract_data_button_text),
          onClick = PersonalDataEditValidateForm(scrollState, density, coroutineScope, validationProtocols, contentHeight, formYPos, vm),
          modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .align(Alignment.BottomCenter)
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
          type = RButtonStates.FILLED,
          enabled = activeButtonVisibility.value
        )
        // Rendered last inside the Box so the dialogs compose above the form and the save button.
        PersonalDataDialog(
          serviceState = serviceState,
          navController = navController,
          dialogState = dialogType,
          personalDataDocumentDto = personalDate.document
        )
      }
    },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
  )
  // Intercepts the system back press. When the save button is active, it asks for confirmation
  // through the Exit dialog. Otherwise it pops the back stack directly.
  BackHandler {
    if (activeButtonVisibility.value) {
      vm.setDialogType(DialogType.Exit)
    } else {
      navController.popBackStack()
    }
  }
}

/**
 * Shows a dialog only for the ERROR and SUCCESS service states. Every other state returns without
 * composing anything.
 */
@Composable
private fun GenericDialogs(
  serviceState: ServiceState,
  onDismissGenericDialog: () -> Unit,
  onConfirmGenericDialog: () -> Unit
) {
  when (serviceState.state) {
    // Acknowledging an error only hides the dialog, so the user stays on the screen and can retry.
    ServiceStateTypes.ERROR -> RGenericErrorDialog(
      onConfirmation = onDismissGenericDialog
    )

    // On success, the dialog is hidden first and then onConfirmGenericDialog runs, which the
    // caller wires to popBackStack.
    ServiceStateTypes.SUCCESS -> RGenericSuccessDialog(
      onConfirmation = {
        onDismissGenericDialog()
        onConfirmGenericDialog()
      }
    )

    else -> return
  }
}

/**
 * Picks passport or NIE wording from the document type id. For example, a null dto or a null type
 * gives a null id, which does not equal PASSPORT.id, so the NIE title and body are shown.
 */
@Composable
private fun EditInfoDialog(
  dto: ProfileDocumentDto?,
  onDismissDialog: () -> Unit,
  onMoreInfoBtnClick: () -> Unit
) {
  // Null-safe chain: a missing document or a missing type both yield null here.
  val type = dto?.type?.id
  val title = stringResource(
    if (type == IdentificationDocumentTypes.PASSPORT.id) {
      es.randstad.empleo.R.string.profile_personal_data_change_passport_number_title
    } else {
      es.randstad.empleo.R.string.profile_personal_data_change_nie_number_title
    }
  )
  val body = stringResource(
    if (type == IdentificationDocumentTypes.PASSPORT.id) {
      es.randstad.empleo.R.string.profile_personal_data_change_passport_number_body
    } else {
      es.randstad.empleo.R.string.profile_personal_data_change_nie_number_body
    }
  )
  val buttonLabel = stringResource(es.randstad.empleo.R.string.profile_personal_data_more_info_button)

  RDialog(
    title = title,
    body = body,
    onDismissRequest = onDismissDialog,
    onConfirmation = onMoreInfoBtnClick,
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    dismissButtonText = buttonLabel
  )
}

/**
 * Fixed-text info dialog for documents that cannot be edited. It only closes or opens the
 * more-info link supplied by the caller.
 */
@Composable
private fun NoEditInfoDialog(onDismissDialog: () -> Unit, onMoreInfoBtnClick: () -> Unit) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_warning_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_document_warning_message)
  val moreInfoBtn = stringResource(es.randstad.empleo.R.string.profile_personal_data_more_info_button)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onDismissDialog,
    onConfirmation = onMoreInfoBtnClick,
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    dismissButtonText = moreInfoBtn
  )
}

/**
 * Asks the user to confirm a phone change request. The body and button strings are shared with the
 * email variant; only the title differs.
 */
@Composable
private fun ChangePhoneDialog(
  onConfirmPhoneDialogClick: () -> Unit,
  onDismissDialog: () -> Unit
) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_phone_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_body)
  val confirmButton = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_button)
  val cancelButton = stringResource(es.randstad.empleo.R.string.cancelBtn)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onConfirmPhoneDialogClick,
    onConfirmation = onDismissDialog,
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    confirmationButtonText = confirmButton,
    dismissButtonText = cancelButton
  )
}

/**
 * Email counterpart of ChangePhoneDialog, with the same shared body and button strings.
 */
@Composable
private fun ChangeEmailDialog(
  onConfirmEmailDialogClick: () -> Unit,
  onDismissDialog: () -> Unit
) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_email_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_body)
  val confirmButton = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_button)
  val cancelButton = stringResource(es.randstad.empleo.R.string.cancelBtn)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onConfirmEmailDialogClick,
    onConfirmation = onDismissDialog,
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    confirmationButtonText = confirmButton,
    dismissButtonText = cancelButton
  )
}

/**
 * Success-styled dialog shown after a phone change request. Its action opens the mail app through
 * the callback the caller supplies.
 */
@Composable
private fun ChangePhoneConfirmationDialog(onConfirmButtonClick: () -> Unit, onDismissDialog: () -> Unit) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_confirmation_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_phone_confirmation_body)
  val confirmButton = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_confirmation_button)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onConfirmButtonClick,
    onConfirmation = onDismissDialog,
    type = RStateTypes.SUCCESS,
    isOnlyAcceptance = false,
    confirmationButtonText = confirmButton
  )
}

/**
 * Success-styled dialog shown after an email change request. It uses the body string for an email
 * change without logout.
 */
@Composable
private fun ChangeEmailConfirmationDialog(onConfirmButtonClick: () -> Unit, onDismissDialog: () -> Unit) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_confirmation_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_email_with_no_logout_confirmation_body)
  val confirmButton = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_info_confirmation_button)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onConfirmButtonClick,
    onConfirmation = onDismissDialog,
    type = RStateTypes.SUCCESS,
    isOnlyAcceptance = false,
    confirmationButtonText = confirmButton
  )
}

/**
 * Info dialog about changing nationality. Its action opens the help page supplied by the caller
 * and then closes the dialog.
 */
@Composable
private fun ChangeNationalityDialog(onDismissDialog: () -> Unit, onConfirmButtonClick: () -> Unit) {
  val title = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_nationality_info_title)
  val body = stringResource(es.randstad.empleo.R.string.profile_personal_data_change_nationality_info_body)
  val confirmButton = stringResource(es.randstad.empleo.R.string.profile_personal_data_more_info_button)
  RDialog(
    title = title,
    body = body,
    onDismissRequest = onDismissDialog,
    onConfirmation = onConfirmButtonClick,
    type = RStateTypes.INFO,
    isOnlyAcceptance = false,
    dismissButtonText = confirmButton
  )
}
