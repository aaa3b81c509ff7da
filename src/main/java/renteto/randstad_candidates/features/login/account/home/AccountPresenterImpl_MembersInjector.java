/*
 * Assigns the account presenter's view field, the only dependency this presenter receives here.
 */
package renteto.randstad_candidates.features.login.account.home;

public abstract class AccountPresenterImpl_MembersInjector {
  public static void injectAccountView(AccountPresenterImpl instance, AccountContract.View accountView) {
    instance.accountView = accountView;
  }
}
