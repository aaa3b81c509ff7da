/*
 * Handles a validation outcome by saving the physical address through the view model only when the
 * form is valid, ignoring the per-field results.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.personaldata.physicaladdress

class PhysicalAddressValidationCallback(
    private val vm: PhysicalAddressEditViewModel
) : (Boolean, List<*>) -> Unit {
    override fun invoke(validForm: Boolean, results: List<*>) {
        if (validForm) {
            vm.savePhysicalAddressData()
        }
    }
}
