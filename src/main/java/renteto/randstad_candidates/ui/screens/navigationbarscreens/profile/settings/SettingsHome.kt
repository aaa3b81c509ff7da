/*
 * Renders the candidate's account settings screen: email, password, phone, signing key and
 * identity document, plus share and rate cards, version details, logout and account deletion.
 * SettingsHome collects serviceState, settingsDto and dialogType from SettingsHomeViewModel and
 * redraws whenever they change. Each edit handler first stores the field in currentEditionType. It
 * then either navigates to a change screen or sets a dialog type, and SettingsHomeDialog and
 * CustomSettingsDialog draw the matching dialog. Those dialogs read currentEditionType again for
 * titles and for the SOL request, so the edition type must be set before the dialog type. Both
 * logout and a finished account deletion end in logoutDevice, which clears the session and returns
 * to the main screen.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.SettingBO
import renteto.randstad_candidates.model.SettingBO.Companion.getSolChangeTitle
import renteto.randstad_candidates.model.SettingsDialogType
import renteto.randstad_candidates.model.profile.CandidateDocumentInfoDto
import renteto.randstad_candidates.model.profile.ProfileDocumentDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.model.profile.ProfileSettingsDto.Companion.cantChangePersonalInfo
import renteto.randstad_candidates.model.profile.ProfileSettingsDto.Companion.certificateActive
import renteto.randstad_candidates.model.profile.ProfileSettingsDto.Companion.getUserPhone
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.shimmerEffect
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.settings.changephone.ChangeUserInfoOrigin
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes
import renteto.randstad_candidates.utils.enumerables.IdentificationDocumentTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.SessionTypes
import renteto.randstad_candidates.utils.enumerables.SettingsType
import renteto.randstad_candidates.utils.enumerables.navigationbar.NavBarTabTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.CandidateSessionManager
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.navigation.rememberDeleteAccountLauncher
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import renteto.randstad_candidates.utils.navigation.setNavigationResultPopUpAndNavigate
import renteto.randstad_candidates.utils.navigation.shareAppIntent
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Success dialog with a single accept button. Its title comes from the edition type stored by the
 * last edit click, so it only reads correctly after one of the edit handlers has run on the same
 * view model instance.
 */
