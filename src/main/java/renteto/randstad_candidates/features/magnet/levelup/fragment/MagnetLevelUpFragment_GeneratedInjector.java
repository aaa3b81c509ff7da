package renteto.randstad_candidates.features.magnet.levelup.fragment;

/**
 * Entry point a component implements to inject a MagnetLevelUpFragment.
 */
public interface MagnetLevelUpFragment_GeneratedInjector {
  void injectMagnetLevelUpFragment(MagnetLevelUpFragment magnetLevelUpFragment);
}
