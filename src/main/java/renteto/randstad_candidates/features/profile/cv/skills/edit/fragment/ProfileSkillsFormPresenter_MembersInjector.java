/*
 * Static setters that write a view and a CvSkillsInteractorImpl into a
 * ProfileSkillsFormPresenter's fields. Each is a plain assignment with no null check, so a later
 * call replaces the earlier value.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractorImpl;

public abstract class ProfileSkillsFormPresenter_MembersInjector {
  public static void injectView(ProfileSkillsFormPresenter instance,
      ProfileSkillsFormContract.View view) {
    instance.view = view;
  }

  public static void injectSkillsInteractor(ProfileSkillsFormPresenter instance,
      CvSkillsInteractorImpl skillsInteractor) {
    instance.skillsInteractor = skillsInteractor;
  }
}
