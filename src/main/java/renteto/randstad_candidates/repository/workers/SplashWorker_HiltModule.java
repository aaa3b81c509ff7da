package renteto.randstad_candidates.repository.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers SplashWorker's factory in the map HiltWorkerFactory looks workers up in, under the worker's
 * class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SplashWorker.class
)
public interface SplashWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("renteto.randstad_candidates.repository.workers.SplashWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SplashWorker_AssistedFactory factory);
}
