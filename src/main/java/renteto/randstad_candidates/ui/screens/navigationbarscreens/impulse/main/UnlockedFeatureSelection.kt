package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures

internal class UnlockedFeatureSelection(
    private val vm: ImpulseViewModel,
    private val unlockedFeatures: List<ImpulseFeatures>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The index is read only on click, so it must still be within unlockedFeatures.
        vm.onFeatureSelected(unlockedFeatures[index])
    }

}
