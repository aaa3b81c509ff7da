/*
 * Confirm handler for a feature-rating dialog: copies the current comment and rating states into
 * the given RateFeatureBO, then passes that same object to onAccept.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.dialog.RateFeatureBO

internal class RateFeatureAccept(
    private val rateFeatureBO: RateFeatureBO,
    private val onAccept: (RateFeatureBO) -> Unit,
    private val comment: MutableState<String>,
    private val rating: MutableFloatState
) : () -> Unit {

    override fun invoke() {
        rateFeatureBO.apply {
            this.comment = this@RateFeatureAccept.comment.value
            // Drops the fraction toward zero, so 3.7 becomes 3.0.
            this.rating = this@RateFeatureAccept.rating.floatValue.toInt().toFloat()
        }
        onAccept(rateFeatureBO)
    }

}
