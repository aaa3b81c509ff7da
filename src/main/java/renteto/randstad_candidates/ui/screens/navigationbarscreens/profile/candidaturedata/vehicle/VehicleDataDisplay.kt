/*
 * Shows the read-only vehicle section of the candidate profile, with the driving licence and the
 * vehicle list, under a fixed header whose left icon pops the navigation stack. Vehicle data and
 * service state come from the view model as StateFlows collected into Compose state, so each
 * emission recomposes the screen. showSpinner is called on creation and the data is loaded again
 * on every resume. The section's action navigates to the vehicle edit screen with the data
 * currently shown.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.vehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import es.randstad.empleo.R
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

@Composable
fun VehicleDataDisplay(model: VehicleDataDisplayViewModel = viewModel()) {
    val vehicleData by model.vehicleData.collectAsState()
    val serviceState by model.serviceState.collectAsState()
    val controller = localNavController.current
    val scrollState = rememberScrollState()


    // ON_CREATE is delivered before ON_RESUME, so showSpinner runs ahead of the first
    // loadVehicleData call.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
        model.showSpinner()
    }

    // This runs on every resume, including the return from the edit screen, so the data is fetched
    // again each time the screen comes back to the foreground.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        model.loadVehicleData()
    }

    RFixedHeaderHolder (
        header = {
            RFixedGenericHeader (
                text = stringResource(id = R.string.secondary_bar_component_vehicle_title),
                onLeftIconClick = {
                    controller.popBackStack()
                }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState)
                    .windowInsetsPadding(insets = WindowInsets.navigationBars),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RFormSectionDisplay(
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .padding(bottom = 15.dp),
                    title = stringResource(id = R.string.profile_vehicle_title),
                ) {
                    // Passes the vehicleData from the last collected emission, so the edit screen
                    // starts from the values on display.
                    Screens.VehicleDataEdit.navigateWithData(controller, vehicleData)
                }

                RFormDataDisplay(
                    label = stringResource(id = R.string.profile_vehicle_driving_license),
                    value = vehicleData.drivingLicense?.description
                        ?: "sin informar"
                )

                RFormDataDisplay(
                    modifier = Modifier.padding(top = 15.dp),
                    label = stringResource(id = R.string.profile_vehicle_type_of_vehicle),
                    value = model.getVehicleList(vehicleData)
                )
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )

}
