/*
 * Assigns the login presenter's two injectable fields, its view and its preferences manager,
 * directly. A presenter made by the factory lacks both fields until these methods are called.
 */
package renteto.randstad_candidates.features.login.account.login;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class AccountLoginPresenterImpl_MembersInjector {
  public static void injectAccountView(AccountLoginPresenterImpl instance,
      AccountLoginContract.View accountView) {
    instance.accountView = accountView;
  }

  public static void injectPreferencesManager(AccountLoginPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
