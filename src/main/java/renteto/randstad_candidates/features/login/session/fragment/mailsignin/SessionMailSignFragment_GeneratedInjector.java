package renteto.randstad_candidates.features.login.session.fragment.mailsignin;

/**
 * The Hilt component is cast to this type to fill a SessionMailSignFragment's fields.
 */
public interface SessionMailSignFragment_GeneratedInjector {
  void injectSessionMailSignFragment(SessionMailSignFragment sessionMailSignFragment);
}
