package renteto.randstad_candidates.features.profile.seasonaljob.list;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails with a cast
 * error.
 */
public interface SeasonalJobListActivity_GeneratedInjector
    {
  void injectSeasonalJobListActivity(SeasonalJobListActivity seasonalJobListActivity);
}
