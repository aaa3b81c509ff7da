/*
 * Wraps a remove callback in a function object that forwards every call.
 */
package renteto.randstad_candidates.ui.components.composables.custom

private class RCourseRemoveClick (
  private val onRemoveClick: () -> Unit
): () -> Unit {
  override fun invoke() {
    onRemoveClick()
  }
}
