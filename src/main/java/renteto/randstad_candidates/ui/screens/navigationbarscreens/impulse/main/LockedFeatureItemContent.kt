/*
 * Renders one row of the locked-features lazy list and wires its click to a LockedFeatureSelection
 * that forwards the chosen feature to the view model.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures

internal class LockedFeatureItemContent(
    private val lockedFeatures: List<ImpulseFeatures>,
    private val vm: ImpulseViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within lockedFeatures, or the lookup throws.
        FeatureItem(
            feature = lockedFeatures[index],
            onFeatureSelected = LockedFeatureSelection(vm, lockedFeatures, index),
        )
    }
}
