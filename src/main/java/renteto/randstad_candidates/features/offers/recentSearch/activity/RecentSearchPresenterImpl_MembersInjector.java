/*
 * Two independent static setters assign the presenter's view and search-history manager fields;
 * neither reads the other, so they can run in either order, and each replaces whatever the field
 * held.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity;

import renteto.randstad_candidates.utils.managers.SearchHistoryManager;

public final class RecentSearchPresenterImpl_MembersInjector {
  /**
   * Injects Field Injection {@link RecentSearchPresenterImpl#view}
   */
  public static void injectView(RecentSearchPresenterImpl instance,
      RecentSearchContract.View view) {
    instance.view = view;
  }

  /**
   * Injects Field Injection {@link RecentSearchPresenterImpl#searchHistoryManager}
   */
  public static void injectSearchHistoryManager(RecentSearchPresenterImpl instance,
      SearchHistoryManager searchHistoryManager) {
    instance.searchHistoryManager = searchHistoryManager;
  }
}