@Composable
fun ChangeEmailConfirmationDialog(
    onConfirmation: () -> Unit
) {
    // viewModel() resolves through the current ViewModelStoreOwner, so under the same owner it
    // returns the instance SettingsHome uses by default; that is how this dialog sees the stored
    // currentEditionType.
    val viewModel: SettingsHomeViewModel = viewModel()
    RDialog(
        title = stringResource(viewModel.currentEditionType.getSolChangeTitle()),
        onConfirmation = onConfirmation,
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}

/**
 * Maps dialogType to one concrete dialog. Any type not listed, including DialogType.None set by
 * onDismiss, falls to the empty else branch and draws nothing, which is how a dialog closes.
 */
@Composable
fun CustomSettingsDialog(
    dialogType: DialogType,
    preferencesManager: PreferencesManager,
    candidateSessionManager: CandidateSessionManager,
    message: Int,
    doLogout: Boolean,
    onSolConfirmation: () -> Unit,
    onPushNotificationNotEnabled: () -> Unit,
    onDismiss: () -> Unit
) {
    //Get reuired vars/contexts for logout purpouses
    val context = LocalContext.current
    val navController = LocalNavController.current
    val viewModel: SettingsHomeViewModel = viewModel()
    // Holds the enum constant name of the field being edited, such as "EMAIL" or "DOCUMENT", or an
    // empty string when no settings type is set. FieldEditionRestrictedDialog compares this text
    // against "DOCUMENT".
    val settingType = viewModel.currentEditionType.settingsType?.name.orEmpty()
    when (dialogType) {
        SettingsDialogType.FieldEditionRestricted -> {
            FieldEditionRestrictedDialog(
                settingType = settingType,
                onConfirmation = onDismiss
            )
        }
        SettingsDialogType.AlertSOLRequestDialog -> {
            // On accept, the dialog is cleared first and then onSolConfirmation sends the SOL
            // change request for the stored edition type. Cancel only clears the dialog.
            AlertSOLRequestDialog(
                settingType = settingType,
                onConfirmation = {
                    onDismiss()
                    onSolConfirmation()
                },
                onDismiss = onDismiss
            )
        }
        SettingsDialogType.ChangeDocumentInfoDialog -> {
            ChangeDocumentInfoDialog(
                onConfirmation = onDismiss
            )
        }
        SettingsDialogType.ChangeEmailConfirmationDialog -> {
            ChangeEmailConfirmationDialog(
                onConfirmation = onDismiss
            )
        }
        SettingsDialogType.PushNotificationEnablementDialog -> {
            // Accept clears the dialog and opens the device settings through navigateToSettings.
            // Declining clears the dialog and runs the caller's fallback.
            PushNotificationEnablementDialog(
                onConfirmation = {
                    onDismiss()
                    navigateToSettings(context)
                },
                onDismiss = {
                    onDismiss()
                    onPushNotificationNotEnabled()
                }
            )
        }
        SettingsDialogType.SettingsChangeDialog -> {
            // doLogout decides whether accepting also logs out after the dialog is cleared.
            // SettingsHome passes a fixed false, so on that path accepting only closes the dialog.
            SettingsChangeDialog(
                message = message,
                doLogout = doLogout,
                onConfirmation = {
                    if (doLogout) {
                        onDismiss()
                        logout(
                            viewModel = viewModel,
                            preferencesManager = preferencesManager,
                            context = context,
                            candidateSessionManager = candidateSessionManager,
                            navController = navController
                        )
                    } else {
                        onDismiss()
                    }
                }
            )
        }
        SettingsDialogType.Logout -> {
            // The logout work sits on the dismiss callback. The dialog state is reset to None
            // before logout runs, so the dialog is already closed when the session is torn down.
            LogoutDialog(
                onConfirmation = onDismiss,
                onDismiss = {
                    onDismiss()
                    logout(
                        viewModel = viewModel,
                        preferencesManager = preferencesManager,
                        context = context,
                        candidateSessionManager = candidateSessionManager,
                        navController = navController
                    )
                }
            )
        }
        else -> {}
    }
}

/**
 * Screen entry point. The remembered resume flag and the view model's flows drive what is drawn,
 * while the dialogs are composed outside the scrolling column so they are not part of the scrolled
 * content.
 */
@Composable
fun SettingsHome(viewModel: SettingsHomeViewModel = viewModel()) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // remember keeps this flag across recompositions. Without it, every recomposition would reset
    // it to true and the skip described below would be lost.
    var shouldResumeRequestData by remember { mutableStateOf(true) }
    val settingMessage = 0
    val doLogout = false
    val preferencesManager = PreferencesManager(context)
    val candidateInfoManager = CandidateInfoManager(context)
    val candidateSessionManager = CandidateSessionManager(context)
    // Built from the current context and handed to the push notification action on the
    // communications section.
    val notificationManager = NotificationManagerCompat.from(context)
    val serviceState by viewModel.serviceState.collectAsState()
    // The State object itself is kept as well as its value, because PushNotificationsAction and
    // CommunicationsAction receive the State. That lets them read the latest settings when they
    // run instead of a value captured at composition.
    val settingsDtoState = viewModel.settingsDto.collectAsState()
    val settingsDto by settingsDtoState
    val dialogType by viewModel.dialogType.collectAsState()
    // Runs after the user picks deletion reasons. The resume that follows, while the delete is in
    // flight, skips its reload; later resumes reload again, also when the delete failed.
    val deleteAccountLauncher = rememberDeleteAccountLauncher { deleteAccountReasonsDto ->
        shouldResumeRequestData = false
        // When the view model calls back, the device session is reset and navigation moves to the
        // main screen. Only then is the flag set back so that resumes reload again.
        viewModel.deleteCandidateAccount(deleteAccountReasonsDto) {
            logoutDevice(viewModel, candidateSessionManager, navController)
            shouldResumeRequestData = true
        }
    }

    // ON_CREATE is delivered before ON_RESUME, so the shimmer state is set before the first
    // getSettingsData call starts loading.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        viewModel.showShimmer()
    }

    // Reloads on every resume, so changes made on the ChangeMail, ChangePhone or ChangeDocument
    // screens show up on return. The reload is skipped once, right after an account deletion starts.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        if (shouldResumeRequestData) {
            viewModel.getSettingsData()
        } else {
            // Setting the flag back here means only the single resume right after a deletion
            // starts is skipped.
            shouldResumeRequestData = true
        }
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(subtype = RToolbarSubtypes.SETTINGS, onLeftIconClick = PopBackStackAction(navController))
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While the request is loading, the skeleton replaces every field. Any other
                // state, including a failed request, draws the fields from whatever settingsDto
                // currently holds.
                if (serviceState.state == ServiceStateTypes.LOADING) {
                    SkeletonView()
                } else {
                    //Show email information and allow change
                    RFormSectionDisplay(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 15.dp),
                        title = stringResource(R.string.profile_settings_email_title),
                        onIconClick = { onEmailEditClick(settingsDto, viewModel, navController) }
                    )
                    RFormDataDisplay(
                        modifier = Modifier.padding(bottom = 30.dp),
                        label = stringResource(R.string.profile_settings_email_subtitle),
                        value = settingsDto.email
                    )

                    //Hide password section if you are not login with email
                    if (preferencesManager.preferenceManagerCandidateSessionType == SessionTypes.EMAIL.code) {
                        RFormSectionDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            title = stringResource(R.string.profile_settings_pass_title),
                            onIconClick = ChangePasswordAction(navController)
                        )
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 30.dp),
                            label = stringResource(R.string.profile_settings_pass_subtitle),
                            value = stringResource(R.string.profile_settings_pass_value)
                        )
                    }

                    //Show the users mobile phone if  candidateInfoManager.getCandidateWizMinComplete() is true
                    if (candidateInfoManager.candidateWizMinComplete) {
                        RFormSectionDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            title = stringResource(R.string.profile_settings_phone_title),
                            onIconClick = { onPhoneEditClick(settingsDto, viewModel, navController) }
                        )
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 30.dp),
                            label = stringResource(R.string.profile_settings_phone_subtitle),
                            value = settingsDto.getUserPhone()
                        )
                    }
                    //Show SignKey edit only if user has active certificate
                    if (settingsDto.certificateStatusId.toString() == CertificateStatusTypes.HAS_CERTIFICATE.statusId) {
                        // certificateStatusId is turned into its string form so it can be compared
                        // with the enum's text statusId; a null id becomes the text "null".
                        // onKeySignEditClick is therefore only reachable when this match holds.
                        RFormSectionDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            title = stringResource(R.string.profile_settings_key_title),
                            onIconClick = { onKeySignEditClick(settingsDto, viewModel) }
                        )
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 30.dp),
                            label = stringResource(R.string.profile_settings_key_subtitle),
                            value = stringResource(R.string.profile_settings_pass_value)
                        )
                    }
                    //Show users nationality and document information if  candidateInfoManager.getCandidateWizMinComplete() is true
                    if (candidateInfoManager.candidateWizMinComplete) {
                        RFormSectionDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            title = stringResource(R.string.profile_settings_document_title),
                            onIconClick = {
                                onIdentificationDocumentEditClick(
                                    settingsDto,
                                    viewModel,
                                    navController,
                                    preferencesManager
                                )
                            }
                        )
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            label = stringResource(R.string.profile_settings_nationality_subtitle),
                            value = UtilsString.capitalizeFirstLettersInString(settingsDto.nationality?.description)
                        )
                        // Document type and number are produced by ProfileSettingsDto helpers that
                        // also take candidateInfoManager, so the values shown are not necessarily
                        // the raw settingsDto.document fields.
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 15.dp),
                            label = stringResource(R.string.profile_settings_document_type_subtitle),
                            value = ProfileSettingsDto.getDocType(settingsDto, candidateInfoManager)
                        )
                        RFormDataDisplay(
                            modifier = Modifier.padding(bottom = 30.dp),
                            label = stringResource(R.string.profile_settings_document_number_subtitle),
                            value = ProfileSettingsDto.getDocNumber(settingsDto, candidateInfoManager)
                        )
                    }
                    ShareAppCard()
                    // The communications section has no value row; the explanatory text below
                    // takes its place. The click is handled by PushNotificationsAction, which gets
                    // the notification manager and the live settings State.
                    RFormSectionDisplay(
                        modifier = Modifier.padding(bottom = 15.dp),
                        title = stringResource(R.string.profile_settings_communications_title),
                        onIconClick = PushNotificationsAction(notificationManager, viewModel, navController, settingsDtoState)
                    )
                    Text(
                        modifier = Modifier.padding(bottom = 30.dp),
                        text = stringResource(R.string.profile_settings_communications_body),
                        color = randstadDarkBlue50,
                        lineHeight = 30.sp,
                        style = body18M
                    )
                    RateAppCard()
                    //App and device version info
                    AppVersionInfo()
                    //Logout and delete account
                    RButton(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 10.dp)
                            .fillMaxWidth(),
                        onClick = LogoutAction(viewModel),
                        text = stringResource(R.string.profile_settings_logout),
                        type = RButtonStates.OUTLINED_ERROR
                    )
                    // DeleteAccountAction receives the launcher declared above, so the reasons the
                    // user picks come back to the launcher callback that starts
                    // deleteCandidateAccount.
                    RButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = DeleteAccountAction(viewModel, context, deleteAccountLauncher),
                        text = stringResource(R.string.profile_settings_delete_account),
                        type = RButtonStates.NOT_FILLED_ERROR
                    )
                    // Leaves 50dp of empty space below the delete button at the end of the
                    // scrolled column.
                    Spacer(modifier = Modifier.height(50.dp))
                }
            }
            // Dialogs
            SettingsHomeDialog(
                serviceState = serviceState,
                dialogType = dialogType,
                preferencesManager = preferencesManager,
                candidateSessionManager = candidateSessionManager,
                message = settingMessage,
                doLogout = doLogout,
                onPushNotificationNotEnabled = CommunicationsAction(navController, settingsDtoState)
            )
        }
    )
}

