/*
 * Creates MainHomeInteractorImpl with its no-argument constructor; the managers are assigned later
 * by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class MainHomeInteractorImpl_Factory implements Provider {
  @Override
  public MainHomeInteractorImpl get() {
    return newInstance();
  }

  public static MainHomeInteractorImpl newInstance() {
    return new MainHomeInteractorImpl();
  }
}
