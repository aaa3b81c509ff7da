/*
 * Builds and posts system notifications for incoming push messages. displayPushNotification reads
 * the push type from the payload and picks a title. It builds a notification in a shared group and
 * attaches a PendingIntent whose target Intent getPushNotificationIntent and its helpers choose
 * per type. It then posts that notification together with a group summary. Some helpers do more
 * than build an Intent: the job-alert path rewrites the shared FilterRouting filters at display
 * time, before the user taps anything. Exceptions while building or posting are recorded in
 * Crashlytics, with the candidate id and the raw payload, rather than thrown.
 */
package renteto.randstad_candidates.utils.managers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage

import es.randstad.empleo.R

import java.util.Random

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Activity
import renteto.randstad_candidates.features.planday.main.PlanDayMainActivity
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.notification.NotificationJobCallDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.model.notification.NotificationPushDto
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.processSalaryTagName
import renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main.getNotificationIntent as getInAppNotificationIntent
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.mappers.NotificationPushMapper
import renteto.randstad_candidates.utils.routers.FilterRouting

object NotificationsManager {

    /**
     * Created once, with the application context, when the object is first used; it is read only
     * for the candidate name shown in the group summary.
     */
    private val preferencesManager = PreferencesManager(RandstadApplication.context)
    /**
     * Payload key holding the push type; getNotificationType reads the same key written as a
     * literal, so both must be changed together.
     */
    private val NotificationManagerPushType = "PushNotificationType"

