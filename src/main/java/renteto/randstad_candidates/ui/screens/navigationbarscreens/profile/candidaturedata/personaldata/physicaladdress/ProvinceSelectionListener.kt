/*
 * Handles a province pick by enabling the save button, then delegating to onProvinceItemSelected
 * with the chosen name and the current province list.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import renteto.randstad_candidates.model.ProvinceDto

internal class ProvinceSelectionListener(
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>,
    private val provinces: State<List<ProvinceDto>>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, item: String) {
        isButtonEnabled.value = true
        // The list is read at the moment of the pick, so the current provinces are used; the index
        // is ignored.
        onProvinceItemSelected(item, provinces.value, viewModel)
    }
}
