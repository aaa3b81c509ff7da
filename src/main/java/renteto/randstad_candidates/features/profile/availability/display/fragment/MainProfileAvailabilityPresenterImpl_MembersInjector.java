/*
 * Sets the four collaborators of MainProfileAvailabilityPresenterImpl, namely its view,
 * availability interactor, preferences manager and string manager. Each one has its own static
 * method that writes one package-visible field. The presenter comes from its factory with these
 * fields unset, so each of these calls fills one of them. Each setter stands alone, performs no
 * null check, and none reads another's field, so their order does not matter here.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment;

import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MainProfileAvailabilityPresenterImpl_MembersInjector {
  public static void injectAvailabilityView(MainProfileAvailabilityPresenterImpl instance,
      MainProfileAvailabilityContract.View availabilityView) {
    instance.availabilityView = availabilityView;
  }

  public static void injectInteractor(MainProfileAvailabilityPresenterImpl instance,
      AvailabilityInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectPreferenceManager(MainProfileAvailabilityPresenterImpl instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectStringManager(MainProfileAvailabilityPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
