/*
 * Defines the MaxCodeSent dialog case, a DialogType that carries a time string.
 */
package renteto.randstad_candidates.model

sealed class ConfirmPhoneDialogType : DialogType() {
    data class MaxCodeSent(val time: String) : DialogType()
}
