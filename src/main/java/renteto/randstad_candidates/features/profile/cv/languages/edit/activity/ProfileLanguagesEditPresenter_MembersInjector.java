/*
 * Sets a ProfileLanguagesEditPresenter's view and stringManager fields by direct assignment, one
 * static method per field, so a presenter built with no arguments gets its collaborators after
 * construction.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileLanguagesEditPresenter_MembersInjector {
  public static void injectView(ProfileLanguagesEditPresenter instance,
      ProfileLanguagesEditContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileLanguagesEditPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
