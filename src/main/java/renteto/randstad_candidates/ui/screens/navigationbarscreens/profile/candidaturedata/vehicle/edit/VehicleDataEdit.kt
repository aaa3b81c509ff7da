/*
 * Renders an editing form for a candidate's driving licence and vehicle types, backed by
 * VehicleDataEditViewModel. VehicleDataEdit collects the view model's vehicle data, dialog type
 * and service state, and reads the licence and vehicle-type catalogues from bundled JSON nodes
 * through JsonDataHelper and Gson. Every user edit is forwarded to the view model and also sets a
 * local flag. That flag enables the save button and makes close or back ask for confirmation
 * instead of leaving. Saving runs validateForm and then the view model's save. VehicleEditDialog
 * reacts to the resulting service state: on success confirmation it pops the back stack, returning
 * the current vehicle data as the navigation result. When vm keeps its default, the helper
 * composables' viewModel() calls resolve the same instance from the current ViewModelStoreOwner,
 * so they share its state.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle.edit

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import es.randstad.empleo.R
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.DrivingLicenseDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.VehicleTypesCategoryDto
import renteto.randstad_candidates.model.VehicleTypesDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.repository.interceptors.cache.JsonDataHelper
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.custom.RCollapsableCustomSelector
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox.RCheckBox
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.randstadmultiselect.VehicleCategoryTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.navigation.setNavigationResultAndPop

@Composable
fun VehicleDataEdit(
    vm: VehicleDataEditViewModel = viewModel(),
    vehicleResponseData: VehicleResponseDto? = null
) {
    val density = LocalDensity.current
    val navController = LocalNavController.current
    // Each collected StateFlow triggers recomposition on emission, so the form, the loading flag
    // and the dialogs always reflect the view model's latest values.
    val vehicleData = vm.vehicleData.collectAsState()
    val dialogType = vm.dialogType.collectAsState()
    val serviceState = vm.serviceState.collectAsState()
    // The licence catalogue is read and parsed with Gson inside the composable body, without
    // remember, so this happens on every recomposition of VehicleDataEdit.
    val type = object : TypeToken<ArrayList<DrivingLicenseDto>>() {}.type
    val json = JsonDataHelper.getJsonDataFromNode(LocalContext.current, "drivingLicenseTypes")
    val drivingLicenses: ArrayList<DrivingLicenseDto> = Gson().fromJson(json, type)
    // Starts false and is only ever set to true, by a spinner or checkbox change. It is plain
    // remember state, so it is lost if the screen is recreated while the view model keeps the
    // edits.
    var isButtonEnabled by remember { mutableStateOf(false) }
    // Kept current by the Column's onGloballyPositioned callback and handed to validateForm
    // together with the scroll state, the density and the coroutine scope.
    var contentHeight by remember { mutableIntStateOf(0) }
    var formYPosition by remember { mutableFloatStateOf(0f) }
    var validationProtocols = remember { mutableStateOf<List<RFormValidationProtocol?>>(emptyList()) }
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Runs on ON_CREATE, not on every recomposition; the incoming data seeds the view model only
    // while it holds none, so a recreated screen keeps the edits. The screen-view event is sent at
    // that point too.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        if (!vm.isDataSeeded) {
            vehicleResponseData?.let { vm.setVehicleData(it) }
        }
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/vehiculo"))
    }

    // The third argument tells the header holder whether the service state is LOADING.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(R.string.profile_vehicle_toolbar_title),
                iconLeft = R.drawable.ic_close_light,
                onLeftIconClick = {
                    if (isButtonEnabled) {
                        // Unsaved edits exist, so the Exit dialog is requested instead of leaving;
                        // CustomVehicleDataDialog then decides whether to pop.
                        vm.setDialogType(DialogType.Exit)
                    } else {
                        navController.popBackStack()
                    }
                }
            )
        },
        {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // onGloballyPositioned sits before verticalScroll, so it reports the height of the
                // scrolling container rather than the full scrolled content.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = 20.dp
                        )
                        .onGloballyPositioned { coordinates ->
                            contentHeight = coordinates.size.height
                        }
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.navigationBars)

                ) {
                    Text(
                        modifier = Modifier.padding(vertical = 30.dp),
                        style = title26L,
                        text = stringResource(R.string.profile_vehicle_title)
                    )

                    // The spinner shows catalogue names, and the picked text is mapped back to a
                    // DrivingLicenseDto by name. If no entry matches, find returns null and null
                    // is passed to setDrivingLicense.
                    RSpinner(
                        title =
                            stringResource(R.string.profile_vehicle_driving_license),
                        list =
                            drivingLicenses.map { it.name },
                        placeholder =
                            stringResource(R.string.profile_vehicle_driving_license_placeholder),
                        selectedItem =
                            vehicleData.value.drivingLicense?.description,
                        onItemSelected = { _, result ->
                            isButtonEnabled = true
                            vm.setDrivingLicense(drivingLicenses.find { it.name == result })
                        },
                    )

                    Text(
                        text = stringResource(R.string.profile_vehicle_vehicle_type_header),
                        modifier = Modifier.padding(top = 30.dp),
                        style = body18M,
                        color = randstadDarkBlue100
                    )

                    Text(
                        text = stringResource(R.string.profile_vehicle_vehicle_type_description),
                        modifier = Modifier.padding(vertical = 20.dp),
                        style = body16S,
                        color = randstadDarkBlue50
                    )

                    // Each checkbox toggle reports the catalogue entry and its new checked state;
                    // the view model applies it to the vehicle data, which flows back through
                    // collectAsState.
                    VehicleCustomExpandable(vehicleData.value) { data, isChecked ->
                        isButtonEnabled = true
                        vm.setVehicleCheck(data, isChecked)
                    }

                    // The save button overlays the bottom of the Box, so this gap lets the last
                    // checkboxes scroll clear of it.
                    Spacer(modifier = Modifier.height(130.dp))
                }

                // Declared after the Column and given zIndex 1 so it draws on top of the scrolling
                // content. It is pinned to the bottom and padded above the navigation bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(
                            horizontal = 20.dp
                        )
                        .padding(
                            bottom = 20.dp
                        )
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {
                        validateForm(
                            validationProtocols.value,
                            scrollState,
                            contentHeight,
                            density,
                            coroutineScope,
                            formYPosition
                        ) { isValidForm, _ ->
                            if (isValidForm) {
                                // Only a valid form reaches the save call; the second callback
                                // argument from validateForm is ignored.
                                vm.saveVehicleData()
                            }
                        }
                    },
                    text = stringResource(R.string.profile_edit_contract_data_button_text),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled
                )

                // Rendered inside the Box so any error, success or exit dialog appears over the
                // form whenever the corresponding state is set.
                VehicleEditDialog(
                    serviceState.value,
                    navController,
                    dialogType.value,
                    vehicleData.value
                )
            }
        },
        serviceState.value.state == ServiceStateTypes.LOADING
    )

    // Applies the same rule as the header's close icon: with edits pending, system back opens the
    // Exit dialog rather than popping.
    BackHandler {
        run {
            if (isButtonEnabled) {
                vm.setDialogType(DialogType.Exit)
            } else {
                navController.popBackStack()
            }
        }
    }
}

@Composable
private fun GenericDialogs(
    state: ServiceState,
    onDismiss: () -> Unit,
    onConfirmation: () -> Unit
) {

    // Resolves the view model from the current ViewModelStoreOwner only to send the error and save
    // analytics.
    val model = viewModel<VehicleDataEditViewModel>()

    // The analytics calls run once each time the state enters ERROR or SUCCESS. Any other state
    // shows nothing.
    when (state.state) {
        ServiceStateTypes.ERROR -> {
            LaunchedEffect(Unit) { model.sendErrorAnalytic() }
            RGenericErrorDialog(
                onConfirmation = onDismiss
            )
        }

        ServiceStateTypes.SUCCESS -> {
            LaunchedEffect(Unit) { model.sendSaveAnalytic() }
            // Hides the dialog first through onDismiss, then runs the caller's confirmation, which
            // here navigates back with the result.
            RGenericSuccessDialog(
                onConfirmation = {
                    onDismiss()
                    onConfirmation()
                }
            )
        }

        else -> {}
    }
}

@Composable
fun VehicleEditDialog(
    serviceState: ServiceState,
    navController: NavHostController,
    dialogType: DialogType,
    vehicleData: VehicleResponseDto
) {
    val model = viewModel<VehicleDataEditViewModel>()

    // Both the error and the success dialog dismiss through hideErrorDialog. Only success
    // confirmation returns vehicleData under the VehicleResponseDto navigation key and pops.
    GenericDialogs(state = serviceState, onDismiss = { model.hideErrorDialog() }, onConfirmation = {
        navController.setNavigationResultAndPop(NavArgs.VehicleResponseDto.key, vehicleData
        )
    })

    // Resetting the dialog type to None is what removes the exit dialog; popping happens only
    // through onBackNavigation.
    CustomVehicleDataDialog(
        type = dialogType, onBackNavigation = {
            navController.popBackStack()
        }, onDismiss = { model.setDialogType(DialogType.None) }
    )
}

@Composable
fun VehicleCustomExpandable(vehicleData: VehicleResponseDto, onItemClick: (data: VehicleTypesDto, Boolean) -> Unit) {
    // The vehicle-type catalogue defines which categories and checkboxes exist, while vehicleData
    // supplies only their counts and checked states. Like the licence list, it is parsed on each
    // recomposition.
    val categoryType = object : TypeToken<ArrayList<VehicleTypesCategoryDto>>() {}.type
    val json = JsonDataHelper.getJsonDataFromNode(LocalContext.current, "vehicleTypes")
    val categoryTypes: ArrayList<VehicleTypesCategoryDto> = Gson().fromJson(json, categoryType)

    Column(
        Modifier.padding(top = 5.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // A category whose id getByCategoryId does not resolve (null) is skipped entirely, so it
        // gets neither an icon nor a selector.
        categoryTypes.forEach { category ->
            val multiSelectTypes = VehicleCategoryTypes.getByCategoryId(category.categoryId)

            multiSelectTypes?.let {
                // The counter is the number of active types stored for this category in
                // vehicleData. For example, three stored types with two active give 2, and a
                // category absent from vehicleData gives 0.
                RCollapsableCustomSelector(
                    leftIcon = painterResource(it.icon),
                    title = category.categoryName.lowercase(),
                    counter = vehicleData.vehicleTypes.find { it.categoryId == category.categoryId }?.vehicleTypes?.count { it.active }
                        ?: 0,
                    content = {
                        VehicleExpandableContent(
                            vehicle = category,
                            vehicleData = vehicleData,
                            onItemClick = { data, isChecked -> onItemClick(data, isChecked) }
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun VehicleExpandableContent(vehicle: VehicleTypesCategoryDto, vehicleData: VehicleResponseDto, onItemClick: (VehicleTypesDto, isChecked: Boolean) -> Unit) {
    Column(
        Modifier.padding(start = 50.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The checked state is looked up first by category id and then by type id in vehicleData,
        // falling back to false when either is missing. A catalogue type not yet stored therefore
        // shows unchecked.
        vehicle.vehicleTypes.forEach { vehicleType ->
            RCheckBox(
                text = vehicleType.name.lowercase(),
                checked = vehicleData.vehicleTypes.find { it.categoryId == vehicle.categoryId }?.vehicleTypes?.find { it.id == vehicleType.id }?.active
                    ?: false,
                onCheckedChange = { onItemClick(vehicleType, it) }
            )
        }
    }
}

@Composable
private fun CustomVehicleDataDialog(type: DialogType, onBackNavigation: () -> Unit, onDismiss: () -> Unit) {

    // Only DialogType.Exit produces a dialog; None and any other value render nothing.
    if (type == DialogType.Exit) {
        // Confirming only resets the dialog type, so the user stays on the screen. Dismissing
        // resets it and then pops the back stack, discarding unsaved edits.
        RGenericExitDialog(
            onConfirmation = onDismiss,
            onDismiss = {
                onDismiss()
                onBackNavigation()
            }
        )
    }
}
