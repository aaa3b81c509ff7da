/*
 * Shows the contract-data part of the profile: the identity document, the bank account, insurance
 * number and gender fields, and the physical address, all read from the view model's state flows.
 * While the service state is LOADING, a shimmer skeleton takes the place of the form, and an ERROR
 * state adds a generic error dialog that resets the state. The view model is asked to show the
 * shimmer on create and to fetch the data again on every resume, so coming back from an edit
 * screen reloads the content. Downloading the document first asks for permissions, and a refusal
 * sets a local dialog state that ContractDataDialog draws and clears.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.contractdata

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.google.gson.Gson
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.commons.Extensions.Companion.shimmerEffect
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.navigateToSettings
import renteto.randstad_candidates.utils.navigation.openDownloadedFile

/**
 * Both the header's left icon and the system back button finish the given activity. When no
 * activity is passed, both are no-ops.
 */
@Composable
fun ContractDataDisplay(
    model: ContractDataDisplayViewModel = viewModel(),
    navController: NavHostController,
    activity: Activity? = null,
) {
    val context = LocalContext.current
    // The profile fields are nullable, so every use below falls back to false or "" rather than
    // failing before the data arrives.
    val profileData by model.contractData.collectAsState()
    val serviceState by model.serviceState.collectAsState()

    // This is kept with remember, not rememberSaveable, so an open permission dialog is lost if
    // the activity is recreated.
    var dialogType by remember { mutableStateOf<DialogType>(DialogType.None) }

    // The callback gets a map from each requested permission to whether it was granted. An empty
    // map also passes the all check below, because all returns true when there are no entries.
    val multiplePermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // The document is only downloaded when every requested permission was granted
        if (permissions.entries.all { it.value }) {
            // The download is delegated to the view model, and the resulting document is opened
            // with the current context once it is ready.
            model.downloadNifData { doc -> openDownloadedFile(doc, context) }
        } else {
            dialogType = DialogType.PermissionDenied
        }
    }

    // ON_CREATE comes before ON_RESUME, so the shimmer is requested before the first fetch below
    // starts.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.showShimmer()
    }

    // This runs on every resume, not only the first, so the data is fetched again after returning
    // from any edit screen opened here.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.fetchContractData()
    }

    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(es.randstad.empleo.R.string.secondary_bar_collapsed_data_contract_text),
                onLeftIconClick = { activity?.finish() }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The whole form is replaced by the skeleton while loading, so none of the null
                // fallbacks below are shown during that time.
                if (serviceState.state == ServiceStateTypes.LOADING) {
                    SkeletonView()
                } else {
                    // The edit icon appears only when a document already exists. The same flag
                    // goes into the chooser route, so the chooser knows whether it is replacing a
                    // document or adding the first one.
                    RFormSectionDisplay(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 15.dp),
                        title = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_identification_document_title),
                        showIcon = profileData.haveDocument ?: false,
                        onIconClick = {
                            navController.navigate(
                                Screens.WNifDocChooser.createRoute(
                                    profileData.haveDocument ?: false
                                )
                            )
                        }
                    )

                    // With no document this shows an upload card instead of the download row. Both
                    // paths reach the same chooser route as the icon above.
                    DocumentContent(
                        haveDocument = profileData.haveDocument ?: false,
                        onDownloadClick = {
                            multiplePermissionLauncher.launch(Permissions.basicPermissions())
                        },
                        onUploadClick = {
                            navController.navigate(
                                Screens.WNifDocChooser.createRoute(
                                    profileData.haveDocument ?: false
                                )
                            )
                        }
                    )

                    // The contract data is passed to the edit screen as a JSON string inside the
                    // route. If contractData is null, Gson writes the literal "null".
                    RFormSectionDisplay(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .padding(bottom = 15.dp),
                        title = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_title),
                        onIconClick = {
                            navController.navigate(
                                Screens.ContractDataEdit.createRoute(
                                    Gson().toJson(profileData.contractData)
                                )
                            )
                        }
                    )

                    // The number is shown masked by the helper, and an empty string is shown when
                    // the helper returns null.
                    RFormDataDisplay(
                        label = stringResource(es.randstad.empleo.R.string.profile_display_bank_account_subtitle),
                        value = UtilsString.getHiddenAccountNumber(profileData.contractData?.bankAccountNumber) ?: ""
                    )

                    RFormDataDisplay(
                        modifier = Modifier
                            .padding(top = 15.dp),
                        label = stringResource(es.randstad.empleo.R.string.profile_display_insurance_number_subtitle),
                        value = UtilsString.getHiddenInsuranceNumber(profileData.contractData?.insuranceNumber) ?: ""
                    )

                    // The value becomes empty if contractData, the gender or its description is
                    // null. Otherwise it is shown in lower case.
                    RFormDataDisplay(
                        modifier = Modifier.padding(top = 15.dp),
                        label = stringResource(es.randstad.empleo.R.string.profile_display_gender_subtitle),
                        value = profileData.contractData?.gender?.description?.lowercase() ?: "",
                    )

                    // The address and the origin flag are stored on this screen's back stack entry
                    // before navigating. Once the edit screen is pushed, that entry becomes its
                    // previous entry, where the values can be read.
                    RFormSectionDisplay(
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 15.dp),
                        title = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_address_title),
                        onIconClick = {
                            navController.currentBackStackEntry?.savedStateHandle?.apply {
                                set("address", profileData.addressDataDto)
                                set("personalDataOrigin", false)
                            }
                            navController.navigate(Screens.PhysicalAddressEdit.route)
                        }
                    )

                    // The address is formatted only when it is present, and the row shows an empty
                    // value otherwise.
                    RFormDataDisplay(
                        label = stringResource(es.randstad.empleo.R.string.profile_display_physical_address_subtitle),
                        value = profileData.addressDataDto?.let{ AddressDataResponseDto.getFullFormattedAddress(it) } ?: ""
                    )

                    // This leaves 100dp of empty space at the end of the scrolling column.
                    Spacer(Modifier.height(100.dp))
                }
            }

            if (serviceState.state == ServiceStateTypes.ERROR) {
                // The error dialog sits outside the scrolling column, so it is drawn over the
                // content, and dismissing it clears the error state.
                RGenericErrorDialog { model.resetServiceState() }
            }
            ContractDataDialog(dialogType = dialogType, setDialogType = { dialogType = it })

            BackHandler { activity?.finish() }
        })
}

