/*
 * Provides SingleFilterSelectionPresenter instances via javax.inject Provider, where get()
 * forwards to newInstance(), so each request yields a separate new object.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.singlefilterselection;

import javax.inject.Provider;

public final class SingleFilterSelectionPresenter_Factory implements Provider<SingleFilterSelectionPresenter> {
  @Override
  public SingleFilterSelectionPresenter get() {
    return newInstance();
  }

  public static SingleFilterSelectionPresenter newInstance() {
    return new SingleFilterSelectionPresenter();
  }
}
