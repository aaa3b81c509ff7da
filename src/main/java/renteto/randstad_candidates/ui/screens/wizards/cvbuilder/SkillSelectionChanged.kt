/*
 * A selection callback that stores one skill's checked state in the view model's SkillsItem flags
 * at a fixed index.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

class SkillSelectionChanged(
    private val vm: WizardCvBuilderViewModel,
    private val index: Int
) : (Boolean) -> Unit {
    /**
     * Unlike the courses callback, this does not pad the list, so index must already exist in
     * isSelected.
     */
    override fun invoke(selected: Boolean) {
        (vm.skillsItem.value as CvBuilderItemType.SkillsItem).isSelected[index] = selected
    }
}
