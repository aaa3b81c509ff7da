package renteto.randstad_candidates.features.login.emaillogin;

/**
 * The component returned by generatedComponent() implements this interface.
 * Hilt_EmailLoginActivity casts to it, so the method name and parameter type must stay in step
 * with that call.
 */
public interface EmailLoginActivity_GeneratedInjector {
  void injectEmailLoginActivity(EmailLoginActivity emailLoginActivity);
}
