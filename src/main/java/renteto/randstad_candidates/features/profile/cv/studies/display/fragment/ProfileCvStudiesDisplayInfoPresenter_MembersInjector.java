/*
 * Provides one static setter for each of the four fields injected into
 * ProfileCvStudiesDisplayInfoPresenter: the view, the studies interactor, the string manager and
 * the candidate info manager. Each setter assigns its field directly, with no null check and no
 * required order, so every one of these fields must stay non-private and the presenter must stay
 * in this package.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvStudiesDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileCvStudiesDisplayInfoPresenter instance,
      ProfileCvStudiesDisplayInfoContract.View view) {
    instance.view = view;
  }

  public static void injectStudiesInteractor(ProfileCvStudiesDisplayInfoPresenter instance,
      CvStudiesInteractorImpl studiesInteractor) {
    instance.studiesInteractor = studiesInteractor;
  }

  public static void injectStringManager(ProfileCvStudiesDisplayInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(ProfileCvStudiesDisplayInfoPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
