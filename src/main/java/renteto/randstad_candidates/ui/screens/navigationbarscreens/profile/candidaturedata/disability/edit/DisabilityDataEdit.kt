/*
 * Renders the screen that edits a candidate's disability degree and its supporting certificate
 * files, used both from the profile and, with isOffersSubscriptionFlow, from an offer subscription
 * flow. All editable state lives in DisabilityDataEditViewModel as flows collected here. The UI
 * calls the view model's setters and saveDisabilityData, then reacts to serviceState and
 * dialogType by showing a progress overlay and the success, error and exit dialogs. Initial data
 * is read from the current back stack entry's saved state when the lifecycle reaches ON_CREATE.
 * Files come in through a source selector that routes to camera, gallery or document launchers,
 * each feeding the view model, and leaving calls finish() when hosted by
 * DisabilityDataEditActivity and popBackStack() otherwise.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.disability.edit

import android.Manifest
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.profile.disability.DisabilityDataEditActivity
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.commons.utils.KUtils
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox.RCheckBox
import renteto.randstad_candidates.ui.components.composables.forms.edit.documentpicker.RDocumentPicker
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.composables.menu.RSourceSelector
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.utils.enumerables.HandicapTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToBrowser
import renteto.randstad_candidates.utils.navigation.onSelectDocClick
import renteto.randstad_candidates.utils.navigation.onSelectPhotoClick
import renteto.randstad_candidates.utils.navigation.onTakePhotoClick
import renteto.randstad_candidates.utils.navigation.rememberOpenDocLauncher
import renteto.randstad_candidates.utils.navigation.rememberPickVisualMedia
import renteto.randstad_candidates.utils.navigation.rememberRequestPermissionLauncher
import renteto.randstad_candidates.utils.navigation.rememberTakePictureLauncher
import es.randstad.empleo.R

/**
 * Builds the whole edit screen; isOffersSubscriptionFlow switches header icon and color, texts,
 * the selectable degrees, when the file section shows and the rule that enables saving.
 */
