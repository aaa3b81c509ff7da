/*
 * Suspending alias that returns whatever updateLanguages returns.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

internal suspend fun WizardCvViewModel.saveLanguagesResult() = updateLanguages()
