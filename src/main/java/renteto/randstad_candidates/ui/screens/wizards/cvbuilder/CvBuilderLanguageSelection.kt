/*
 * Writes a Boolean into the view model's language selection flags at a fixed index. The cast fails
 * if the item is not a LanguageItem.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal class CvBuilderLanguageSelection(
    private val vm: WizardCvBuilderViewModel,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        (vm.languageItem.value as CvBuilderItemType.LanguageItem).isSelected[index] = value
    }
}