    fun displayPushNotification(context: Context, remoteMessage: RemoteMessage) {
        var notification: Notification? = null
        try {
            val notificationType = getNotificationType(remoteMessage)
            // Job-call pushes take their title from the payload's "subject" entry; every other
            // type uses the enum's displayName.
            var title: String? = if (NotificationTypes.JOB_CALLS == notificationType) {
                remoteMessage.data["subject"]
            } else {
                notificationType.displayName
            }
            var notificationBuilder: NotificationCompat.Builder? = null
            if (title != null) {
                notificationBuilder = getNotificationBuilder(context, title, remoteMessage.data["message"])
            }
            val pendingIntent = getPendingIntent(context, remoteMessage)
            notificationBuilder?.setContentIntent(pendingIntent)
            notificationBuilder?.setAutoCancel(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilderNotificationSummary = getNotificationSummaryBuilder(context)
            // nextInt(8999) + 1000 yields ids 1000 to 9998, so a push never takes the summary's id
            // 0; two pushes that draw the same number replace each other.
            notificationManager.notify(Random().nextInt(8999) + 1000, notificationBuilder?.build() ?: notification)
            // The fixed id 0 means each push re-posts and replaces the single summary instead of
            // adding another.
            notificationManager.notify(0, notificationBuilderNotificationSummary.build())
        } catch (e: Exception) {
            // The custom keys attach the candidate id and the full data map to the recorded
            // exception.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("candidate_id", RandstadApplication.candidateId)
            crashlytics.setCustomKey("remote_message", remoteMessage.data.toString())
            crashlytics.recordException(e)
        }
    }

    /**
     * The intent an in-app notification opens; the Compose list builds the same one.
     */
    fun getNotificationIntent(context: Context, notification: NotificationResponseDto): Intent? = getInAppNotificationIntent(context, notification)

    /**
     * The programmed under-level-three push: it opens the main screen with UNDER_THREE_LEVEL_EXTRA.
     */
    fun getUnderThreeLevelPushNotification(context: Context, remoteMessage: RemoteMessage) {
        // This path posts no group summary and does not use getPushNotificationIntent; it always
        // opens the main screen with the boolean extra set.
        val intent = Intent(context, MainComposeActivity::class.java).putExtra("UNDER_THREE_LEVEL_EXTRA", true)
        // The request code comes from the current time in milliseconds truncated to Int, so
        // separate pushes normally get distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes the
        // extras if a code repeats.
        val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = getNotificationBuilder(context, getNotificationType(remoteMessage).displayName, remoteMessage.data["message"])
        notificationBuilder.setContentIntent(pendingIntent).setAutoCancel(true)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(Random().nextInt(8999) + 1000, notificationBuilder.build())
    }

    private fun getNotificationType(remoteMessage: RemoteMessage): NotificationTypes {
        val remoteNotificationType = remoteMessage.data["PushNotificationType"]
        // A missing or unrecognised type falls back to GENERIC, so callers always receive a type
        // with a displayName.
        return NotificationTypes.get(remoteNotificationType) ?: NotificationTypes.GENERIC
    }

    private fun getNotificationBuilder(
        context: Context, notificationTitle: String, body: String?
    ): NotificationCompat.Builder {
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "Randstad_Android_Push_Channel").apply {
                setContentTitle(notificationTitle)
                setGroup("Randstad_Android_Push_Channel_Notification_Group")
                setContentText(body)
                setSmallIcon(R.mipmap.icon_statusbar)
                setColor(ContextCompat.getColor(RandstadApplication.context, R.color.randstadBlue))
                // The large icon bitmap is decoded again on every call.
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_circle))
            }
        return notificationBuilder
    }

    private fun getPendingIntent(context: Context, remoteMessage: RemoteMessage): PendingIntent {
        val pushNotificationIntent = getPushNotificationIntent(context, remoteMessage)
        // Time-based request code, so each push gets its own PendingIntent rather than reusing an
        // earlier one.
        val requestCode = System.currentTimeMillis().toInt()
        // On Android 12 (API 31, S) and above only FLAG_IMMUTABLE is passed; below it,
        // FLAG_CANCEL_CURRENT also discards any existing PendingIntent that has the same request
        // code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, requestCode, pushNotificationIntent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, requestCode, pushNotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    private fun getPushNotificationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        val remoteNotificationType = remoteMessage.data[NotificationManagerPushType]
        // Unlike getNotificationType there is no GENERIC fallback here: a null type, or any type
        // not listed, reaches else and gets an empty Intent with no target component.
        return when (NotificationTypes.get(remoteNotificationType)) {
            NotificationTypes.PROFILE -> getProfilePushNotificationIntent(context, remoteMessage)
            NotificationTypes.PLANDAY -> getPlanDayPushNotificationIntent(context, remoteMessage)
            NotificationTypes.PROFILE_PICTURE -> getProfilePictureNotificationIntent(context)
            NotificationTypes.CONTENT_360 -> getContent360PushNotificationIntent(context)
            NotificationTypes.PAYROLL -> getPayrollPushNotificationComposeNavigationIntent(
                context, remoteMessage
            )
            NotificationTypes.ALERT -> getJobAlertPushNotificationComposeNavigationIntent(
                context, remoteMessage
            )
            NotificationTypes.JOB_CALLS -> getJobCallsPushNotificationComposeNavigationIntent(context, remoteMessage)
            else -> Intent()
        }
    }

    private fun getPayrollPushNotificationComposeNavigationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        val intent = Intent(context, MainComposeActivity::class.java)
        val notificationPayrollDto: NotificationPayrollDto = NotificationPushMapper.payrollPushFromRemoteMessage(remoteMessage)
        val extras = Bundle()
        extras.putParcelable("PUSH_NOTIFICATION_EXTRA_PAYROLL_KEY", notificationPayrollDto)
        intent.putExtras(extras)
        return intent
    }

    private fun getJobAlertPushNotificationComposeNavigationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        // The shared FilterRouting singleton is cleared and refilled while the notification is
        // built, not when it is tapped. A later alert push therefore replaces the filters before
        // an earlier notification is opened.
        FilterRouting.instance.cleanFilters()
        val notificationJobAlertDto = NotificationPushMapper.jobAlertPushFromRemoteMessage(remoteMessage)
        if (notificationJobAlertDto.filtersDto != null) {
            notificationJobAlertDto.filtersDto?.forEach {
                // Filters whose type OfferFilterTypes does not resolve, or resolves without a
                // code, are skipped; the rest become FilterBO entries with the value turned into
                // text.
                val type = OfferFilterTypes(it.type)
                type?.code?.let {code->
                    FilterRouting.instance.addFilter(
                        FilterBO(
                            value = it.value.toString(),
                            name = it.element,
                            filterType = code
                        )
                    )
                }

            }
        }
        processSalaryTagName()
        // This flag is set alongside the filters on the singleton; the returned Intent itself
        // carries no extras.
        FilterRouting.instance.userAlert = true
        return Intent(context, MainComposeActivity::class.java)
    }

    private fun getJobCallsPushNotificationComposeNavigationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        val notificationJobCallsDto: NotificationJobCallDto = NotificationPushMapper.jobCallsPushFromRemoteMessage(remoteMessage)
        val intent = Intent(context, MainComposeActivity::class.java)
        val extras = Bundle()
        extras.putParcelable("PUSH_NOTIFICATION_EXTRA_JOB_CALLS", notificationJobCallsDto)
        // The cancel flag is true when params is missing or its typeId is anything other than 1;
        // for example typeId 2 gives true and typeId 1 gives false.
        extras.putBoolean(
            "PUSH_NOTIFICATION_EXTRA_JOB_CALLS_CANCEL",
            notificationJobCallsDto.params == null || notificationJobCallsDto.params?.typeId != 1
        )
        intent.putExtras(extras)
        return intent
    }

    private fun getProfilePictureNotificationIntent(context: Context): Intent {
        val intent = Intent(context, WizardPhotoActivity::class.java)
        val extras = Bundle()
        // Opens the photo wizard in IN_FLOW mode, with no data taken from the payload.
        extras.putSerializable("WIZARD_PHOTO_MODE_EXTRA", WizardPhotoMode.IN_FLOW)
        intent.putExtras(extras)
        return intent
    }

    private fun getContent360PushNotificationIntent(context: Context): Intent {
        return Intent(context, Content360Activity::class.java)
    }

    private fun getPlanDayPushNotificationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        val notificationPlanDayDto: NotificationPushDto = NotificationPushMapper.planDayPushFromRemoteMessage(remoteMessage)
        var openIntent: Intent
        // A message containing the substring "eliminado" opens the PlanDay main screen; a null,
        // empty or other message opens the shift detail screen. Both screens receive the same DTO.
        if (notificationPlanDayDto.message != null && notificationPlanDayDto.message!!.isNotEmpty() && notificationPlanDayDto.message!!.contains("eliminado")) {
            openIntent = Intent(context, PlanDayMainActivity::class.java)
        } else {
            openIntent = Intent(context, PlanDayShiftDetailActivity::class.java)
        }
        val extras = Bundle()
        extras.putParcelable("PUSH_NOTIFICATION_EXTRA_PLAN_DAY_KEY", notificationPlanDayDto)
        // Of all the type helpers, only this PlanDay path adds FLAG_ACTIVITY_NEW_TASK.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openIntent.putExtras(extras)
        return openIntent
    }

    private fun getProfilePushNotificationIntent(context: Context, remoteMessage: RemoteMessage): Intent {
        val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)
        val notificationProfileDto: NotificationProfileDto = NotificationPushMapper.profilePushFromRemoteMessage(remoteMessage)
        // The candidate's minimum-wizard state is read afresh on each call: while it is incomplete
        // the push opens that wizard, otherwise the CV profile push screen.
        val intent = if (!candidateInfoManager.candidateWizMinComplete) Intent(context, WizardMinComposeActivity::class.java)
        else Intent(context, CvProfilePushScreenActivity::class.java)
        val extra = Bundle()
        extra.putParcelable("PUSH_NOTIFICATION_EXTRA_PROFILE_KEY", notificationProfileDto)
        extra.putInt("source", 14)
        intent.putExtras(extra)
        return intent
    }

    private fun getNotificationSummaryBuilder(context: Context): NotificationCompat.Builder {
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "Randstad_Android_Push_Channel").apply {
                setContentTitle("Randstad")
                setContentText("Notificaciones")
                // The summary text is the candidate name as stored at the moment the push arrives.
                setStyle(
                    NotificationCompat.InboxStyle().setSummaryText(preferencesManager.preferenceManagerCandidateName)
                )
                setGroup("Randstad_Android_Push_Channel_Notification_Group")
                // Marks this notification as the summary of the shared group, so grouped pushes
                // collapse under it.
                setGroupSummary(true)
                setAutoCancel(true)
                setSmallIcon(R.mipmap.icon_statusbar)
                setColor(ContextCompat.getColor(RandstadApplication.context, R.color.randstadBlue))
                setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.icon_circle))
            }
        return notificationBuilder
    }
}
