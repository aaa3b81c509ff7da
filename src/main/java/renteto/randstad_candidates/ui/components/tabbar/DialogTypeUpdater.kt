/*
 * Callback that stores each given DeepLinksDialogType in shared Compose state, replacing the
 * previous value so readers recompose.
 */
package renteto.randstad_candidates.ui.components.tabbar

import androidx.compose.runtime.MutableState

import renteto.randstad_candidates.model.DeepLinksDialogType

internal class DialogTypeUpdater(
  private val dialogType: MutableState<DeepLinksDialogType?>
) : (DeepLinksDialogType) -> Unit {
  override fun invoke(value: DeepLinksDialogType) {
    dialogType.value = value
  }
}
