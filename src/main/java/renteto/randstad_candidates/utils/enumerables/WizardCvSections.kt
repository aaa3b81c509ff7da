/*
 * Steps of the CV wizard, each giving a fragment tag and a Spanish section title; WELCOME has no
 * title text.
 */
package renteto.randstad_candidates.utils.enumerables

enum class WizardCvSections(val fragmentTag: String, val title: String) {
    WELCOME("WIZARD_CV_FRAGMENT_WELCOME", ""),
    EXPERIENCE("WIZARD_CV_FRAGMENT_SECTION_EXPERIENCE", "experiencia"),
    EDUCATION("WIZARD_CV_FRAGMENT_SECTION_EDUCATION", "estudios"),
    LANGUAGES("WIZARD_CV_FRAGMENT_SECTION_LANGUAGES", "idiomas"),
    SKILLS("WIZARD_CV_FRAGMENT_SECTION_SKILLS", "habilidades");
}
