package renteto.randstad_candidates.features.magnet.levelup.activity;

/**
 * Entry point a component implements to inject a MagnetLevelUpActivity.
 */
public interface MagnetLevelUpActivity_GeneratedInjector {
  void injectMagnetLevelUpActivity(MagnetLevelUpActivity magnetLevelUpActivity);
}
