/*
 * Builds presenters through the no-argument constructor only; each get() call creates a new,
 * separate instance.
 */
package renteto.randstad_candidates.features.offers.recentSearch.activity;

import javax.inject.Provider;

public final class RecentSearchPresenterImpl_Factory implements Provider<RecentSearchPresenterImpl> {
  @Override
  public RecentSearchPresenterImpl get() {
    return newInstance();
  }

  public static RecentSearchPresenterImpl newInstance() {
    return new RecentSearchPresenterImpl();
  }
}