/**
 * Thin wrapper that binds CustomSettingsDialog to the view model. It supplies the SOL dispatch and
 * makes dismiss reset the dialog type to DialogType.None.
 */
@Composable
fun SettingsHomeDialog(
    serviceState: ServiceState,
    dialogType: DialogType,
    preferencesManager: PreferencesManager,
    candidateSessionManager: CandidateSessionManager,
    message: Int,
    doLogout: Boolean,
    onPushNotificationNotEnabled: () -> Unit
) {
    val viewModel: SettingsHomeViewModel = viewModel()
    CustomSettingsDialog(
        dialogType = dialogType,
        preferencesManager = preferencesManager,
        candidateSessionManager = candidateSessionManager,
        message = message,
        doLogout = doLogout,
        onSolConfirmation = {
            when (viewModel.currentEditionType.settingsType) {
                // EMAIL, PHONE and KEY each send their own SOL change request. DOCUMENT or a null
                // type falls to the else branch and sends nothing; the type is the one stored by
                // the last edit click.
                SettingsType.EMAIL -> viewModel.changeSolEmail()
                SettingsType.PHONE -> viewModel.changeSolPhone()
                SettingsType.KEY -> viewModel.changeSolKey()
                else -> {}
            }
        },
        onPushNotificationNotEnabled = onPushNotificationNotEnabled,
        onDismiss = {
            viewModel.setDialogType(DialogType.None)
        }
    )
}

