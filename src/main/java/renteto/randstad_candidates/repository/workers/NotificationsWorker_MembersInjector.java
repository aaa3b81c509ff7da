/*
 * Static setter that stores the given notifications interactor in an already built
 * NotificationsWorker's field, replacing any earlier value.
 */
package renteto.randstad_candidates.repository.workers;

import renteto.randstad_candidates.interactor.NotificationsInteractorImpl;

public abstract class NotificationsWorker_MembersInjector {
  public static void injectNotificationsInteractor(NotificationsWorker instance,
      NotificationsInteractorImpl notificationsInteractor) {
    instance.notificationsInteractor = notificationsInteractor;
  }
}
