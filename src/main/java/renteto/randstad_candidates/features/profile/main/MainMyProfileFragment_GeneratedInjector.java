package renteto.randstad_candidates.features.profile.main;

/**
 * Hilt's component implements this to fill the injected fields of MainMyProfileFragment.
 */
public interface MainMyProfileFragment_GeneratedInjector {

  /**
   * Fragment injection.
   */
  void injectMainMyProfileFragment(MainMyProfileFragment mainMyProfileFragment);
}
