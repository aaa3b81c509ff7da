/*
 * Raises a stored photo-upload counter by one per call, capped at three.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SplashInteractorImpl @Inject constructor() {
  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  internal lateinit var candidateInfoManager: CandidateInfoManager
  @Inject
  internal lateinit var notificationsInAppManager: NotificationsInAppManager

  fun incrementProfilePictureCount() {
    // Increments only when the minimum wizard is complete, no image is recorded and the count is
    // below 3; for example, a count of 2 becomes 3, after which further calls do nothing.
    if (candidateInfoManager.candidateWizMinComplete
        && !preferencesManager.preferenceManagerCandidateHasImage
        && notificationsInAppManager.photoUploadCount < 3
    ) {
      notificationsInAppManager.setPhotoUploadCount(notificationsInAppManager.photoUploadCount + 1, false)
    }
  }
}
