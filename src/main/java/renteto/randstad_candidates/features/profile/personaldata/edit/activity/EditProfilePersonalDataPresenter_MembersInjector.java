/*
 * Sets the presenter's view and stringManager fields, one static method per field. Each method
 * writes only its own field and checks nothing, so a second call replaces the earlier value.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditProfilePersonalDataPresenter_MembersInjector {
  public static void injectView(EditProfilePersonalDataPresenter instance,
      EditProfilePersonalDataContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(EditProfilePersonalDataPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
