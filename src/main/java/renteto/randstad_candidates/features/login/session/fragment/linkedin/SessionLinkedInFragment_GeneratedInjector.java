package renteto.randstad_candidates.features.login.session.fragment.linkedin;

/**
 * The Hilt component is cast to this type to fill a SessionLinkedInFragment's fields.
 */
public interface SessionLinkedInFragment_GeneratedInjector {
  void injectSessionLinkedInFragment(SessionLinkedInFragment sessionLinkedInFragment);
}
