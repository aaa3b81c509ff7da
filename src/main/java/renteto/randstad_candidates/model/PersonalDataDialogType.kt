/*
 * Groups seven singleton dialog kinds for personal-data screens inside a sealed class that itself
 * extends DialogType.
 */
package renteto.randstad_candidates.model

sealed class PersonalDataDialogType : DialogType() {

    object ChangeEmailConfirmationDialog : DialogType()
    object ChangePhoneConfirmationDialog : DialogType()
    object NationalityDialog : DialogType()
    object DocEditSettings : DialogType()
    object DocCantEditSettings : DialogType()
    object SOLPhoneRequestDialog : DialogType()
    object SOLMailRequestDialog : DialogType()

}
