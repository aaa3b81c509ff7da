/*
 * Static helpers that each write one ProfileTestsPresenter field: its view, its
 * ProfileTestsInteractor and its CandidateInfoManager. Each helper touches only its own field, so
 * they can run in any order. A null argument is stored as is.
 */
package renteto.randstad_candidates.features.profile.tests;

import renteto.randstad_candidates.interactor.profile.tests.ProfileTestsInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public abstract class ProfileTestsPresenter_MembersInjector {
  public static void injectView(ProfileTestsPresenter instance, ProfileTestsContract.View view) {
    instance.view = view;
  }

  public static void injectProfileTestsInteractor(ProfileTestsPresenter instance,
      ProfileTestsInteractor profileTestsInteractor) {
    instance.profileTestsInteractor = profileTestsInteractor;
  }

  public static void injectCandidateInfoManager(ProfileTestsPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
