/*
 * Callback that writes the given ImpulseFeatureTypes into shared nullable Compose state; it only
 * stores non-null values and never clears the state.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes

internal class ImpulseFeatureUpdater(
  private val showImpulseFeatureBottomSheet: MutableState<ImpulseFeatureTypes?>
) : (ImpulseFeatureTypes) -> Unit {
  override fun invoke(value: ImpulseFeatureTypes) {
    showImpulseFeatureBottomSheet.value = value
  }
}
