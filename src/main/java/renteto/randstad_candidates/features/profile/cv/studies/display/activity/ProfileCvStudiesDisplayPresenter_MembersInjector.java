/*
 * Sets the view and string manager fields of ProfileCvStudiesDisplayPresenter, each by direct
 * assignment without null checks, so both fields must stay non-private.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvStudiesDisplayPresenter_MembersInjector {
  public static void injectView(ProfileCvStudiesDisplayPresenter instance,
      ProfileCvStudiesDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvStudiesDisplayPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