@Composable
fun RateAppCard() {
    val context = LocalContext.current
    RInfoCard(
        modifier = Modifier.padding(bottom = 30.dp),
        title = stringResource(id = R.string.profile_settings_store_card_title),
        body = stringResource(id = R.string.profile_settings_store_card_body),
        image = R.drawable.ic_settings_card_store,
        buttonText = stringResource(id = R.string.profile_settings_store_card_button),
        background = randstadBlue10,
        onButtonClicked = {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${RandstadApplication.getContext().packageName}")
                )
            )
        }
    )
}

@Composable
fun ShareAppCard() {
    val context = LocalContext.current
    // The share button hands off to shareAppIntent with the local context; this card holds no
    // state of its own.
    RInfoCard(
        modifier = Modifier.padding(bottom = 30.dp),
        title = stringResource(id = R.string.profile_settings_share),
        body = stringResource(id = R.string.profile_settings_share_app_description),
        image = R.drawable.ic_smart_notification_icon,
        buttonText = stringResource(id = R.string.profile_settings_share_card_button),
        background = randstadBlue10,
        onButtonClicked = {
            shareAppIntent(context)
        }
    )
}

@Composable
fun AppVersionInfo() {
    val context = LocalContext.current
    // versionName may be null, and orEmpty turns that into an empty string, so the formatted label
    // still renders.
    val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.profile_settings_app_version, appVersion),
            color = randstadDarkBlue50,
            style = body16S
        )
        Text(
            text = stringResource(R.string.profile_settings_device_version, Build.VERSION.RELEASE),
            color = randstadDarkBlue50,
            style = body16S
        )
        // Manufacturer and model are joined with one space, so manufacturer "Acme" and model "X1"
        // show as "Acme X1".
        Text(
            text = stringResource(R.string.profile_settings_device_model, "${Build.MANUFACTURER} ${Build.MODEL}"),
            color = randstadDarkBlue50,
            style = body16S
        )
    }
}

