/*
 * Fills the four dependencies of the experience display-info presenter: its view, the experience
 * interactor, the string manager and the candidate info manager. Each method writes one field
 * directly and does nothing else. A presenter built by the factory therefore keeps whatever its
 * constructor left in a field until the matching setter runs.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvExperienceDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileCvExperienceDisplayInfoPresenter instance, ProfileCvExperienceDisplayInfoContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is the concrete CvExperienceInteractorImpl class rather than an interface, so a
   * binding for that exact class must exist.
   */
  public static void injectExperienceInteractor(ProfileCvExperienceDisplayInfoPresenter instance,
      CvExperienceInteractorImpl experienceInteractor) {
    instance.experienceInteractor = experienceInteractor;
  }

  public static void injectStringManager(ProfileCvExperienceDisplayInfoPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(ProfileCvExperienceDisplayInfoPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
