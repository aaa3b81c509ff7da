/*
 * Completes a SqEditVehicleLicenseInfoPresenter built by newInstance by writing its view, string
 * manager and preferences manager. Each method assigns one field directly with no checks, so those
 * fields must be package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqEditVehicleLicenseInfoPresenter_MembersInjector {
  public static void injectView(SqEditVehicleLicenseInfoPresenter instance,
      SqEditVehicleLicenseInfoContract.View view) {
    // Replaces any earlier view; a null argument is stored as given.
    instance.view = view;
  }

  public static void injectStringManager(SqEditVehicleLicenseInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Until this runs, the presenter's preferences field is null.
   */
  public static void injectPreferencesManager(SqEditVehicleLicenseInfoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
