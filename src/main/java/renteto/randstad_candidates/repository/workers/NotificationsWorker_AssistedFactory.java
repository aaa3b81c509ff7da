package renteto.randstad_candidates.repository.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds NotificationsWorker for HiltWorkerFactory from WorkManager's context and parameters.
 */
@AssistedFactory
public interface NotificationsWorker_AssistedFactory extends WorkerAssistedFactory<NotificationsWorker> {
}
