/*
 * Creates NotificationsInteractorImpl with no arguments; its two remotes and three managers are
 * assigned afterwards through field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

public abstract class NotificationsInteractorImpl_Factory implements Provider {
  public static NotificationsInteractorImpl newInstance() {
    return new NotificationsInteractorImpl();
  }
}
