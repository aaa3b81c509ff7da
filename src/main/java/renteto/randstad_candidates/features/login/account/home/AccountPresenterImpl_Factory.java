/*
 * Returns a new AccountPresenterImpl made with its no-argument constructor; its view is assigned
 * separately.
 */
package renteto.randstad_candidates.features.login.account.home;

import dagger.internal.Provider;

public abstract class AccountPresenterImpl_Factory implements Provider {
  public static AccountPresenterImpl newInstance() {
    return new AccountPresenterImpl();
  }
}
