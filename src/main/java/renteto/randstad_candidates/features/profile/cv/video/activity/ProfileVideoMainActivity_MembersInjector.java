/*
 * Writes a presenter and a CandidateInfoManager into the matching fields of a
 * ProfileVideoMainActivity. Each static method sets one field directly without checking the value,
 * and the two calls do not depend on each other's order.
 */
package renteto.randstad_candidates.features.profile.cv.video.activity;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class ProfileVideoMainActivity_MembersInjector {
  public static void injectPresenter(ProfileVideoMainActivity instance,
      ProfileVideoMainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCandidateInfoManager(ProfileVideoMainActivity instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
