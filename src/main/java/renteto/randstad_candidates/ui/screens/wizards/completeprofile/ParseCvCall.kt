/*
 * Asks the service to parse the candidate's CV, using the application-wide access token and
 * candidate id.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.candidate.parsecv.ParseCvDto

internal suspend fun WizardCvViewModel.parseCvCall(): ParseCvDto? = try {
  myProfileV2ComposeService.parseCv(
    RandstadApplication.accessToken,
    RandstadApplication.candidateId,
  )
} catch (_: Exception) {
  // Any exception becomes null, so null means the parse failed.
  null
}
