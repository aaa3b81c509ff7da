package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome;

/**
 * Injects the welcome fragment's dependencies, including its presenter.
 */
public interface ClipsWelcomeFragment_GeneratedInjector {
  void injectClipsWelcomeFragment(ClipsWelcomeFragment clipsWelcomeFragment);
}
