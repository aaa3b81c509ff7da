/*
 * Constructs the register presenter with no arguments, so its view and preferences manager must be
 * injected afterwards.
 */
package renteto.randstad_candidates.features.login.account.register;

import dagger.internal.Provider;

public abstract class AccountRegisterPresenterImpl_Factory implements Provider {
  public static AccountRegisterPresenterImpl newInstance() {
    return new AccountRegisterPresenterImpl();
  }
}
