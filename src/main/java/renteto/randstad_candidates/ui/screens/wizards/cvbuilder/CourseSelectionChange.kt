/*
 * Selection callback that writes a course card's checked state at its index in the course item's
 * isSelected list.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal class CourseSelectionChange(
    private val vm: WizardCvBuilderViewModel,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        vm.coursesItem.value
            .isSelected[index] = value
    }
}
