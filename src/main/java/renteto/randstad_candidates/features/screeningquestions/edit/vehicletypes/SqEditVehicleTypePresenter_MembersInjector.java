/*
 * Fills the view, preferences manager and string manager of a SqEditVehicleTypePresenter that
 * newInstance created empty. Each static method writes one field directly, so those fields must be
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqEditVehicleTypePresenter_MembersInjector {
  /**
   * Replaces any earlier view; a null argument is stored as given.
   */
  public static void injectView(SqEditVehicleTypePresenter instance, SqEditVehicleTypeContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqEditVehicleTypePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Until this runs, presenter code that reads strings sees a null field.
   */
  public static void injectStringManager(SqEditVehicleTypePresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
