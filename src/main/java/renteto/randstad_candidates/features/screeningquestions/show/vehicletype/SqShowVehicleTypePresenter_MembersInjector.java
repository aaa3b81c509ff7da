/*
 * Fills the three dependency fields of a SqShowVehicleTypePresenter: view, preferences manager and
 * string manager. Each static setter writes one field directly and checks nothing, so the setters
 * may run in any order and calling one twice keeps only the last value.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicletype;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqShowVehicleTypePresenter_MembersInjector {
  public static void injectView(SqShowVehicleTypePresenter instance,
      SqShowVehicleTypeContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqShowVehicleTypePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqShowVehicleTypePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
