/*
 * Sealed dialog type nesting one object, AccreditationDelete, which extends DialogType.
 */
package renteto.randstad_candidates.model

sealed class AccreditationsDialogType : DialogType() {
  data object AccreditationDelete : DialogType()
}
