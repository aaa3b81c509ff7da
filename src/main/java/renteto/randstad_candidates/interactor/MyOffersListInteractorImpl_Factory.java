/*
 * Creates MyOffersListInteractorImpl through its no-argument constructor; myProfileRemote is set
 * afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class MyOffersListInteractorImpl_Factory implements Provider {
  @Override
  public MyOffersListInteractorImpl get() {
    return newInstance();
  }

  public static MyOffersListInteractorImpl newInstance() {
    return new MyOffersListInteractorImpl();
  }
}
