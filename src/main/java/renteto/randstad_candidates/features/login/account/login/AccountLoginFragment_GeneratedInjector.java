package renteto.randstad_candidates.features.login.account.login;

/** Generated injector for {@link AccountLoginFragment}. Do not use directly. */
public interface AccountLoginFragment_GeneratedInjector {

  /**
   * The generated component implements this to fill the fragment's injected fields.
   */
  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
