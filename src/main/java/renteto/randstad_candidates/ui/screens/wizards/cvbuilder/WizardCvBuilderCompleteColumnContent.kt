/*
 * Draws the accreditations and vehicle-info sections of the CV builder inside a column. Each
 * section reads a result returned by back navigation under its own NavArgs key, with null as the
 * default, and passes it with the view model to an effect. Each section then shows either an empty
 * state or selectable cards, followed by outlined buttons that lead to editing. The shared
 * itemIndex state goes to the accreditation effect, each card's content and the add action.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.theme.body18M
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.navigation.NavArgs
import renteto.randstad_candidates.utils.navigation.collectNavigationResult

@Composable
fun ColumnScope.accreditationsContent(
navController: NavHostController,
vm: WizardCvBuilderViewModel,
itemIndex: MutableIntState,
accreditationsItem: CvBuilderItemType.AccreditationsItem,
vehicleInfoItem: CvBuilderItemType.VehicleInfoItem,
) {
        // Monitor accreditation back navigation
        val accreditationResult = collectNavigationResult<AccreditationsResponseDto?>(
            navController, NavArgs.AccreditationsResponseDto.key, null
        )

        // Only the accreditation effect receives itemIndex; the vehicle effect below gets just the
        // result and the view model.
        AccreditationResultEffect(accreditationResult, vm, itemIndex)

        val accreditations = accreditationsItem.accreditations

        // A non-empty list picks buttonText; a null or empty list picks buttonTextEmpty.
        val buttonText = if (accreditations?.isNotEmpty() == true)
            accreditationsItem.buttonText else accreditationsItem.buttonTextEmpty

        accreditationsItem.subtitle?.let {
            Text(
                text = it, style = body18M, modifier = Modifier
                    .padding(bottom = 10.dp)
                    .padding(start = 12.dp), color = randstadDarkBlue100
            )
        }

        // The empty state appears only for a non-null empty list; a null list falls to the else
        // branch, where forEachIndexed on null draws nothing.
        if (accreditations?.isEmpty() == true) {
            CvBuilderExpandableEmptyState(
                accreditationsItem.emptyImage, accreditationsItem.emptyString
            )
        } else {
            // Selection is looked up by position: with isSelected null or shorter than the list,
            // for example 2 flags for 3 items, item 2 shows as unselected.
            accreditations?.forEachIndexed { index, accreditationResponseDto ->
                CvBuilderCard(
                    isSelected = accreditationsItem.isSelected?.getOrElse(index) { false }
                        ?: false, onSelectionChanged = AccreditationSelectedCallback(vm, index)
                ) {
                    // The card-content object is built per item and invoked with the card's own
                    // content receiver.
                    AccreditationCardContent(accreditationResponseDto, index, navController, itemIndex)(this)
                }
            }
        }
        Spacer(Modifier.height((15.dp)))
        // The add button is always shown, whatever the list holds.
        RButton(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp), onClick = AccreditationAddAction(navController, itemIndex),
            text = buttonText,
            type = RButtonStates.OUTLINED)
        Spacer(Modifier.height((15.dp)))
        vehicleInfoItem.subtitle?.let {
            Text(
                text = it,
                style = body18M,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(bottom = 10.dp)
                    .padding(start = 12.dp),
                color = randstadDarkBlue100
            )
        }

        // Monitor vehicle back navigation
        val vehicleResult = collectNavigationResult<VehicleResponseDto?>(
            navController, NavArgs.VehicleResponseDto.key, null
        )

        // The vehicle result is collected after the accreditation UI in the same composition,
        // under a separate key.
        VehicleInfoResultEffect(vehicleResult, vm)

        val vehicleInfo = vehicleInfoItem.vehicleResponseDto
        // Only a non-null dto with no driving licence and hasVehicle false counts as empty; a null
        // dto gives null == false, which is false, so the card is drawn with null data.
        val isEmptyVehicle = vehicleInfo?.drivingLicense == null && vehicleInfo?.hasVehicle == false

        if (isEmptyVehicle) {
            CvBuilderExpandableEmptyState(
                vehicleInfoItem.emptyImage, vehicleInfoItem.emptyString
            )
        } else {
            // Only the first flag matters; a null or empty isSelected leaves the card unselected.
            CvBuilderCard(
                isSelected = vehicleInfoItem.isSelected?.getOrElse(0) { false } == true,
                onSelectionChanged = VehicleInfoSelectedCallback(vm)
            ) {
                CvBuilderVehicleInfoCard(
                    vehicleInfoItem.vehicleResponseDto,
                    onEditClick = VehicleInfoEditAction(vehicleInfo, navController)
                )
            }
        }

        // The add button shows only in the empty case; it calls navigateToVehicleEdit directly
        // instead of building VehicleInfoEditAction.
        if (isEmptyVehicle) {
            Spacer(Modifier.height((15.dp)))
            RButton(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
                onClick = { navigateToVehicleEdit(vehicleInfo, navController) },
                text = vehicleInfoItem.buttonTextEmpty,
                type = RButtonStates.OUTLINED)
        }
        Spacer(Modifier.height((15.dp)))
}
