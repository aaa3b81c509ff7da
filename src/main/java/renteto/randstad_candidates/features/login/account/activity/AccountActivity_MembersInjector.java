/*
 * Sets the account activity's presenter field by direct assignment. The field is typed by the
 * AccountContract presenter interface from the home package.
 */
package renteto.randstad_candidates.features.login.account.activity;

import renteto.randstad_candidates.features.login.account.home.AccountContract;

public abstract class AccountActivity_MembersInjector {
  public static void injectAccountPresenter(AccountActivity instance,
      AccountContract.Presenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }
}
