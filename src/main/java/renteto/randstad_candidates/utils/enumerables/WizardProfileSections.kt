/*
 * Profile wizard steps, each with a fragment tag and Spanish title; WELCOME has no title text.
 */
package renteto.randstad_candidates.utils.enumerables

enum class WizardProfileSections(val fragmentTag: String, val title: String) {
    WELCOME("WIZARD_PROFILE_FRAGMENT_WELCOME", ""),
    EXPERIENCE("WIZARD_PROFILE_FRAGMENT_SECTION_EXPERIENCE", "experiencia"),
    EDUCATION("WIZARD_PROFILE_FRAGMENT_SECTION_EDUCATION", "estudios");
}
