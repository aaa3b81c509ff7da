/*
 * Suspending alias that returns whatever updateExperiences returns.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

internal suspend fun WizardCvViewModel.saveExperiencesResult() = updateExperiences()
