/*
 * Groups four data-object dialog variants extending DialogType; none hold fields, so each exists
 * once.
 */
package renteto.randstad_candidates.model

sealed class WizardVideoDialogType : DialogType() {
  data object VideoAlreadyUploaded : DialogType()
  data object DeleteVideo : DialogType()
  data object UploadVideoCancel : DialogType()
  data object DownloadVideoCancel : DialogType()
}
