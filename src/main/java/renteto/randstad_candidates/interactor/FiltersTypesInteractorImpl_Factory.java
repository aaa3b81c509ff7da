/*
 * Creates FiltersTypesInteractorImpl through its no-argument constructor; its remotes are filled
 * in later by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class FiltersTypesInteractorImpl_Factory implements Provider {
  @Override
  public FiltersTypesInteractorImpl get() {
    return newInstance();
  }

  public static FiltersTypesInteractorImpl newInstance() {
    return new FiltersTypesInteractorImpl();
  }
}
