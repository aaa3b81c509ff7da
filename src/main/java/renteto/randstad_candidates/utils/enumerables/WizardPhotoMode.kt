/*
 * Photo wizard modes, each naming the welcome layout resource to use.
 */
package renteto.randstad_candidates.utils.enumerables

import es.randstad.empleo.R

enum class WizardPhotoMode(val wizardResourceId: Int) {
    WIZARD_FLOW(R.layout.fragment_wizard_photo_welcome),
    IN_FLOW(R.layout.fragment_wizard_photo_welcome_in)
}
