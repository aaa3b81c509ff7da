/*
 * Returns a checkbox callback that stores the checked state at the given index in the
 * accreditations item's isSelected list.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal fun AccreditationSelectedCallback(
    vm: WizardCvBuilderViewModel,
    index: Int,
): (Boolean) -> Unit = { checked ->
    val item = vm.accreditationsItem.value as CvBuilderItemType.AccreditationsItem
    item.isSelected[index] = checked
}
