package renteto.randstad_candidates.features.offers.recentSearch.activity;

/* Hilt generated injector */
public interface RecentSearchActivity_GeneratedInjector {
  /**
   * The Hilt component is cast to this type to inject the activity.
   */
  void injectRecentSearchActivity(RecentSearchActivity recentSearchActivity);
}
