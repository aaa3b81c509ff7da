package renteto.randstad_candidates.features.login.session.fragment.google;

/**
 * The Hilt component is cast to this type to fill a SessionGoogleFragment's fields.
 */
public interface SessionGoogleFragment_GeneratedInjector {
  void injectSessionGoogleFragment(SessionGoogleFragment sessionGoogleFragment);
}
