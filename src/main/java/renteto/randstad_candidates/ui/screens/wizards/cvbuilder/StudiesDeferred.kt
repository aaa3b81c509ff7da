/*
 * Calling an instance suspends and returns whatever getCvStudies yields from the view model's
 * myProfileV2ComposeService.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

internal class StudiesDeferred(
    private val viewModel: WizardCvBuilderViewModel
) {
    suspend operator fun invoke() = viewModel.myProfileV2ComposeService.getCvStudies()
}