/**
 * The title formats the raw enum name into the string. The body uses the document-specific message
 * only when settingType equals "DOCUMENT" exactly; EMAIL, PHONE, KEY and an empty type get the
 * generic message.
 */
@Composable
fun FieldEditionRestrictedDialog(
    settingType: String,
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(R.string.profile_settings_alert_unathorized_title_text_type, settingType),
        body = stringResource(
            if (settingType == "DOCUMENT") R.string.profile_settings_alert_unathorized_document_message_text
            else R.string.profile_settings_alert_unathorized_message_text
        ),
        onConfirmation = onConfirmation,
        type = RStateTypes.WARNING,
        isOnlyAcceptance = true
    )
}

/**
 * Two-button info dialog. Its confirm callback triggers the SOL request chosen by the caller, and
 * its dismiss callback only closes it.
 */
@Composable
fun AlertSOLRequestDialog(
    settingType: String,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    RDialog(
        body = stringResource(R.string.profile_settings_sol_alert_text, settingType),
        onConfirmation = onConfirmation,
        onDismissRequest = onDismiss,
        type = RStateTypes.INFO,
        isOnlyAcceptance = false,
        confirmationButtonText = stringResource(R.string.profile_settings_sol_alert_boton_change),
        dismissButtonText = stringResource(R.string.profile_settings_sol_alert_boton_cancel)
    )
}

/**
 * Shown from the document edit click when the stored document type is NIF. It only informs the
 * user and offers no way to edit.
 */
@Composable
fun ChangeDocumentInfoDialog(
    onConfirmation: () -> Unit
) {
    RDialog(
        title = stringResource(R.string.profile_settings_alert_unathorized_title_text_document),
        body = stringResource(R.string.profile_settings_alert_sensible_document_message_text),
        onConfirmation = onConfirmation,
        type = RStateTypes.INFO,
        isOnlyAcceptance = true
    )
}

@Composable
fun PushNotificationEnablementDialog(
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    // Confirm and dismiss are both wired by CustomSettingsDialog: confirm opens the system
    // settings, dismiss runs the not-enabled fallback.
    RDialog(
        title = stringResource(R.string.profile_settings_communications_push_notifications_alert_title),
        body = stringResource(R.string.profile_settings_communications_push_notifications_alert_body),
        onConfirmation = onConfirmation,
        onDismissRequest = onDismiss,
        type = RStateTypes.INFO,
        isOnlyAcceptance = false,
        confirmationButtonText = stringResource(R.string.profile_settings_communications_push_notifications_alert_button),
        dismissButtonText = stringResource(R.string.profile_settings_communications_push_notifications_alert_continue_button)
    )
}

@Composable
fun SettingsChangeDialog(
    message: Int,
    doLogout: Boolean,
    onConfirmation: () -> Unit
) {
    // message is used directly as a string resource id for the title. A body is added only when
    // doLogout is true; otherwise the dialog shows just the title.
    val title = stringResource(message)
    val body = if (doLogout) stringResource(R.string.profile_settings_pass_alert_confirm_body) else null
    RDialog(
        title = title,
        body = body,
        onConfirmation = onConfirmation,
        type = RStateTypes.SUCCESS,
        isOnlyAcceptance = true
    )
}

