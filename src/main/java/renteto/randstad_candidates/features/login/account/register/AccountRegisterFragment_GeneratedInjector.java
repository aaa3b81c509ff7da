package renteto.randstad_candidates.features.login.account.register;

/** Generated injector for {@link AccountRegisterFragment}. Do not use directly. */
public interface AccountRegisterFragment_GeneratedInjector {

  /**
   * The generated component implements this to fill the fragment's injected fields.
   */
  void injectAccountRegisterFragment(AccountRegisterFragment accountRegisterFragment);
}
