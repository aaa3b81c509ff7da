/*
 * Runs as a one-off WorkManager job that produces the under-level-three message twice: as a
 * RemoteMessage handed to NotificationsManager.getUnderThreeLevelPushNotification and as an entry
 * saved in the in-app notification list. doWork first creates NotificationsInAppManager, because
 * both the counter step and the list save go through it. Next it bumps the stored
 * underLevelThreeDate counter, sends the push message, and then saves the list. Both messages use
 * the same string resource and the UNDER_THREE_LEVEL type id.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.os.Bundle
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.RemoteMessage
import es.randstad.empleo.R
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.repository.remotes.RandstadMessagingService
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.NotificationsManager
import java.util.ArrayList
import java.util.Date

class ProgrammedNotificationsWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private var tag = "Notifications-Intent-Service"
        fun buildWorkRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(ProgrammedNotificationsWorker::class.java).build()
        }
    }

    lateinit var notificationsInAppManager: NotificationsInAppManager

    lateinit var candidateInfoManager: CandidateInfoManager

    private fun checkNotificationToshow() {
        // The counter stops at 4: a stored 3 becomes 4, and a stored 4 stays 4.
        if (notificationsInAppManager.underLevelThreeDate < 4)
            notificationsInAppManager.underLevelThreeDate = notificationsInAppManager.underLevelThreeDate + 1
    }

    private fun createUnderThreeLevelNotification() {
        // Reads the lateinit in-app manager, so this must run after doWork assigns it.
        notificationsInAppManager.setNotificationsInAppList(
                generateUnderThreeLevelResponseDto(), true)
    }

    private fun generateUnderThreeLevelResponseDto(): ArrayList<NotificationResponseDto> {
        val notificationsList: ArrayList<NotificationResponseDto> = ArrayList()
        val notification = NotificationResponseDto()
        notification.message = context.getString(R.string.in_app_under_three_notification_message)
        // createdAt is the device's current time, formatted with the shared
        // UtilsDate.dateFormatHours pattern.
        val dateFormatHour = UtilsDate.dateFormatHours
        val date = Date(System.currentTimeMillis())
        val dateText: String = dateFormatHour.format(date)
        notification.createdAt = dateText
        notification.notificationTypeId = NotificationTypes.UNDER_THREE_LEVEL.id
        notificationsList.add(notification)

        return notificationsList
    }

    private fun generateUnderThreeLevelRemoteMessage(): RemoteMessage {
        // The Bundle is keyed with the type and message constants that RandstadMessagingService
        // declares, then wrapped directly in a RemoteMessage.
        val messageData = Bundle()
        messageData.putString(RandstadMessagingService.PUSH_NOTIFICATION_TYPE, NotificationTypes.UNDER_THREE_LEVEL.id)
        messageData.putString(RandstadMessagingService.PUSH_MESSAGE, context.getString(R.string.in_app_under_three_notification_message))
        return RemoteMessage(messageData)
    }

    override fun doWork(): Result {

        // This is assigned first because checkNotificationToshow and
        // createUnderThreeLevelNotification both read this lateinit field, and reading it before
        // assignment throws UninitializedPropertyAccessException.
        notificationsInAppManager = NotificationsInAppManager(context)
        checkNotificationToshow()
        NotificationsManager.getUnderThreeLevelPushNotification(context, generateUnderThreeLevelRemoteMessage())

        createUnderThreeLevelNotification()

        return Result.success()
    }
}
