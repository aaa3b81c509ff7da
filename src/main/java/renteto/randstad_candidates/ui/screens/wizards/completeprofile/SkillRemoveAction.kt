/*
 * Removes a skill through the view model by its row index alone.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

internal class SkillRemoveAction(private val vm: WizardCvViewModel) : (Int, Any) -> Unit {
  override fun invoke(index: Int, item: Any) {
    vm.removeSkill(index = index)
  }
}
