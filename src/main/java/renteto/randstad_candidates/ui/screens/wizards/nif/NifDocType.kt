/*
 * Two constants, DOCUMENT and PHOTO; WizardNifViewModel.typeOrigin starts as DOCUMENT.
 */
package renteto.randstad_candidates.ui.screens.wizards.nif

enum class NifDocType {
    DOCUMENT,
    PHOTO
}
