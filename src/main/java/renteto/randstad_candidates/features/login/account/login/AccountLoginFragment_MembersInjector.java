/*
 * Writes the supplied login presenter directly into the login fragment's package-visible presenter
 * field.
 */
package renteto.randstad_candidates.features.login.account.login;

public abstract class AccountLoginFragment_MembersInjector {
  public static void injectAccountLoginPresenter(AccountLoginFragment instance,
      AccountLoginContract.Presenter accountLoginPresenter) {
    instance.accountLoginPresenter = accountLoginPresenter;
  }
}
