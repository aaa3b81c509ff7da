/*
 * Uploads the candidate's CV document and writes the outcome to the view model's shared progress
 * value: 1 on a successful response, 0 otherwise.
 */
package renteto.randstad_candidates.ui.screens.wizards.completeprofile

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.utils.ProgressRequestDocBody

internal suspend fun WizardCvViewModel.uploadDocCall(progressRequestDocBody: ProgressRequestDocBody): Unit? = try {
  val response = myProfileComposeService.uploadCandidateCv(
    RandstadApplication.accessToken,
    RandstadApplication.candidateId,
    progressRequestDocBody,
  )
  _progress.value = if (response.isSuccessful) 1f else 0f
} catch (_: Exception) {
  // On an exception, progress resets to 0 and the call returns null instead of Unit.
  _progress.value = 0f
  null
}
