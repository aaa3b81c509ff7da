package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState

class MainScreenHideSheetsLambda(
    private val showDiscoverRequirementsBottomSheet: MutableState<Boolean>,
    private val showImpulseFeatureBottomSheet: MutableState<OpenThermoSlide?>
) : () -> Unit {
    /**
     * Closes both sheets. For the impulse sheet, null means closed.
     */
    override fun invoke() {
        showDiscoverRequirementsBottomSheet.value = false
        showImpulseFeatureBottomSheet.value = null
    }
}
