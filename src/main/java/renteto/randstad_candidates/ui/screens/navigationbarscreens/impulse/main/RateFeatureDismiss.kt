/*
 * Dismiss handler that resets the RateFeatureBO's comment and rating before calling onDismiss, so
 * the object keeps no unsubmitted input.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import renteto.randstad_candidates.model.dialog.RateFeatureBO

internal class RateFeatureDismiss(
    private val rateFeatureBO: RateFeatureBO,
    private val onDismiss: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        rateFeatureBO.apply {
            this.comment = ""
            this.rating = -1f
        }
        onDismiss()
    }

}
