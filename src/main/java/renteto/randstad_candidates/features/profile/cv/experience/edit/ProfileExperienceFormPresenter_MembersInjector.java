/*
 * Static setters that fill five fields of an existing ProfileExperienceFormPresenter: view,
 * profile interactor, experience interactor, string manager and candidate info manager. Each
 * stores its argument without checks, so a null stays null.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.cv.experience.CvExperienceInteractorImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileExperienceFormPresenter_MembersInjector {
  public static void injectView(ProfileExperienceFormPresenter instance,
      ProfileExperienceFormContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete ProfileInteractorImpl rather than an interface, so the object graph must
   * supply that exact class.
   */
  public static void injectProfileInteractor(ProfileExperienceFormPresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * Also typed as a concrete class, CvExperienceInteractorImpl, which the bindings must provide
   * directly.
   */
  public static void injectExperienceInteractor(ProfileExperienceFormPresenter instance,
      CvExperienceInteractorImpl experienceInteractor) {
    instance.experienceInteractor = experienceInteractor;
  }

  public static void injectStringManager(ProfileExperienceFormPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  public static void injectCandidateInfoManager(ProfileExperienceFormPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}
