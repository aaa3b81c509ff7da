/*
 * Returns a checkbox callback writing the checked state to index 0 of the vehicle info item's
 * isSelected list.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal fun VehicleInfoSelectedCallback(vm: WizardCvBuilderViewModel): (Boolean) -> Unit = { checked ->
    val item = vm.vehicleInfoItem.value as CvBuilderItemType.VehicleInfoItem
    item.isSelected[0] = checked
}
