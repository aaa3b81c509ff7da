/*
 * Callback that closes both bottom sheets by writing to the two state holders it was built with.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes

class MainScreenHideSheetsLambda(
    private val showDiscoverRequirementsBottomSheet: MutableState<Boolean>,
    private val showImpulseFeatureBottomSheet: MutableState<ImpulseFeatureTypes?>
) : () -> Unit {
    override fun invoke() {
        showDiscoverRequirementsBottomSheet.value = false
        // Null means no impulse feature sheet is requested.
        showImpulseFeatureBottomSheet.value = null
    }
}
