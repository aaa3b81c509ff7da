package renteto.randstad_candidates.features.wizards.profile.welcome;

/**
 * Component entry point that fills in the injected fields of ProfileWelcomeFragment.
 */
public interface ProfileWelcomeFragment_GeneratedInjector {
  void injectProfileWelcomeFragment(ProfileWelcomeFragment profileWelcomeFragment);
}
