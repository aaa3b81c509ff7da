/*
 * Creates FiltersInteractorImpl with its no-argument constructor; the managers are injected
 * afterwards.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class FiltersInteractorImpl_Factory implements Provider {
  @Override
  public FiltersInteractorImpl get() {
    return newInstance();
  }

  public static FiltersInteractorImpl newInstance() {
    return new FiltersInteractorImpl();
  }
}
