/*
 * Static setters for the preferences manager and string manager fields of a
 * SessionMailPresenterImpl. The presenter receives its interactor through its constructor, so
 * there is no setter for it here.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SessionMailPresenterImpl_MembersInjector {
  public static void injectPreferencesManager(SessionMailPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SessionMailPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
