/*
 * Queues the notifications and candidate device workers as unique WorkManager jobs, only while the
 * application reports a logged-in session.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.workers.CandidateDeviceWorker
import renteto.randstad_candidates.repository.workers.NotificationsWorker

fun processNotificationActions(context: Context) {
  if (RandstadApplication.logged) {
    // KEEP leaves any pending or running job with this name in place, so repeated calls never
    // stack duplicate work.
    WorkManager.getInstance(context).enqueueUniqueWork(
      "NOTIFICATIONS_WORKER",
      ExistingWorkPolicy.KEEP,
      NotificationsWorker.buildWorkRequest()
    )
    WorkManager.getInstance(context).enqueueUniqueWork(
      "CANDIDATE_DEVICE_SERVICE_WORKER",
      ExistingWorkPolicy.KEEP,
      CandidateDeviceWorker.buildWorkRequest(false)
    )
  }
}