// The confirmation button cancels; the logout action is bound to the dismiss button
@Composable
fun LogoutDialog(
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit
) {
    // OUTLINED_ERROR styles the dismiss button, the one bound to logout, the same way as the
    // logout button on the screen.
    RDialog(
        title = stringResource(R.string.alertDialogLogoutMessage),
        onConfirmation = onConfirmation,
        onDismissRequest = onDismiss,
        type = RStateTypes.WARNING,
        isOnlyAcceptance = false,
        confirmationButtonText = stringResource(R.string.cancelBtn),
        dismissButtonText = stringResource(R.string.alertDialogLogoutTitle),
        dismissButtonType = RButtonStates.OUTLINED_ERROR
    )
}

//Settings shimmer compoenent
@Composable
private fun SettingsDataShimmer() {
    // Because padding comes after height in the chain, the 35dp slot includes the 15dp top gap,
    // leaving 20dp for the shimmer modifier that follows.
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(230.dp)
            .padding(top = 15.dp)
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(180.dp)
            .padding(top = 15.dp)
            .shimmerEffect()
    )
}

//Settings shimmer compoenent
@Composable
private fun SettingsSectionShimmer() {
    // Height 60dp minus 30dp top and 10dp bottom padding leaves a 20dp band for the shimmer,
    // sitting 30dp below the previous item.
    Box(
        modifier = Modifier
            .height(60.dp)
            .width(330.dp)
            .padding(top = 30.dp)
            .padding(bottom = 10.dp)
            .shimmerEffect()
    )
}

//Auxiliary shimmer component
@Composable
private fun SkeletonView() {
    // Draws six section placeholders and eight data placeholders in total: three section and data
    // pairs, one section with three data rows, then two more pairs.
    repeat(3) {
        SettingsSectionShimmer()
        SettingsDataShimmer()
    }
    SettingsSectionShimmer()
    repeat(3) {
        SettingsDataShimmer()
    }
    SettingsSectionShimmer()
    SettingsDataShimmer()
    SettingsSectionShimmer()
    SettingsDataShimmer()
}

/**
 * The edition type is stored first because every dialog opened here reads it. A restriction wins
 * over an active certificate; with neither, the user goes to ChangeMail with the current email.
 * For example, no restriction plus an active certificate gives the SOL alert.
 */
internal fun onEmailEditClick(
    settingsDto: ProfileSettingsDto,
    viewModel: SettingsHomeViewModel,
    navController: NavHostController
) {
    viewModel.currentEditionType = SettingBO(settingsType = SettingsType.EMAIL)
    if (settingsDto.cantChangePersonalInfo()) {
        viewModel.setDialogType(SettingsDialogType.FieldEditionRestricted)
    } else if (settingsDto.certificateActive()) {
        viewModel.setDialogType(SettingsDialogType.AlertSOLRequestDialog)
    } else {
        navController.navigate(Screens.ChangeMail.createRoute(settingsDto.email))
    }
}

/**
 * Same priority as the email handler: a restriction shows the restricted dialog first. Here,
 * though, navigation happens when no certificate is active, and an active certificate leads to the
 * SOL alert.
 */
internal fun onPhoneEditClick(
    settingsDto: ProfileSettingsDto,
    viewModel: SettingsHomeViewModel,
    navController: NavHostController
) {
    viewModel.currentEditionType = SettingBO(settingsType = SettingsType.PHONE)
    if (settingsDto.cantChangePersonalInfo()) {
        viewModel.setDialogType(SettingsDialogType.FieldEditionRestricted)
    } else if (!settingsDto.certificateActive()) {
        // Built from the first phone whose type is "mobile" as "+<prefix> <number>". For example,
        // prefix 34 and number 600111222 give "+34 600111222". With no mobile phone it is empty.
        navController.navigate(
            Screens.ChangePhone.createRoute(
                actualPhone = settingsDto.phones?.firstOrNull { it.type == "mobile" }?.let { "+${it.prefix} ${it.number}" }.orEmpty(),
                origin = ChangeUserInfoOrigin.SETTINGS
            )
        )
    } else {
        viewModel.setDialogType(SettingsDialogType.AlertSOLRequestDialog)
    }
}

/**
 * Has no navigation path. A restriction shows the restricted dialog; otherwise changing the key
 * always goes through the SOL alert.
 */
