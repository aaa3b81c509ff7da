/*
 * Sets the languages display presenter's view and string manager fields. Each method writes one
 * field and nothing else, in no required order.
 */
package renteto.randstad_candidates.features.profile.cv.languages.display.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileLanguagesDisplayPresenter_MembersInjector {
  public static void injectView(ProfileLanguagesDisplayPresenter instance, ProfileLanguagesDisplayContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileLanguagesDisplayPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
