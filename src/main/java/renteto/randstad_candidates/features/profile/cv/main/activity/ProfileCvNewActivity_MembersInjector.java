/*
 * Writes the presenter and candidateInfoManager fields of a ProfileCvNewActivity directly, one
 * static method per field; each touches a different field, so their order does not matter.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class ProfileCvNewActivity_MembersInjector {
  public static void injectPresenter(ProfileCvNewActivity instance,
      ProfileCvNewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCandidateInfoManager(ProfileCvNewActivity instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