internal fun onKeySignEditClick(
    settingsDto: ProfileSettingsDto,
    viewModel: SettingsHomeViewModel
) {
    viewModel.currentEditionType = SettingBO(settingsType = SettingsType.KEY)
    if (settingsDto.cantChangePersonalInfo()) {
        viewModel.setDialogType(SettingsDialogType.FieldEditionRestricted)
    } else {
        viewModel.setDialogType(SettingsDialogType.AlertSOLRequestDialog)
    }
}

/**
 * The NIF check runs before any restriction, so a NIF holder always gets the informational dialog.
 * For other documents, either an active certificate or a restriction blocks editing, unlike email
 * and phone, where a certificate leads to the SOL alert.
 */
internal fun onIdentificationDocumentEditClick(
    settingsDto: ProfileSettingsDto,
    viewModel: SettingsHomeViewModel,
    navController: NavHostController,
    preferencesManager: PreferencesManager
) {
    viewModel.currentEditionType = SettingBO(settingsType = SettingsType.DOCUMENT)
    if (settingsDto.document?.type?.id == IdentificationDocumentTypes.NIF.id) {
        viewModel.setDialogType(SettingsDialogType.ChangeDocumentInfoDialog)
    } else {
        if (settingsDto.certificateActive() || settingsDto.cantChangePersonalInfo()) {
            viewModel.setDialogType(SettingsDialogType.FieldEditionRestricted)
        } else {
            navController.navigate(Screens.ChangeDocument.createRoute(ChangeUserInfoOrigin.SETTINGS))
            // This runs after navigate, so currentBackStackEntry is already the ChangeDocument
            // entry and the data lands in that screen's saved state under "candidateDocData".
            // Setting it before navigate would attach it to the settings entry instead.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "candidateDocData",
                CandidateDocumentInfoDto(
                    secondSurname = preferencesManager.getPreferenceSecondCandidateSurname(),
                    document = settingsDto.document?.let {
                        // Only type and number are copied into a new ProfileDocumentDto. A null
                        // document leaves the field null, and the second surname comes from
                        // preferences rather than settingsDto.
                        ProfileDocumentDto(
                            type = it.type,
                            number = it.number
                        )
                    }
                )
            )
        }
    }
}

/**
 * Wraps the Google sign-out and the device logout as lambdas. processLogout decides when and
 * whether each of them runs.
 */
private fun logout(viewModel: SettingsHomeViewModel, preferencesManager: PreferencesManager, context: Context, candidateSessionManager: CandidateSessionManager, navController: NavHostController) {
    viewModel.processLogout(
        logoutSocial = { logoutGoogleAPI(preferencesManager.preferenceManagerCandidateSessionType, context) },
        logoutDevice = { logoutDevice(viewModel, candidateSessionManager, navController) }
    )
}

/**
 * Only Google sessions are signed out; other session types return without doing anything.
 * signOut() returns a Task whose result is not observed here.
 */
private fun logoutGoogleAPI(sessionType: Int, context: Context) {
    if (sessionType == SessionTypes.GOOGLE.code) {
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestServerAuthCode(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        ).signOut()
    }
}

/**
 * Shared by logout and by a finished account deletion. It resets the session, sends the logout
 * analytics event, sets the shared FilterRouting reload flag and then navigates.
 */
internal fun logoutDevice(viewModel: SettingsHomeViewModel, candidateSessionManager: CandidateSessionManager, navController: NavHostController) {
    candidateSessionManager.resetCandidateSession()
    // The same logout event is sent whether the user logged out or deleted the account.
    val event = AnalyticsEvent("/area-privada/candidatos/cuenta/inicio", "cuenta", "cerrar_sesion")
    viewModel.sendAnalytics(event)
    FilterRouting.getInstance().setReloadNeeded(true)
    val destination: Screens = Screens.MainScreen
    // The MainScreen route is passed as both the target and the pop-up route, with the SEARCH tab
    // id under the ScreenIndex key, so the main screen is asked to open on the search tab.
    navController.setNavigationResultPopUpAndNavigate(
        destination.route,
        destination.route,
        NavArgs.ScreenIndex.key,
        NavBarTabTypes.SEARCH.id,
        true
    )
}
