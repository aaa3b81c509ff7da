/*
 * Builds NotificationsWorker instances in two steps. The constructor call takes the per-run
 * context and parameters, then the interactor is pulled from the stored provider and written into
 * the new worker.
 */
package renteto.randstad_candidates.repository.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import renteto.randstad_candidates.interactor.NotificationsInteractorImpl;

/**
 * Assisted factory for NotificationsWorker: the context and parameters come from WorkManager, the
 * interactor from its provider.
 */
public final class NotificationsWorker_Factory {
  /**
   * The provider is stored rather than its value, so the interactor is resolved again for each
   * worker instead of once when the factory is created.
   */
  private final Provider<NotificationsInteractorImpl> notificationsInteractorProvider;

  public NotificationsWorker_Factory(Provider<NotificationsInteractorImpl> notificationsInteractorProvider) {
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  /**
   * The provider is asked for an interactor on every call, so whether workers share one instance
   * depends on how that provider is bound.
   */
  public NotificationsWorker get(Context context, WorkerParameters workerParameters) {
    NotificationsWorker instance = newInstance(context, workerParameters);
    NotificationsWorker_MembersInjector.injectNotificationsInteractor(instance, notificationsInteractorProvider.get());
    return instance;
  }

  public static NotificationsWorker_Factory create(
      Provider<NotificationsInteractorImpl> notificationsInteractorProvider) {
    return new NotificationsWorker_Factory(notificationsInteractorProvider);
  }

  /**
   * Constructs the worker only; its interactor field stays unset until the setter is applied, as
   * get does.
   */
  public static NotificationsWorker newInstance(Context context, WorkerParameters workerParameters) {
    return new NotificationsWorker(context, workerParameters);
  }
}
