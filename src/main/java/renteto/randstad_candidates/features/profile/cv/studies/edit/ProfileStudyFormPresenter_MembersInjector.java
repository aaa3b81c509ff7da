/*
 * Static setters that fill the five dependency fields of a ProfileStudyFormPresenter: its view, a
 * ProfileInteractorImpl, a CvStudiesInteractorImpl, a StringManager and a CandidateInfoManager.
 * Each is a bare field write without checks, so null is stored as given and a repeated call
 * replaces the earlier value.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileStudyFormPresenter_MembersInjector {
  public static void injectView(ProfileStudyFormPresenter instance,
      ProfileStudyFormContract.View view) {
    instance.view = view;
  }

  /**
   * The presenter holds two interactors, this one and studiesInteractorImpl below. Both parameters
   * take concrete Impl classes, so only those classes or their subclasses can be supplied.
   */
  public static void injectProfileInteractor(ProfileStudyFormPresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStringManager(ProfileStudyFormPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectStudiesInteractorImpl(ProfileStudyFormPresenter instance,
      CvStudiesInteractorImpl studiesInteractorImpl) {
    instance.studiesInteractorImpl = studiesInteractorImpl;
  }

  public static void injectCandidateInfoManager(ProfileStudyFormPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
