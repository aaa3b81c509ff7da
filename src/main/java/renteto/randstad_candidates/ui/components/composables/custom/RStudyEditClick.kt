/*
 * Wraps an edit callback in a function object that forwards every call.
 */
package renteto.randstad_candidates.ui.components.composables.custom

private class RStudyEditClick (
  private val onEditClick: () -> Unit
): () -> Unit {
  override fun invoke() {
    onEditClick()
  }
}
