/*
 * Sets the register presenter's view and preferences manager fields by direct assignment. The
 * factory passes neither field to the constructor, so both stay unset until these two methods have
 * run on the instance.
 */
package renteto.randstad_candidates.features.login.account.register;

import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class AccountRegisterPresenterImpl_MembersInjector {
  public static void injectAccountRegisterView(AccountRegisterPresenterImpl instance,
      AccountRegisterContract.View accountRegisterView) {
    instance.accountRegisterView = accountRegisterView;
  }

  public static void injectPreferencesManager(AccountRegisterPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
