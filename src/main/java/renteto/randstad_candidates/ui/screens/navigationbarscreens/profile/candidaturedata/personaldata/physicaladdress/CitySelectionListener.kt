/*
 * Handles a city pick by enabling the save button, then resolving the chosen name back to a
 * LocationDto for the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.LocationDto

internal class CitySelectionListener(
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>,
    private val cities: State<List<LocationDto>>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, item: String) {
        isButtonEnabled.value = true
        // The first city whose name equals the text wins; if none matches, setCity receives null.
        // The index is ignored.
        viewModel.setCity(cities.value.find { it.name == item })
    }
}
