package renteto.randstad_candidates.ui.screens.wizards.min

import java.util.ArrayList

/**
 * Fetches the list of nationalities from the commons service.
 */
internal class NationalityCall(private val viewModel: WizardMinViewModel) {

    /**
     * Returns the nationalities list or null on error.
     */
    suspend operator fun invoke(): ArrayList<*>? = try {
        viewModel.commonsService.getNationalities()
    } catch (_: Exception) {
        // Every exception becomes null, so callers must treat null as a failed fetch.
        null
    }
}
