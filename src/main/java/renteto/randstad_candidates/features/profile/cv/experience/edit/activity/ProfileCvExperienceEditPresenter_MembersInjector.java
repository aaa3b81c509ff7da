/*
 * Sets the edit presenter's view and string manager, one field per method. The two calls can run
 * in either order, and each overwrites its field.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvExperienceEditPresenter_MembersInjector {
  public static void injectView(ProfileCvExperienceEditPresenter instance, ProfileCvExperienceEditContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvExperienceEditPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
