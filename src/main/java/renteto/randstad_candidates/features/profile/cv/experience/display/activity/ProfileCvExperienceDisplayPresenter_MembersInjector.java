/*
 * Gives a constructed experience display presenter its view and string manager by writing each
 * field directly, so both fields must stay visible to this package.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvExperienceDisplayPresenter_MembersInjector {
  public static void injectView(ProfileCvExperienceDisplayPresenter instance,
      ProfileCvExperienceDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvExperienceDisplayPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