@Composable
fun DisabilityDataEdit(
    model: DisabilityDataEditViewModel = koinViewModel(),
    isOffersSubscriptionFlow: Boolean = false
) {
    val controller: NavHostController = LocalNavController.current
    val context = LocalContext.current
    // Read on every composition and handed to onTakePhotoClick, so the status used on a click is
    // the one from the latest recomposition.
    val checkSelfPermissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
    // Content Uri of the target file for the certificate photo; the same Uri goes to the camera
    // launcher and, after a successful capture, to addSelectedPhoto, so both refer to the file the
    // camera wrote.
    val tmpPhotoUri = FileProvider.getUriForFile(
        RandstadApplication.getContext(),
        "utils.RandstadFileProvider",
        KUtils.createImageFile(context, "certificado_de_discapacidad.jpg")
    )
    val professionalData = model.professionalData.collectAsState()
    val selectedFiles = model.selectedFiles.collectAsState()
    val serviceState = model.serviceState.collectAsState()
    val dialogType = model.dialogType.collectAsState()

    // Save rule, recomputed when the flow flag, the data or the file list changes. In the offer
    // flow, saving needs a degree with hasHandicap, accepted conditions and at least one file.
    // Otherwise a degree without a handicap saves freely, and a handicap degree needs conditions
    // plus files; for example a handicap degree with one file but unchecked conditions stays
    // disabled. This value also decides whether closing asks for confirmation.
    val isButtonEnabled by remember(isOffersSubscriptionFlow, professionalData.value, selectedFiles.value) {
        derivedStateOf {
            // A null degree is looked up as code 0; if fromCode finds no type, the result is null,
            // which fails the offer-flow check and passes the profile-flow check.
            val selectedHandicapType = HandicapTypes.fromCode(professionalData.value.handicapDegree?.toInt() ?: 0)
            val areFilesSelected = professionalData.value.acceptsFundationConditions && selectedFiles.value.isNotEmpty()
            if (isOffersSubscriptionFlow) {
                (selectedHandicapType?.hasHandicap == true && areFilesSelected)
            } else {
                (selectedHandicapType?.hasHandicap != true || areFilesSelected)
            }
        }
    }
    // Shows the RSourceSelector sheet; each selector callback sets it back to false right after
    // starting its action.
    val showFileBottomSheet = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Documents go to the view model through addSelectedFile, while camera and gallery images
    // below go through addSelectedPhoto.
    val openFilePicker = rememberOpenDocLauncher(onOpenDocSuccess = model::addSelectedFile)

    val takePhotoLauncher = rememberTakePictureLauncher(onTakePictureSuccess = {
        model.addSelectedPhoto(tmpPhotoUri)
    })

    // On grant the camera is launched with tmpPhotoUri; on denial the dialog type becomes
    // PermissionDenied.
    val requestCameraPermissionLauncher = rememberRequestPermissionLauncher(
        { takePhotoLauncher.launch(tmpPhotoUri) },
        { model.setDialogType(DialogType.PermissionDenied) }
    )

    val pickImageLauncher = rememberPickVisualMedia(model::addSelectedPhoto)
    // The dto stored under the disabilityData key of the current back stack entry; null when
    // nothing is stored there or there is no current entry.
    val professionalDataSavedState =
        controller.currentBackStackEntry?.savedStateHandle?.get<ProfileProfessionalDataResponseDto>(
            "disabilityData"
        )

    // Types accepted by the document picker; the selector's document option itself asks only for
    // PDF.
    val fileTypes = arrayOf(
        RandstadDocumentTypes.PNG,
        RandstadDocumentTypes.PDF,
        RandstadDocumentTypes.JPG,
        RandstadDocumentTypes.JPEG
    )
    // The offer subscription flow does not offer the "no handicap" option
    val handicapTypesList = HandicapTypes.entries
        .filter { !isOffersSubscriptionFlow || !listOf(HandicapTypes.NO_HANDICAP).contains(it) }
        .map { it.description }

    // The sheet sits outside the header holder, so it is composed only while the flag is true.
    if (showFileBottomSheet.value) {
        RSourceSelector(
            onTakePhotoClick = {
                onTakePhotoClick(
                    cameraLauncher = takePhotoLauncher,
                    permissionLauncher = requestCameraPermissionLauncher,
                    permissionStatus = checkSelfPermissionState,
                    accreditation = AccreditationsResponseDto(),
                    uri = tmpPhotoUri,
                    navController = controller
                )
                showFileBottomSheet.value = false
            },
            onSelectPhotoClick = {
                onSelectPhotoClick(openFilePicker, pickImageLauncher)
                showFileBottomSheet.value = false
            },
            onSelectDocClick = {
                onSelectDocClick(
                    launcher = openFilePicker,
                    docTypes = arrayOf(RandstadDocumentTypes.PDF)
                )
                showFileBottomSheet.value = false
            },
            onDismiss = {
                showFileBottomSheet.value = false
            },
        )
    }

    // Pushes the saved dto, possibly null, into the view model as the screen's starting data.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.setProfessionalData(professionalDataSavedState)
    }
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
    ) {
        // Sent on each resume, so returning from the camera or a picker logs the screen view
        // again.
        model.sendAnalytics(
            GA4ScreenViewEvent(
                screenName = "/area-privada/candidatos/perfil/discapacidad/editar"
            )
        )
    }

    // The progress overlay is shown whenever serviceState is LOADING.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                iconLeft = if (isOffersSubscriptionFlow) R.drawable.ic_close_navy else R.drawable.ic_close_light,
                text = if (professionalData.value.handicapDegree.isNullOrEmpty()) {
                    // A null or empty degree means nothing is stored yet, so the header reads as
                    // adding rather than editing.
                    stringResource(R.string.secondary_bar_collapsed_disability_add_text)
                } else {
                    stringResource(R.string.secondary_bar_collapsed_disability_edit_text)
                },
                textColor = if (isOffersSubscriptionFlow) white else randstadBlue,
                onLeftIconClick = {
                    if (isButtonEnabled) {
                        // An enabled save button means there are pending changes, so closing first
                        // asks through the Exit dialog; otherwise the screen closes directly, the
                        // same rule the BackHandler below applies.
                        model.setDialogType(DialogType.Exit)
                    } else {
                        // Hosted by its own activity the screen finishes it; inside a navigation
                        // graph it pops the back stack.
                        if (context is DisabilityDataEditActivity) {
                            context.finish()
                        } else controller.popBackStack()
                    }
                }
            )
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING,
        content = {
        Box (
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content scrolls beneath the save button, which sits in the same Box, aligned to the
            // bottom and drawn above it through zIndex.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title and body texts switch wording between the offer flow and the profile flow.
                Text(
                    text = stringResource(
                        if (isOffersSubscriptionFlow) {
                            R.string.profile_edit_professional_handicap_offer_flow_type
                        } else R.string.profile_edit_professional_handicap_type
                    ),
                    style = title26L,
                    modifier = Modifier.padding(top = 30.dp)
                )
                Text(
                    text = stringResource(
                        if (isOffersSubscriptionFlow) {
                            R.string.profile_edit_professional_handicap_type_offer_subscription_body
                        } else R.string.profile_edit_professional_handicap_type_body
                    ),
                    style = body16S,
                    color = randstadDarkBlue50,
                    modifier = Modifier.padding(vertical = 20.dp)
                )
                // Shows the description of the current degree, and onItemSelected passes the
                // chosen description from handicapTypesList to setHandicapDegree.
                RSpinner(
                    title = stringResource(R.string.profile_edit_professional_handicap_type),
                    placeholder = stringResource(R.string.profile_edit_professional_handicap_hint),
                    selectedItem = HandicapTypes.fromCode(professionalData.value.handicapDegree?.toInt() ?: 0)?.description,
                    list = handicapTypesList,
                    onItemSelected = { _, value -> model.setHandicapDegree(value) },
                    modifier = Modifier.padding(bottom = 10.dp),
                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                )
                // && binds tighter than ||, so the file section shows when a degree other than
                // NO_HANDICAP is set, or always in the offer flow. For example, in the profile
                // flow with the NO_HANDICAP code the section is hidden, while the offer flow shows
                // it even with no degree.
                if (!professionalData.value.handicapDegree.isNullOrEmpty() && professionalData.value.handicapDegree != HandicapTypes.NO_HANDICAP.code.toString() || isOffersSubscriptionFlow) {
                    // Removing a document filters out its Uri and stores a new list, onDocsUpdated
                    // clears every file, an oversize file calls showDialog and onDownloadFinish
                    // calls hideDialog.
                    RDocumentPicker(
                        title = stringResource(R.string.profile_edit_professional_handicap_document_picker_title),
                        buttonText = stringResource(R.string.source_selector_file),
                        updateButtonText = stringResource(R.string.changeFile),
                        documentTypes = fileTypes,
                        documentMaxSize = 3072000,
                        docList = selectedFiles.value,
                        validationList = arrayListOf(),
                        onUploadFileClick = { showFileBottomSheet.value = true },
                        onDocRemoved = { uri ->
                            model.setSelectedFiles(selectedFiles.value.filter { it != uri }.toMutableList())
                        },
                        onDocsUpdated = {
                            model.setSelectedFiles(listOf())
                        },
                        onFileSizeExceeded = {
                            model.showDialog()
                        },
                        onDownloadFinish = {
                            model.hideDialog()
                        },
                        modifier = Modifier.padding(bottom = 20.dp)
                    )
                    // Bound to acceptsFundationConditions, which the save rule needs together with
                    // at least one file whenever a handicap degree counts; the clickable text
                    // opens a policy page in the browser.
                    RCheckBox(
                        text = stringResource(R.string.profile_edit_professional_handicap_check),
                        clickableText = stringResource(R.string.profile_edit_professional_handicap_check_link),
                        checked = professionalData.value.acceptsFundationConditions,
                        onCheckedChange = { model.setFoundationConditions(it) },
                        onClickableTextClick = { navigateToBrowser("https://www.company.example/politica-de-privacidad-usuarios-fundacion/?headerHidden=true", context) }
                    )
                }
                // Leaves room at the end of the scroll so the last fields can move above the
                // bottom-aligned button.
                Spacer(modifier = Modifier.height(180.dp))
            }
            // Saving reports back through serviceState, which drives the progress overlay and the
            // dialogs in DisabilityEditDialog.
            RButton(
                text = stringResource(R.string.profile_edit_contract_data_button_text),
                enabled = isButtonEnabled,
                type = RButtonStates.FILLED,
                onClick = { model.saveDisabilityData() },
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars)

            )
        }
        DisabilityEditDialog(
            serviceState = serviceState.value,
            dialogType = dialogType.value
        )
        }
    )
    // System back follows the same rule as the header close icon, so a change to one path also
    // belongs in the other.
    BackHandler {
        if (isButtonEnabled) {
            model.setDialogType(DialogType.Exit)
        } else {
            if (context is DisabilityDataEditActivity) {
                context.finish()
            } else controller.popBackStack()
        }
    }
}

