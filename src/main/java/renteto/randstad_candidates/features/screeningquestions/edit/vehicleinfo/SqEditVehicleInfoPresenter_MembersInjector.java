/*
 * Fills the three dependency fields of a SqEditVehicleInfoPresenter after newInstance has built it
 * without any. Each static method writes one field directly, so those fields must be
 * package-visible.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqEditVehicleInfoPresenter_MembersInjector {
  /**
   * Replaces any earlier view; a null argument is stored as given.
   */
  public static void injectView(SqEditVehicleInfoPresenter instance, SqEditVehicleInfoContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(SqEditVehicleInfoPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * Presenter code that reads preferences before this runs sees a null field.
   */
  public static void injectPreferencesManager(SqEditVehicleInfoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
