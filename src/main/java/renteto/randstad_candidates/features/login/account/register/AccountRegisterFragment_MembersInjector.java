/*
 * Writes the supplied register presenter straight into the register fragment's package-visible
 * presenter field, without any checks.
 */
package renteto.randstad_candidates.features.login.account.register;

public abstract class AccountRegisterFragment_MembersInjector {
  public static void injectAccountRegisterPresenter(AccountRegisterFragment instance,
      AccountRegisterContract.Presenter accountRegisterPresenter) {
    instance.accountRegisterPresenter = accountRegisterPresenter;
  }
}
