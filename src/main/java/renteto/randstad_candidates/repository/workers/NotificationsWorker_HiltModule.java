/*
 * Installed in the singleton component, the module adds one entry to a string-keyed multibound
 * map. @Binds makes Dagger use NotificationsWorker_AssistedFactory itself as the entry's value.
 */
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
 * Registers NotificationsWorker's factory in the map HiltWorkerFactory looks workers up in, under the worker's
 * class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsWorker.class
)
public interface NotificationsWorker_HiltModule {
  /**
   * The key must equal NotificationsWorker's fully qualified name, because the lookup uses the
   * worker class name. A key that differs would not be found.
   */
  @Binds
  @IntoMap
  @StringKey("renteto.randstad_candidates.repository.workers.NotificationsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(NotificationsWorker_AssistedFactory factory);
}
