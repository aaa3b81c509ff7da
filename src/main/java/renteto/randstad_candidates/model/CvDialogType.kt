/*
 * Declares four singleton dialog kinds as data objects, each extending DialogType, so each prints
 * its bare name.
 */
package renteto.randstad_candidates.model

sealed class CvDialogType : DialogType() {
    data object StudyDelete : DialogType()
    data object ExperienceDelete : DialogType()
    data object LanguagesDelete : DialogType()
    data object ProfessionalProfileMinData : DialogType()
}
