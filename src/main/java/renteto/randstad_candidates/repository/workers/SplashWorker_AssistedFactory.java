package renteto.randstad_candidates.repository.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds SplashWorker for HiltWorkerFactory from WorkManager's context and parameters.
 */
@AssistedFactory
public interface SplashWorker_AssistedFactory extends WorkerAssistedFactory<SplashWorker> {
}
