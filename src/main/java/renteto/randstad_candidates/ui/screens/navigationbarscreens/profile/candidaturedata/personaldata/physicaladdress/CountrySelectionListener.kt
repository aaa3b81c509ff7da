/*
 * Handles a country pick. It enables the save button first, then passes the chosen description,
 * config manager and view model to onCountryItemSelected; the index is ignored.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.utils.managers.RandstadConfigManager

internal class CountrySelectionListener(
    private val randstadConfigManager: RandstadConfigManager,
    private val viewModel: PhysicalAddressEditViewModel,
    private val isButtonEnabled: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, item: String) {
        isButtonEnabled.value = true
        onCountryItemSelected(item, randstadConfigManager, viewModel)
    }
}
