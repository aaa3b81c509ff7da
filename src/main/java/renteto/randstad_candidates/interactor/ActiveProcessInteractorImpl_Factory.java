/*
 * Creates ActiveProcessInteractorImpl through its no-argument constructor; the remote fields are
 * set later by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class ActiveProcessInteractorImpl_Factory implements Provider {
  @Override
  public ActiveProcessInteractorImpl get() {
    return newInstance();
  }

  public static ActiveProcessInteractorImpl newInstance() {
    return new ActiveProcessInteractorImpl();
  }
}
