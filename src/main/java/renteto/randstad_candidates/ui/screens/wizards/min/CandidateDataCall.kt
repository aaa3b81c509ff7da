package renteto.randstad_candidates.ui.screens.wizards.min

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

/**
 * Fetches candidate base data for the wizard context.
 */
internal class CandidateDataCall(private val viewModel: WizardMinViewModel) {

    /**
     * Returns [CandidateBaseDto] or null on error.
     */
    suspend operator fun invoke(): CandidateBaseDto? = try {
        // The token and candidate id are read from the application at each call, not when this
        // object is built.
        viewModel.myProfileComposeServiceImpl.getCandidateBase(
            RandstadApplication.accessToken,
            RandstadApplication.candidateId
        )
    } catch (_: Exception) {
        // Any exception becomes null, so callers cannot tell which failure occurred.
        null
    }
}
