package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SplashInteractorImpl() {
  lateinit var preferencesManager: PreferencesManager
  internal lateinit var candidateInfoManager: CandidateInfoManager
  internal lateinit var notificationsInAppManager: NotificationsInAppManager

  /**
   * Counts up only while the minimum wizard is complete and no image exists, stopping at 3: a
   * count of 2 becomes 3, then stays there.
   */
  fun incrementProfilePictureCount() {
    if (candidateInfoManager.candidateWizMinComplete
        && !preferencesManager.preferenceManagerCandidateHasImage
        && notificationsInAppManager.photoUploadCount < 3
    ) {
      notificationsInAppManager.setPhotoUploadCount(notificationsInAppManager.photoUploadCount + 1, false)
    }
  }
}
