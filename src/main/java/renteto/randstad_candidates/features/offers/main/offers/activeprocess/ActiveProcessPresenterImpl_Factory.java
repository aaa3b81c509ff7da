/*
 * Creates active-process presenters with a no-argument constructor. Their view, strings and
 * interactor are assigned afterwards by the members injector.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

import javax.inject.Provider;

public final class ActiveProcessPresenterImpl_Factory implements Provider<ActiveProcessPresenterImpl> {
  @Override
  public ActiveProcessPresenterImpl get() {
    return newInstance();
  }

  public static ActiveProcessPresenterImpl newInstance() {
    return new ActiveProcessPresenterImpl();
  }
}
