/*
 * Creates NotificationsSubscriptionsInteractorImpl with its no-argument constructor; both remotes
 * are filled in afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class NotificationsSubscriptionsInteractorImpl_Factory implements Provider {
  @Override
  public NotificationsSubscriptionsInteractorImpl get() {
    return newInstance();
  }

  public static NotificationsSubscriptionsInteractorImpl newInstance() {
    return new NotificationsSubscriptionsInteractorImpl();
  }
}
