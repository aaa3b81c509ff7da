/*
 * Fills the my-profile fragment's myProfilePresenter and preferencesManager fields with one static
 * setter each; the setters touch separate fields, so their call order does not matter.
 */
package renteto.randstad_candidates.features.newsletters.profile;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class NewsletterMyProfileFragment_MembersInjector {
  public static void injectMyProfilePresenter(NewsletterMyProfileFragment instance,
      NewsletterMyProfileContract.Presenter myProfilePresenter) {
    instance.myProfilePresenter = myProfilePresenter;
  }

  public static void injectPreferencesManager(NewsletterMyProfileFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
