package renteto.randstad_candidates.features.login.session.fragment;

/**
 * The component casts to this interface to inject the fragment.
 */
public interface SessionFacebookFragment_GeneratedInjector {
  void injectSessionFacebookFragment(SessionFacebookFragment sessionFacebookFragment);
}
