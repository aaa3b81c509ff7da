/*
 * Fills the dependencies of an existing ProfileStudyFormPresenter, with one static method per
 * field: the view, the profile and studies interactors, the string manager and the candidate info
 * manager. Each method writes its argument straight into the field with no null check, so calling
 * it again replaces the earlier value.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.studies.CvStudiesInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileStudyFormPresenter_MembersInjector {
  /**
   * The presenter is first built with an empty constructor and its fields are set afterwards, so
   * the view is not yet set while that constructor runs.
   */
  public static void injectView(ProfileStudyFormPresenter instance,
      ProfileStudyFormContract.View view) {
    instance.view = view;
  }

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
