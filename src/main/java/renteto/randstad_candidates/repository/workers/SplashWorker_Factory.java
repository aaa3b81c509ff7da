package renteto.randstad_candidates.repository.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class SplashWorker_Factory {

  /**
   * Takes only the standard worker arguments; six dependencies follow as field writes.
   */
  public static SplashWorker newInstance(Context context, WorkerParameters workerParameters) {
    return new SplashWorker(context, workerParameters);
  }
}
