/*
 * Fills the experience form presenter's five dependencies: view, profile interactor, experience
 * interactor, string manager and candidate info manager. Each static method assigns exactly one
 * field and returns, with no checks on its argument. All five must run before the presenter relies
 * on those fields, because the factory builds the presenter with no arguments.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileExperienceFormPresenter_MembersInjector {
  public static void injectView(ProfileExperienceFormPresenter instance, ProfileExperienceFormContract.View view) {
    instance.view = view;
  }

  /**
   * This takes the concrete ProfileInteractorImpl, as the experience interactor below takes
   * CvExperienceInteractorImpl. The graph must therefore bind those exact classes.
   */
  public static void injectProfileInteractor(ProfileExperienceFormPresenter instance, ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectExperienceInteractor(ProfileExperienceFormPresenter instance,
      CvExperienceInteractorImpl experienceInteractor) {
    instance.experienceInteractor = experienceInteractor;
  }

  public static void injectStringManager(ProfileExperienceFormPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfoManager(ProfileExperienceFormPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
