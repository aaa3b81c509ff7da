/*
 * Names the settings-screen dialogs as singleton objects. Each object extends DialogType directly,
 * so callers can tell dialogs apart by identity.
 */
package renteto.randstad_candidates.model

sealed class SettingsDialogType : DialogType() {
    object FieldEditionRestricted : DialogType()
    object PushNotificationEnablementDialog : DialogType()
    object AlertSOLRequestDialog : DialogType()
    object SettingsChangeDialog: DialogType()
    object ChangeEmailConfirmationDialog: DialogType()
    object ChangeDocumentInfoDialog : DialogType()
    object Logout : DialogType()
}
