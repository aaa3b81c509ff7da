package renteto.randstad_candidates.ui.screens.wizards.min

import java.util.ArrayList

import renteto.randstad_candidates.RandstadApplication

/**
 * Fetches locations filtered by province id and country id for the wizard context.
 */
internal class LocationsCall(private val viewModel: WizardMinViewModel) {

    /**
     * Returns the locations list or null on error.
     */
    suspend operator fun invoke(): ArrayList<*>? = try {
        // A missing province id is sent as an empty string rather than omitted.
        val provinceId = viewModel.candidateWizardDto.value.addressProvinceId ?: ""
        // A missing country id falls back to 11. A non-numeric id throws NumberFormatException,
        // which the catch turns into null.
        val countryId = viewModel.candidateWizardDto.value.addressCountryId?.toInt() ?: "11".toInt()
        viewModel.myProfileService.getLocations(
            RandstadApplication.accessToken,
            provinceId,
            countryId
        )
    } catch (_: Exception) {
        null
    }
}
