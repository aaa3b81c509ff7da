/*
 * Creates AlertsInteractorImpl, handing the commons remote to its constructor; its other
 * dependencies are assigned afterwards through field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;

public abstract class AlertsInteractorImpl_Factory implements Provider {
  public static AlertsInteractorImpl newInstance(CommonsRemoteImpl commonsRemote) {
    return new AlertsInteractorImpl(commonsRemote);
  }
}
