/*
 * Defines the PhoneExists dialog case, a DialogType that carries a message string.
 */
package renteto.randstad_candidates.model

sealed class ChangePhoneDialogType : DialogType() {
    data class PhoneExists(val message: String) : DialogType()
}
