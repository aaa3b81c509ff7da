/*
 * Assigns each dependency to its field on a MainActivity instance, with one static setter per
 * injected field, called when Hilt injects the activity. Each setter writes the field directly
 * from this package, so MainActivity's injected fields must stay non-private and in the same
 * package. The setters do no null checks and need no order among themselves; each just overwrites
 * its field.
 */
package renteto.randstad_candidates.features.offers.main.activity;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.utils.managers.MenuManager;
import renteto.randstad_candidates.utils.managers.MenuNotificationManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RatingManager;

public final class MainActivity_MembersInjector {
  public static void injectPreferencesManager(MainActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMenuNotificationManager(MainActivity instance,
      MenuNotificationManager menuNotificationManager) {
    instance.menuNotificationManager = menuNotificationManager;
  }

  public static void injectRatingManager(MainActivity instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectMenuManager(MainActivity instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectMyProfileInteractor(MainActivity instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectMainPresenter(MainActivity instance, MainContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
