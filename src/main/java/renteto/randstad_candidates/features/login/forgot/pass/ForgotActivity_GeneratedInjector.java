package renteto.randstad_candidates.features.login.forgot.pass;

/**
 * The component implements this so Hilt_ForgotActivity can inject a ForgotActivity.
 */
public interface ForgotActivity_GeneratedInjector {
  void injectForgotActivity(ForgotActivity forgotActivity);
}
