package renteto.randstad_candidates.repository.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class NotificationsWorker_Factory {

  /**
   * Takes only the standard worker constructor arguments; the interactor is set into a field
   * afterward.
   */
  public static NotificationsWorker newInstance(Context context, WorkerParameters workerParameters) {
    return new NotificationsWorker(context, workerParameters);
  }
}
