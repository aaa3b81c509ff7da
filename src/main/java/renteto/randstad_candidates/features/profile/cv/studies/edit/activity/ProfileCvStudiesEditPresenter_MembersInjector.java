/*
 * Fills the view and string manager fields of ProfileCvStudiesEditPresenter by direct assignment;
 * both fields must be non-private, and the calls may come in either order.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileCvStudiesEditPresenter_MembersInjector {
  public static void injectView(ProfileCvStudiesEditPresenter instance,
      ProfileCvStudiesEditContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileCvStudiesEditPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
