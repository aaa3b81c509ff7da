package renteto.randstad_candidates.ui.screens.wizards.min

import java.util.ArrayList

import renteto.randstad_candidates.RandstadApplication

/**
 * Fetches provinces filtered by country id for the wizard context.
 */
internal class ProvincesCall(private val viewModel: WizardMinViewModel) {

    /**
     * Returns the provinces list or null on error.
     */
    suspend operator fun invoke(): ArrayList<*>? = try {
        // A missing country id falls back to 11. A non-numeric value throws inside the try and
        // yields null.
        val countryId = viewModel.candidateWizardDto.value.addressCountryId?.toInt() ?: "11".toInt()
        viewModel.myProfileService.getProvinces(
            RandstadApplication.accessToken,
            countryId
        )
    } catch (_: Exception) {
        null
    }
}
