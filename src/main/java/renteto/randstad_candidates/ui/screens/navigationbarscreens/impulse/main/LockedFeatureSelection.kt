package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures

internal class LockedFeatureSelection(
    private val vm: ImpulseViewModel,
    private val lockedFeatures: List<ImpulseFeatures>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The index is read only on click, so it must still be within lockedFeatures.
        vm.onFeatureSelected(lockedFeatures[index])
    }

}
