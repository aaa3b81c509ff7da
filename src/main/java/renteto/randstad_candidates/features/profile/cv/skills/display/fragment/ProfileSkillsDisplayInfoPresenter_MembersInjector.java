/*
 * Holds one static setter for each of the presenter's three injected fields: its view, its skills
 * interactor and its string manager. Each writes its field directly, with no null check and no
 * order enforced among the calls, so these fields must stay non-private and the presenter must
 * stay in this package.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

import renteto.randstad_candidates.interactor.profile.cv.skills.CvSkillsInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileSkillsDisplayInfoPresenter_MembersInjector {
  public static void injectView(ProfileSkillsDisplayInfoPresenter instance,
      ProfileSkillsDisplayInfoContract.View view) {
    instance.view = view;
  }

  public static void injectSkillsInteractor(ProfileSkillsDisplayInfoPresenter instance,
      CvSkillsInteractorImpl skillsInteractor) {
    instance.skillsInteractor = skillsInteractor;
  }

  public static void injectStringManager(ProfileSkillsDisplayInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
