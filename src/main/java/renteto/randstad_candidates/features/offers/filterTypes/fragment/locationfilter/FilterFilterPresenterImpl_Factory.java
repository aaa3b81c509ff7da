/*
 * Supplies FilterFilterPresenterImpl objects through the javax.inject Provider interface; get()
 * delegates to newInstance(), so every call builds a fresh, uncached presenter.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter;

import javax.inject.Provider;

public final class FilterFilterPresenterImpl_Factory implements Provider<FilterFilterPresenterImpl> {
  @Override
  public FilterFilterPresenterImpl get() {
    return newInstance();
  }

  public static FilterFilterPresenterImpl newInstance() {
    return new FilterFilterPresenterImpl();
  }
}
