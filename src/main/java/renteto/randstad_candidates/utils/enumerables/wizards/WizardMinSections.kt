/*
 * Lists the steps of the minimal wizard, each with the tag that names the fragment shown for it.
 */
package renteto.randstad_candidates.utils.enumerables.wizards

enum class WizardMinSections(val fragmentTag: String) {
    ERROR("WIZARD_MIN_FRAGMENT_ERROR"), FORGOT_EMAIL("WIZARD_MIN_FORGOT_EMAIL"),
    WELCOME("WIZARD_MIN_FRAGMENT_WELCOME"), PERSONAL("WIZARD_MIN_FRAGMENT_PERSONAL"),
    LOCATION("WIZARD_MIN_FRAGMENT_LOCATION"), DONE("WIZARD_MIN_FRAGMENT_DONE"),
}
