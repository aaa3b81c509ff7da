/*
 * Three CV wizard modes; the current one is passed to isMinInfoInformed.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

enum class WizardCvMode {
  MANUAL,
  AUTOMATIC,
  BUILDER,
}
