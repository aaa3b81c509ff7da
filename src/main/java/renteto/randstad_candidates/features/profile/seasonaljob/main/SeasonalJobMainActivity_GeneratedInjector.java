package renteto.randstad_candidates.features.profile.seasonaljob.main;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails with a cast
 * error.
 */
public interface SeasonalJobMainActivity_GeneratedInjector {
  void injectSeasonalJobMainActivity(SeasonalJobMainActivity seasonalJobMainActivity);
}
