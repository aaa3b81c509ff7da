/*
 * Posts a local profile-picture notification when enough photo uploads have built up, then fetches
 * the candidate's notifications and updates the menu's notification flag. doWork creates the three
 * managers first, runs the picture check, and then asks the interactor for notifications from two
 * months ago up to tomorrow, with this worker as the listener. The success callback compares each
 * notification's creation date with the stored last-read date. It then sets the menu flag and
 * broadcasts the same boolean. doWork reports success whatever the request returns.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.hilt.work.HiltWorker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.RemoteMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import es.randstad.empleo.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import renteto.randstad_candidates.interactor.NotificationsInteractor
import renteto.randstad_candidates.interactor.NotificationsInteractorImpl
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.MenuNotificationManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import renteto.randstad_candidates.utils.managers.NotificationsManager
import renteto.randstad_candidates.utils.managers.PreferencesManager

@HiltWorker
class NotificationsWorker @AssistedInject constructor(@Assisted private val context: Context, @Assisted workerParams: WorkerParameters)
    : Worker(context, workerParams), NotificationsInteractor.OnGetNotifications {

    /**
     * Created at the start of each doWork run, so the callbacks depend on doWork having run first;
     * until then they are null and every safe call on them does nothing.
     */
    private var menuNotificationManager: MenuNotificationManager? = null
    private var preferencesManager: PreferencesManager? = null
    private var notificationsInAppManager: NotificationsInAppManager? = null

    /**
     * Field-injected; if it stays null, doWork requests nothing and only the picture check runs.
     */
    @Inject
    @JvmField
    var notificationsInteractor: NotificationsInteractorImpl? = null

    companion object {

        private var tag = "Notifications-Intent-Service"

        /**
         * The request carries no input data; all state comes from the managers and the injected
         * interactor.
         */
        fun buildWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(NotificationsWorker::class.java).build()
    }

    override fun doWork(): Result {
        menuNotificationManager = MenuNotificationManager(context)
        preferencesManager = PreferencesManager(context)
        notificationsInAppManager = NotificationsInAppManager(context)

        checkPictureNotificationFlag()

        // The worker is passed as the listener, so results arrive through the callbacks below.
        notificationsInteractor?.getNotifications(this, 1, fromDateNotification(), toDateNotification())

        return Result.success()
    }

    /**
     * One day ahead of now, as yyyy-MM-dd in the device's default time zone, so the upper bound
     * covers all of today.
     */
    private fun toDateNotification(): String  {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)

        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    /**
     * Two months back; Calendar clamps the day, so on the 31st, when the target month has 30 days,
     * the result is its 30th.
     */
    private fun fromDateNotification(): String  {
        val calendar = Calendar.getInstance()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -2)
        return dateFormat.format(calendar.time)

    }
    override fun onGetNotificationSuccessSignPending() {
        /// NO ACTION REQUIRED
    }

    override fun onGetNotificationsSuccessNotificationList(notificationList: ArrayList<NotificationResponseDto>) {
        checkNotificationsFlagInTabBar(ArrayList<Any?>(notificationList))
    }

    override fun onGetNotificationsErrorNotificationList(errorMessage: String, errorCode: Int) {
        /// NO ACTION REQUIRED
    }

    private fun checkNotificationsFlagInTabBar(notificationList: ArrayList<Any?>) {
        val preferenceManagerNotificationLastReadDate: Date? = preferencesManager?.preferenceManagerNotificationLastReadDate

        for (notification:Any? in notificationList) {
            val notificationDto =  notification  as NotificationResponseDto
            // With no stored last-read date, no item counts as new, so the loop ends with the flag
            // cleared.
            if (null != preferenceManagerNotificationLastReadDate) {
                try {
                    // Stops at the first newer item; a notification created at 10:05 after a last
                    // read at 10:00 counts, but one created at exactly 10:00 does not, because
                    // after is strict.
                    if (checkIsNewNotification(notificationDto.getCreatedAtDate(), preferenceManagerNotificationLastReadDate)) {
                        menuNotificationManager?.setNotificationsNotificationFlag(true, true)
                        sendMessage(true)
                        return
                    }
                } catch (e: ParseException) {
                    e.message
                }
            }
        }
        // Reached for an empty list, a null last-read date, or no newer item, so listeners are
        // told to clear the flag.
        menuNotificationManager?.setNotificationsNotificationFlag(false, true)
        sendMessage(false)

    }

    /**
     * Local to the app process; receivers must register for the action "notification_flag_update"
     * and read the boolean extra "notification_flag".
     */
    private fun sendMessage(enabled: Boolean) {
        val intent = Intent("notification_flag_update")
        // add data
        intent.putExtra("notification_flag", enabled)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    private fun checkIsNewNotification(createdAtDate: Date, lastReadDate: Date): Boolean {
        return createdAtDate.after(lastReadDate)
    }

    private fun checkPictureNotificationFlag() {
        if (notificationsInAppManager != null) {
            // Strictly greater: three or more uploads trigger the notification, two do not.
            if (notificationsInAppManager!!.photoUploadCount > 2) {
                /// BUILD NEW PUSH NOTIFICATION
                createProfilePictureNotification()
            }
        }
    }

    private fun createProfilePictureNotification() {
        try {
            // Blocks the worker thread for 30 seconds first; if interrupted, the display, the
            // in-app insert and the reset are all skipped, so the count remains and a later run
            // tries again.
            Thread.sleep(30000)
            NotificationsManager.displayPushNotification(context, generatePictureRemoteMessage())
            notificationsInAppManager?.setNotificationsInAppList(generatePictureResponseDto(), true)
            // Resetting to zero stops later runs from repeating the notification until the count
            // exceeds two again.
            notificationsInAppManager?.setPhotoUploadCount(0, false)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun generatePictureResponseDto(): ArrayList<NotificationResponseDto> {
        val notificationsInAppList: ArrayList<NotificationResponseDto> = ArrayList()
        // Only message, createdAt and the type are set below; the other fields stay null.
        val notificationResponseDto = NotificationResponseDto(null, null, null, null, null, null)

        notificationResponseDto.message = context.getString(R.string.in_app_picture_notification_title)
        notificationResponseDto.createdAt = UtilsDate.dateFormatHours.format(Date(System.currentTimeMillis()))
        notificationResponseDto.notificationTypeId = NotificationTypes.PROFILE_PICTURE.id

        notificationsInAppList.add(notificationResponseDto)
        return notificationsInAppList
    }

    /**
     * Built locally from a data bundle rather than received from Firebase; the candidate name
     * fills the string's placeholder, and null is passed when preferencesManager is null.
     */
    private fun generatePictureRemoteMessage(): RemoteMessage {
        val dataMap = Bundle()
        dataMap.putString("PushNotificationType", NotificationTypes.PROFILE_PICTURE.id)
        dataMap.putString("message", context.getString(R.string.in_app_picture_notification_message, preferencesManager?.preferenceManagerCandidateName))
        return RemoteMessage(dataMap)
    }

}
