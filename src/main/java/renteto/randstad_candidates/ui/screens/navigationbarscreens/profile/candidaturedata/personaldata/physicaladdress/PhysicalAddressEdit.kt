/*
 * A Compose screen for editing a candidate's physical address, driven by a
 * PhysicalAddressEditViewModel whose flows supply the service state, dialog type, address,
 * provinces and cities. On creation the view model is seeded with the given address. The eight
 * fields are composed inside RForm, which reports their validation protocols into validationList.
 * The fields also receive buttonState, and that value both enables the save button and decides
 * whether leaving shows an exit dialog. Dialogs react to the service state and the dialog type.
 * The two selection helpers at the end cascade a country or province choice by clearing the values
 * that depend on it.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

import es.randstad.empleo.R

import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericSuccessDialog
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@ExperimentalFoundationApi
@ExperimentalGlideComposeApi
@ExperimentalMaterial3Api
@ExperimentalTextApi
@Composable
fun PhysicalAddressEdit(
    vm: PhysicalAddressEditViewModel = viewModel(),
    addressDataResponseDto: AddressDataResponseDto? = null,
    navController: NavHostController,
    activity: Activity? = null,
    fromPersonalData: Boolean,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val rConfigManager = RandstadConfigManager(context)
    val uiState by vm.serviceState.collectAsState()
    val dialogType by vm.dialogType.collectAsState()
    // The State objects are kept as well as the delegated values so that the field composables
    // below get the State itself and read its current value on their own.
    val addressDataState = vm.addressDataDto.collectAsState()
    val addressDataDto by addressDataState
    val provincesState = vm.provinces.collectAsState()
    val provinces by provincesState
    val citiesState = vm.cities.collectAsState()
    val cities by citiesState
    // contentHeight and formYPosition are written by the onGloballyPositioned listeners below and
    // handed, together with scrollState, density and scope, to the save action.
    val contentHeight = remember { mutableIntStateOf(0) }
    val formYPosition = remember { mutableFloatStateOf(0f) }
    // Starts false, so the save button is disabled and back leaves directly. Once it is true, back
    // opens the Exit dialog instead (see the BackHandler). It is shared with every field and with
    // the header's exit action.
    val buttonState = remember { mutableStateOf(false) }
    // Filled by RForm through ValidationProtocolsListener and read only by the save action.
    val validationList = remember { mutableStateOf(listOf<RFormValidationProtocol>()) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Runs when the lifecycle reaches ON_CREATE. If no address was passed, an address with all
    // eight values null is used, so the view model always holds an object.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.setAddressData(
            addressDataResponseDto ?: AddressDataResponseDto(null, null, null, null, null, null, null, null)
        )
    }
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                subtype = RToolbarSubtypes.PHYSICAL_ADDRESS_EDIT,
                onLeftIconClick = PhysicalAddressExitAction(vm, activity, buttonState, navController)
            )
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // onGloballyPositioned sits before verticalScroll, so the height it reports is
                // that of the scrolling viewport rather than of the full scrolled content.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .onGloballyPositioned(onGloballyPositioned = ContentHeightListener(contentHeight))
                        .verticalScroll(
                            state = scrollState
                        )
                        .windowInsetsPadding(
                            insets = WindowInsets.navigationBars
                        ),
                ) {
                    Text(
                        stringResource(id = R.string.profile_edit_contract_physical_address_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L
                    )
                    // The subtitle appears only when the screen was not opened from the personal
                    // data flow.
                    if (!fromPersonalData){
                        Text(
                            stringResource(id = R.string.profile_edit_contract_physical_address_subtitle),
                            modifier = Modifier.padding(top = 15.dp),
                            style = body16S,
                            color = randstadDarkBlue50,
                            fontSize = 25.sp
                        )
                    }

                    // Each entry returns a nullable validation protocol. The country, province,
                    // city and second-line entries invoke the composable that their helper
                    // returns, hence the trailing (). Country, province, city, postal code and
                    // road type read the view model's State, while the first line, number and
                    // second line receive the addressDataResponseDto parameter as passed in.
                    RForm(
                        modifier = Modifier
                            .padding(top = 25.dp)
                            .onGloballyPositioned(
                                onGloballyPositioned = FormYPositionListener(formYPosition)
                            ),
                        fields =
                        listOf<@Composable () -> RFormValidationProtocol?>(
                            { CountryFieldContent(rConfigManager, addressDataState, vm, buttonState)() },
                            { ProvinceFieldContent(provincesState, addressDataState, vm, buttonState)() },
                            { CityFieldContent(citiesState, addressDataState, vm, buttonState)() },
                            { PostalCodeField(addressDataState, vm, buttonState) },
                            { RoadTypeField(addressDataState, vm, buttonState) },
                            { FirstAddressLineField(addressDataResponseDto, vm, buttonState) },
                            { NumberField(addressDataResponseDto, vm, buttonState) },
                            { PhysicalAddressSecondLineField(addressDataResponseDto, vm, buttonState)() }
                        ),
                        setValidationProtocols = ValidationProtocolsListener(validationList)
                    )
                }
                // Declared after the Column inside the Box, with zIndex 1 and bottom alignment, so
                // it draws over the scrolling form instead of scrolling with it.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(
                            insets = WindowInsets.navigationBars
                        ),
                    text = stringResource(id = R.string.profile_edit_contract_data_button_text),
                    enabled = buttonState.value,
                    type = RButtonStates.FILLED,
                    onClick =
                    PhysicalAddressValidateForm(scrollState, density, scope, validationList, contentHeight, formYPosition, vm)
                )
            }
            PhysicalAddressDialog(
                serviceState = uiState,
                controller = navController,
                type = dialogType,
                activity = activity
            )
        }, showProgressDialog = uiState.state == ServiceStateTypes.LOADING
    )
    // finish() returns Unit, so the elvis falls through to popBackStack only when activity is
    // null. For example, with buttonState false and no activity, the nav stack is popped. With
    // buttonState true, nothing navigates until the Exit dialog is answered.
    BackHandler {
        if (buttonState.value) vm.setDialogType(DialogType.Exit) else activity?.finish()
            ?: navController.popBackStack()
    }
}

@ExperimentalComposeUiApi
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@ExperimentalTextApi
@Composable
private fun CustomPhysicalAddressDialog(
    type: DialogType,
    onBackNavigation: () -> Unit,
    onDismiss: () -> Unit
) {
    // Confirming the Exit dialog only closes it and keeps the user editing. Dismissing it closes
    // it and then navigates back. Every other dialog type renders nothing here.
    when (type) {
        DialogType.Exit -> RGenericExitDialog(
            onConfirmation = { onDismiss() }, onDismiss = { onDismiss(); onBackNavigation() }
        )
        else -> {}
    }
}

@ExperimentalComposeUiApi
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@ExperimentalTextApi
@Composable
private fun PhysicalAddressDialog(
    serviceState: ServiceState,
    controller: NavHostController,
    type: DialogType,
    activity: Activity?
) {
    // This looks the view model up again from the current owner. It is therefore the screen's
    // instance only when the screen used its default vm argument.
    val model: PhysicalAddressEditViewModel = viewModel()
    GenericDialogs(
        state = serviceState,
        onDismiss = {
            model.hideErrorDialog()
        },
        onConfirmation = {
            activity?.finish() ?: controller.popBackStack()
        }
    )
    CustomPhysicalAddressDialog(
        type = type,
        onBackNavigation = {
            activity?.finish() ?: controller.popBackStack()
        },
        onDismiss = {
            model.setDialogType(DialogType.None)
        }
    )
}

@ExperimentalComposeUiApi
@Composable
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@ExperimentalTextApi
private fun GenericDialogs(
	state: ServiceState,
	onDismiss: () -> Unit,
	onConfirmation: () -> Unit,
) {
	// ERROR shows a dialog whose confirmation only hides the error. SUCCESS hides it and then
	// leaves the screen. LOADING is shown instead through showProgressDialog on the header holder,
	// and other states show nothing.
	when (state.state) {
		ServiceStateTypes.ERROR -> {
			RGenericErrorDialog(
				onConfirmation = { onDismiss() }
			)
		}
		ServiceStateTypes.SUCCESS -> {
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

/**
 * Looks up the chosen text against the configured residence countries by description. When there
 * is a match, the country is stored and its provinces are requested by numeric id. When there is
 * none, the country is set to null and both lists are emptied. In either case the province, city
 * and postal code are reset, because they belonged to the previous country.
 */
