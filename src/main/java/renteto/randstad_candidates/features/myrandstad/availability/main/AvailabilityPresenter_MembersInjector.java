/*
 * Static setters through which the dependency graph places the view, the availability interactor
 * and the preferences manager into a presenter's package-visible fields. Each one only overwrites
 * its field, with no null check, so they may run in any order.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main;

import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class AvailabilityPresenter_MembersInjector {
  public static void injectView(AvailabilityPresenter instance, AvailabilityContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(AvailabilityPresenter instance,
      AvailabilityInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectPreferenceManager(AvailabilityPresenter instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