/**
 * Links service and dialog states to navigation: confirming success leaves with RESULT_OK when an
 * activity hosts the screen, and the exit dialog can leave without a result.
 */
@Composable
private fun DisabilityEditDialog(
    serviceState: ServiceState,
    dialogType: DialogType
) {
    val controller: NavHostController = LocalNavController.current
    val context = LocalContext.current
    val customDisabilityDataEditModel: DisabilityDataEditViewModel = viewModel()
    GenericDialogs(
        serviceState = serviceState,
        onDismiss = {
            customDisabilityDataEditModel.hideDialog()
        },
        onConfirmation = {
            if (context is DisabilityDataEditActivity) {
                // Only reached from the success dialog, so RESULT_OK tells the launching activity
                // the save finished.
                context.setResult(Activity.RESULT_OK)
                context.finish()
            } else controller.popBackStack()
        }
    )
    // Activity hosts finish here without setting a result.
    CustomDisabilityDialog(
        dialogType = dialogType,
        onBackNavigation = {
            if (context is DisabilityDataEditActivity) {
                context.finish()
            } else controller.popBackStack()
        },
        onDismiss = {
            customDisabilityDataEditModel.setDialogType(DialogType.None)
        }
    )
}
/**
 * ERROR shows an error dialog whose confirmation only runs onDismiss; SUCCESS sends the save
 * analytic and shows a success dialog; any other state shows nothing.
 */
@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {
    val customDisabilityDataEditModel: DisabilityDataEditViewModel = viewModel()
    if (serviceState.state == ServiceStateTypes.ERROR) {
        RGenericErrorDialog (
            onConfirmation = onDismiss
        )
    } else if (serviceState.state == ServiceStateTypes.SUCCESS) {
        // Runs once each time this branch enters composition in the SUCCESS state, not on a click.
        LaunchedEffect(Unit) {
            customDisabilityDataEditModel.sendSaveAnalytic()
        }
        // onDismiss runs before onConfirmation, so hideDialog is called before the screen
        // navigates away.
        RGenericSuccessDialog (
            onConfirmation = {
                onDismiss()
                onConfirmation()
            }
        )
    }
}

/**
 * Renders only for DialogType.Exit. Confirming runs onDismiss, which in DisabilityEditDialog
 * resets the type to None and keeps the user on the screen, while dismissing resets the type and
 * then navigates back.
 */
@Composable
private fun CustomDisabilityDialog(
    dialogType: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    if (dialogType == DialogType.Exit) {
        RGenericExitDialog(
            onConfirmation = onDismiss,
            onDismiss = {
                onDismiss()
                onBackNavigation()
            }
        )
    }
}