internal fun onCountryItemSelected(
	it: String,
	rConfigManager: RandstadConfigManager,
	model: PhysicalAddressEditViewModel
) {
	val country = rConfigManager.getConfigResidenceCountriesValue().find { country -> country.description == it }
	model.setCountry(country)
	if (country != null) {
		model.getProvinces(countryId = country.id.toInt())
		// Only cities are cleared here, because the provinces list is refilled by getProvinces.
		model.setCitiesList(listOf())
	} else {
		model.setProvincesList(listOf())
		model.setCitiesList(listOf())
	}
	model.setProvince(null)
	model.setCity(null)
	model.setPostalCode("")
}

/**
 * Matches by province name and takes the first one if names repeat. A match requests that
 * province's cities, passing "" when its id is null. No match empties the city list. The city is
 * always reset, but unlike the country helper, the postal code is kept.
 */
internal fun onProvinceItemSelected(
	it: String,
	provinces: List<ProvinceDto>,
	model: PhysicalAddressEditViewModel
) {
	val province = provinces.firstOrNull { item -> item.name == it }
	model.setProvince(province)
	if (province != null) {
		model.getCities(province.id ?: "")
		// Stored on the validator object itself, so the value, which may be null, outlives this
		// call and is seen by any later validation that reads it.
		RandstadFormValidator.validationCondition = province.id
	} else {
		model.setCitiesList(listOf())
	}
	model.setCity(null)
}
