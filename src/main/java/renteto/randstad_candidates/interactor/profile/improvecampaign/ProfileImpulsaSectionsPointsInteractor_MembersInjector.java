/*
 * Assigns a profile remote and a CandidateInfoManager to an already built
 * ProfileImpulsaSectionsPointsInteractor, because the matching factory constructs it without any
 * dependencies.
 */
package renteto.randstad_candidates.interactor.profile.improvecampaign;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class ProfileImpulsaSectionsPointsInteractor_MembersInjector {
  /**
   * Injects the field {@code profileimpulsasectionspointsinteractor.myProfileV2RemoteImpl}.
   */
  public static void injectMyProfileV2RemoteImpl(ProfileImpulsaSectionsPointsInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    // The two setters write unrelated fields and neither reads the other, so they may be called in
    // either order; each stores its argument directly, null included, and repeated calls
    // overwrite.
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  /**
   * Injects the field {@code profileimpulsasectionspointsinteractor.candidateInfoManager}.
   */
  public static void injectCandidateInfoManager(ProfileImpulsaSectionsPointsInteractor instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
