/*
 * Fills the three dependency fields of a SqShowLicenseInfoPresenter: view, preferences manager and
 * string manager. Each static setter writes one field directly and checks nothing, so the setters
 * may run in any order and calling one twice keeps only the last value.
 */
package renteto.randstad_candidates.features.screeningquestions.show.licenseinfo;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqShowLicenseInfoPresenter_MembersInjector {
  public static void injectView(SqShowLicenseInfoPresenter instance,
      SqShowLicenseInfoContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqShowLicenseInfoPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqShowLicenseInfoPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
