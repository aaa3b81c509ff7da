/*
 * Turns a NotificationResponseDto into a destination, either by routing a NavHostController inside
 * the Compose graph or by building an Intent for a separate activity. Both entry points resolve
 * the type through NotificationTypes.get and hand off to a per-type helper that uses
 * NotificationMapper to pull typed data out of the notification. The job alert path works through
 * shared state: it rewrites the FilterRouting singleton's filters and then navigates to the main
 * screen. processSalaryTagName reads those same filters back, so it only has an effect once the
 * filters are in place.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.notifications.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavHostController
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Activity
import renteto.randstad_candidates.features.planday.main.PlanDayMainActivity
import renteto.randstad_candidates.features.planday.shift.activity.PlanDayShiftDetailActivity
import renteto.randstad_candidates.features.profile.cvprofilepush.CvProfilePushScreenActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinComposeActivity
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.StringManager
import renteto.randstad_candidates.utils.mappers.NotificationMapper
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Created once, when this file's top-level properties are first initialised, so
 * RandstadApplication.context has to be available by then.
 */
val candidateInfoManager = CandidateInfoManager(RandstadApplication.context)

fun getNotificationComposeNavigation(navHostController: NavHostController, notification: NotificationResponseDto) {
    // Only payroll, alert and job calls are handled in Compose; any other type, or an id that
    // NotificationTypes.get cannot match, does nothing.
    when(NotificationTypes.get(notification.notificationTypeId)) {
        NotificationTypes.PAYROLL -> getPayrollComposeNavigation(navHostController, notification)
        NotificationTypes.ALERT -> getJobAlertNotificationComposeNavigation(navHostController, notification)
        NotificationTypes.JOB_CALLS -> getJobCallsNotificationComposeNavigation(navHostController, notification)
        else -> {}
    }
}

private fun getPayrollComposeNavigation(controller: NavHostController, notification: NotificationResponseDto) {
    val payroll = NotificationMapper.payrollPushFromNotification(notification)
    // If the mapper yields null, no navigation happens.
    payroll?.let {
        Screens.PayrollDisplay.navigateWithData(controller, it)
    }
}

private fun getJobAlertNotificationComposeNavigation(controller: NavHostController, notification: NotificationResponseDto) {
    val filterDto = notification.notificationParams?.filtersDto

    FilterRouting.getInstance().run {
        // Clearing first means the alert's filters replace the current ones instead of being
        // merged with them.
        cleanFilters()
        filterDto?.forEach {
            // Types without a matching OfferFilterTypes entry are still added, with an empty code.
            val code = OfferFilterTypes(it.type)?.code ?: ""
            addFilter(FilterBO(it.value.toString(), it.element, code, it.value))
        }

        // Must run after the loop, since it relabels a salary filter that was just added.
        processSalaryTagName()
        userAlert = true
    }

    Screens.MainScreen.navigate(controller)
}

/**
 * Finds a SALARY_TYPE_VALUE filter and a SALARY_TYPE_ID filter in the current filters; if several
 * of one kind exist, the last one wins. When both are found, it rewrites the first filter's name
 * in place with the SalaryTypes string resource, passing the old name as the format argument.
 * Example: a SALARY_TYPE_VALUE filter named "1500" plus a SALARY_TYPE_ID filter with value 2 gives
 * SalaryTypes.get("2")'s resource formatted with "1500". If either filter is missing, nothing
 * changes.
 */
fun processSalaryTagName() {
    val stringManager = StringManager(RandstadApplication.context)
    val filters = FilterRouting.getInstance()

    var salaryFilter: FilterBO? = null
    var salaryFilterValue: String? = null

    filters.filtersFlow.value.forEach { filter ->
        if (filter.filterType == OfferFilterTypes.SALARY_TYPE_VALUE.code) {
            salaryFilter = filter
        } else if (filter.filterType == OfferFilterTypes.SALARY_TYPE_ID.code) {
            salaryFilterValue = filter.value.toString()
        }
    }

    if (salaryFilter != null && salaryFilterValue != null) {
        salaryFilter?.name = stringManager.getString(
            SalaryTypes.get(salaryFilterValue).resourceId, salaryFilter?.name
        )
    }
}

private fun getJobCallsNotificationComposeNavigation(controller: NavHostController, notification: NotificationResponseDto) {
    val data = NotificationMapper.jobCallsPushFromNotification(notification)
    data?.let {
        // The flag is true unless params.typeId is exactly 1, so a missing params or typeId also
        // passes true.
        Screens.JobCallsList.navigateWithData(
            controller, it, it.params?.typeId != 1
        )
    }
}

fun getNotificationIntent(context: Context, notification: NotificationResponseDto): Intent? {
    // Callers can tell the outcomes apart: an unrecognised type id gives an empty Intent with no
    // target, and a recognised type without a case here gives null.
    return when (NotificationTypes.get(notification.notificationTypeId)) {
        null -> Intent()
        NotificationTypes.PLANDAY -> getPlanDayNotificationIntent(context, notification)
        NotificationTypes.PROFILE -> getProfileNotificationIntent(context, notification)
        NotificationTypes.PROFILE_PICTURE -> getProfilePictureNotificationIntent(context)
        NotificationTypes.CONTENT_360 -> getContent360PushNotificationIntent(context)
        else -> null
    }
}

private fun getProfileNotificationIntent(context: Context, notification: NotificationResponseDto): Intent {
    val profilePush = NotificationMapper.profilePushFromNotification(notification)

    var intent = Intent()
    profilePush?.let {
        // A null or false isWizardMinCompleted opens the minimal wizard; only true opens the CV
        // profile push screen. If the mapper returns null, the empty Intent is returned unchanged.
        intent = if (it.isWizardMinCompleted == true) {
            Intent(context, CvProfilePushScreenActivity::class.java)
        } else {
            Intent(context, WizardMinComposeActivity::class.java)
        }

        val bundle = Bundle()
        bundle.putParcelable("PUSH_NOTIFICATION_EXTRA_PROFILE_KEY", it)
        bundle.putInt("source", 14)
        intent.putExtras(bundle)
    }

    return intent
}

private fun getContent360PushNotificationIntent(context: Context): Intent {
    return Intent(context, Content360Activity::class.java)
}

private fun getProfilePictureNotificationIntent(context: Context): Intent {
    val intent = Intent(context, WizardPhotoActivity::class.java)
    val bundle = Bundle()
    bundle.putSerializable("WIZARD_PHOTO_MODE_EXTRA", WizardPhotoMode.IN_FLOW)
    intent.putExtras(bundle)

    return intent
}

private fun getPlanDayNotificationIntent(context: Context, notification: NotificationResponseDto): Intent {
    val planDayPush = NotificationMapper.planDayPushFromNotification(notification)
    // Stays an empty Intent, with no class or extras, when the mapper returns null.
    val intent = Intent()
    planDayPush?.let {
        // Messages mentioning "eliminado" open the plan day overview instead of the shift detail
        intent.setClass(
            context,
            if (it.message.isNullOrEmpty().not()
                && (it.message?.contains("eliminado") == true)
            ) {
                PlanDayMainActivity::class.java
            } else {
                PlanDayShiftDetailActivity::class.java
            }
        )
        val bundle = Bundle()
        bundle.putParcelable("PUSH_NOTIFICATION_EXTRA_PLAN_DAY_KEY", it)
        intent.putExtras(bundle)
    }
    return intent
}
