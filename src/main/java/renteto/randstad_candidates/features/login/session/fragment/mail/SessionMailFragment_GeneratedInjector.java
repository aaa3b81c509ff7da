package renteto.randstad_candidates.features.login.session.fragment.mail;

/**
 * The Hilt component is cast to this type to fill a SessionMailFragment's fields.
 */
public interface SessionMailFragment_GeneratedInjector {
  void injectSessionMailFragment(SessionMailFragment sessionMailFragment);
}
