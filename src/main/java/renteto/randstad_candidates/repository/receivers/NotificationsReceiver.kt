/*
 * Schedules the programmed-notifications worker through WorkManager whenever any broadcast
 * arrives.
 */
package renteto.randstad_candidates.repository.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import renteto.randstad_candidates.repository.workers.ProgrammedNotificationsWorker

class NotificationsReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context != null) {
      // With KEEP and a fixed unique name, pending or running work is left alone, so repeated
      // broadcasts add no duplicates; a null context schedules nothing.
      WorkManager.getInstance(context).enqueueUniqueWork(
        "PROGRAMMED_NOTIFICATIONS_WORKER",
        ExistingWorkPolicy.KEEP,
        ProgrammedNotificationsWorker.buildWorkRequest()
      )
    }
  }

}
