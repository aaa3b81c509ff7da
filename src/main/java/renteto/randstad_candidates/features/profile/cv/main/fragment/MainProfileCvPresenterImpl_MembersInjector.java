/*
 * Sets the cvView, candidateInfoManager, profileCvInteractor and stringManager fields of a
 * MainProfileCvPresenterImpl by direct assignment. Each of the static methods writes a different
 * field, so they can be called in any order after construction.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment;

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainProfileCvPresenterImpl_MembersInjector {
  public static void injectCvView(MainProfileCvPresenterImpl instance,
      MainProfileCvContract.View cvView) {
    instance.cvView = cvView;
  }

  public static void injectCandidateInfoManager(MainProfileCvPresenterImpl instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  /**
   * The parameter is the concrete ProfileCvInteractorImpl class, so only that class or a subclass
   * can be supplied.
   */
  public static void injectProfileCvInteractor(MainProfileCvPresenterImpl instance,
      ProfileCvInteractorImpl profileCvInteractor) {
    instance.profileCvInteractor = profileCvInteractor;
  }

  public static void injectStringManager(MainProfileCvPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
