/*
 * Fills the three dependency fields of a SqShowVehicleLicenseInfoPresenter: view, preferences
 * manager and string manager. Each static setter writes one field directly and checks nothing, so
 * the setters may run in any order, a null argument is stored as null and calling one twice keeps
 * only the last value.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqShowVehicleLicenseInfoPresenter_MembersInjector {
  public static void injectView(SqShowVehicleLicenseInfoPresenter instance,
      SqShowVehicleLicenseInfoContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqShowVehicleLicenseInfoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqShowVehicleLicenseInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
