/*
 * Defines the CoursesDelete dialog case, a singleton DialogType that carries no data.
 */
package renteto.randstad_candidates.model

sealed class CoursesDialogType: DialogType() {
    data object CoursesDelete : DialogType()
}
