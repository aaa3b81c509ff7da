/*
 * Groups five dialog variants as singleton objects that extend DialogType and hold no data.
 */
package renteto.randstad_candidates.model

sealed class WizardProfileDialogType : DialogType() {
  object ParseCvError : DialogType()
  object ProfileInfoError : DialogType()
  object ProfileDeleteStudy : DialogType()
  object ProfileDeleteExperience : DialogType()
  object ProfileDeleteLang : DialogType()
}
