package renteto.randstad_candidates.features.login.forgot.email.fragment;

/**
 * The component casts to this interface to inject the fragment. The method name must match what
 * the fragment's injection path calls.
 */
public interface ForgotEmailFragment_GeneratedInjector {
  void injectForgotEmailFragment(ForgotEmailFragment forgotEmailFragment);
}
