/*
 * Fills the three dependency fields of a SqShowVehicleInfoPresenter: view, preferences manager and
 * string manager. Each static setter writes one field directly and checks nothing, so the setters
 * may run in any order and calling one twice keeps only the last value.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqShowVehicleInfoPresenter_MembersInjector {
  public static void injectView(SqShowVehicleInfoPresenter instance,
      SqShowVehicleInfoContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqShowVehicleInfoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqShowVehicleInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
