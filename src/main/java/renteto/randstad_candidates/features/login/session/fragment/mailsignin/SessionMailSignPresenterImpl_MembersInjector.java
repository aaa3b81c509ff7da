/*
 * Static setters that fill the view, the session account interactor, the preferences manager and
 * the string manager fields of a SessionMailSignPresenterImpl. Because that presenter is built
 * with no constructor arguments, these setters are the only code shown here that gives it its view
 * and services. Each setter assigns one field without checks.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SessionMailSignPresenterImpl_MembersInjector {
  /**
   * Stores the view reference as given; a later call replaces it.
   */
  public static void injectView(SessionMailSignPresenterImpl instance,
      SessionMailSignContract.View view) {
    instance.view = view;
  }

  public static void injectSessionAccountInteractor(SessionMailSignPresenterImpl instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }

  public static void injectPreferencesManager(SessionMailSignPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SessionMailSignPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
