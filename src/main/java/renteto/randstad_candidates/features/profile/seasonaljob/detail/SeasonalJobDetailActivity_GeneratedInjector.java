package renteto.randstad_candidates.features.profile.seasonaljob.detail;

/**
 * The component exposes this to fill the activity's presenter field.
 */
public interface SeasonalJobDetailActivity_GeneratedInjector {
  void injectSeasonalJobDetailActivity(SeasonalJobDetailActivity seasonalJobDetailActivity);
}
