package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.State
import renteto.randstad_candidates.model.ProvinceDto

internal class ProvinceClearListener(
    private val viewModel: PhysicalAddressEditViewModel,
    private val provinces: State<List<ProvinceDto>>
) : () -> Unit {
    /**
     * Unlike a pick, clearing does not enable the save button, so clearing alone does not count as
     * an edit.
     */
    override fun invoke() {
        // Clearing the field is handled as selecting an empty province
        onProvinceItemSelected("", provinces.value, viewModel)
    }
}
