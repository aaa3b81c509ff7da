/*
 * Function object whose invocation triggers the view model's CV generation.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal class GenerateCvAction(private val vm: WizardCvBuilderViewModel) : () -> Unit {
override fun invoke() {
vm.generateCV()
}
}
