/*
 * Sends the view model's current wizard data to the profile service, using the access token and
 * candidate id held by the application.
 */
package renteto.randstad_candidates.ui.screens.wizards.min

import retrofit2.Response
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.CandidateRequestDto

internal suspend fun WizardMinViewModel.candidateWizardMinCall(): Response<CandidateRequestDto>? =
    try {
        val accessToken = RandstadApplication.accessToken
        val candidateId = RandstadApplication.candidateId
        myProfileService.updateCandidateWizard(
            accessToken,
            candidateId,
            _candidateWizardDto.value
        )
    } catch (ex: Exception) {
        // Any thrown exception yields null instead of propagating, so callers must treat null as a
        // failed update.
        null
    }
