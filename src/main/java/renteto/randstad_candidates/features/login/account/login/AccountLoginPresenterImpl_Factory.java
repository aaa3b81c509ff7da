/*
 * Creates the login presenter with its no-argument constructor, so its view and preferences
 * manager are unset until injected.
 */
package renteto.randstad_candidates.features.login.account.login;

import dagger.internal.Provider;

public abstract class AccountLoginPresenterImpl_Factory implements Provider {
  public static AccountLoginPresenterImpl newInstance() {
    return new AccountLoginPresenterImpl();
  }
}
