/*
 * Groups dialog variants under one sealed class; two carry a message string, and the other three
 * are singletons with no data.
 */
package renteto.randstad_candidates.model

sealed class WizardMinDialogType : DialogType() {
  data class CandidateEmptyPhoneError(val message: String) : DialogType()
  data class DocChangedError(val message: String) : DialogType()
  data object DocChangedSuccess : DialogType()
  data object CandidateSaveError : DialogType()
  data object CandidateSaveSuccess : DialogType()
}
