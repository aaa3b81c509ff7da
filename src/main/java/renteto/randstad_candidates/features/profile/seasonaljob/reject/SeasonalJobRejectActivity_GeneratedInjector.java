package renteto.randstad_candidates.features.profile.seasonaljob.reject;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails with a cast
 * error.
 */
public interface SeasonalJobRejectActivity_GeneratedInjector {
  void injectSeasonalJobRejectActivity(SeasonalJobRejectActivity seasonalJobRejectActivity);
}
