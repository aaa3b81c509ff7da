/*
 * Assigns the supplied presenter straight to the activity's field, which therefore must be visible
 * within this package.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity;

public final class RecentSearchActivity_MembersInjector {
  public static void injectRecentSearchPresenter(RecentSearchActivity instance,
      RecentSearchContract.Presenter recentSearchPresenter) {
    instance.recentSearchPresenter = recentSearchPresenter;
  }
}
