/*
 * Names three job call dialogs; each object extends DialogType directly, not this sealed class.
 */
package renteto.randstad_candidates.model

sealed class JobCallsDialogType : DialogType() {
    data object JobCallCanceled : DialogType()
    data object JobCallNotAssigned : DialogType()
    data object JobCallNotAttended : DialogType()
}
