/*
 * Creates SessionAccountInteractorImpl with no arguments; its remotes, managers and device
 * interactor are assigned afterwards by field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class SessionAccountInteractorImpl_Factory implements Provider {
  public static SessionAccountInteractorImpl newInstance() {
    return new SessionAccountInteractorImpl();
  }
}
