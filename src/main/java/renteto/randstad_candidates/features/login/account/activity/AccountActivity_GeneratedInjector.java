package renteto.randstad_candidates.features.login.account.activity;

/** Generated injector for {@link AccountActivity}. Do not use directly. */
public interface AccountActivity_GeneratedInjector {

  /**
   * The generated component implements this; Hilt_AccountActivity calls it at most once.
   */
  void injectAccountActivity(AccountActivity accountActivity);
}