/**
 * Draws a dialog only for PermissionDenied. Both buttons set the state back to None, so the dialog
 * closes, and confirming also opens the app settings.
 */
@Composable
fun ContractDataDialog(dialogType: DialogType, setDialogType: (DialogType) -> Unit) {
    val context = LocalContext.current
    if (dialogType == DialogType.PermissionDenied) {
        RDialog(
            title = stringResource(es.randstad.empleo.R.string.permissions_title),
            body = stringResource(es.randstad.empleo.R.string.permissions_body),
            confirmationButtonText = stringResource(es.randstad.empleo.R.string.permissions_go_to_settings_button),
            dismissButtonText = stringResource(es.randstad.empleo.R.string.permissions_not_now_button),
            type = RStateTypes.WARNING,
            onConfirmation = {
                setDialogType(DialogType.None)
                navigateToSettings(context)
            },
            onDismissRequest = {
                setDialogType(DialogType.None)
            },
            isOnlyAcceptance = false
        )
    }
}

/**
 * The whole row is the download target. Passing null as the indication means a tap shows no visual
 * feedback, and the remembered interaction source keeps the same instance across recompositions.
 */
@Composable
fun InformedDocRow(onDownloadClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource, null) {
                onDownloadClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(es.randstad.empleo.R.string.profile_edit_contract_national_document_title),
            style = body18M,
            color = randstadBlue
        )
        // The weighted spacer takes the remaining width, which pushes the eye icon to the far end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(es.randstad.empleo.R.drawable.password_eye_on),
            contentDescription = "show document"
        )
    }
}

/**
 * The padding comes after the height, so the shimmer modifier acts on the inner 200 − 10 = 190dp,
 * with a 10dp gap above it.
 */
@Composable
fun ContractDataDocShimmer(){
    Box(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
            .padding(top = 10.dp)
            .shimmerEffect()
    )
}

/**
 * The padding is applied inside the fixed height, so the shimmer band is 60 − 30 − 10 = 20dp tall.
 */
@Composable
fun ContractDataSectionShimmer(){
    Box(
        modifier = Modifier
            .height(60.dp)
            .width(330.dp)
            .padding(top = 30.dp)
            .padding(bottom = 10.dp)
            .shimmerEffect()
    )
}

/**
 * Each box is 35dp tall, and 15dp of that is top padding, leaving 20dp of shimmer. The two boxes
 * are emitted straight into the caller's layout, so in the form's Column they stack as a label
 * line and a value line.
 */
@Composable
fun ContractDataShimmer(){
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(230.dp)
            .padding(top = 15.dp)
            .shimmerEffect()
    )
    // This second, shorter box (180dp versus 230dp wide) stands in for the field's value under its
    // label.
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(180.dp)
            .padding(top = 15.dp)
            .shimmerEffect()
    )
}

@Composable
fun DocumentContent(
    haveDocument: Boolean,
    onDownloadClick: () -> Unit,
    onUploadClick: () -> Unit
) {
    // Because when over a Boolean covers both true and false, no else branch is needed.
    when (haveDocument) {
        true -> InformedDocRow(onDownloadClick)
        false -> RInfoCard(
            title = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_empty_document_title),
            body = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_empty_document_text),
            image = es.randstad.empleo.R.drawable.ic_upload_identity_doc,
            buttonText = stringResource(es.randstad.empleo.R.string.profile_display_contract_data_empty_document_upload),
            onButtonClicked = onUploadClick
        )
    }
}

/**
 * Matches the loaded form's order: the document section and its card, then the contract section,
 * then the address section and its single field. Like the other shimmers, it emits into the
 * caller's Column.
 */
@Composable
fun SkeletonView(){
    ContractDataSectionShimmer()
    ContractDataDocShimmer()
    ContractDataSectionShimmer()
    // Three field placeholders, one each for the bank account, insurance number and gender rows.
    repeat(3){ ContractDataShimmer() }
    ContractDataSectionShimmer()
    ContractDataShimmer()
}
