/*
 * Builds the push DTOs straight from a Firebase RemoteMessage, reading each value by key from its
 * string data map. Plan-day and job-call values are parsed with toLongOrNull or toIntOrNull and
 * fall back to -1, while the payroll type uses toLong, which throws on a non-empty, non-numeric
 * value. Profile and payroll strings become null when empty. Job alerts instead wrap the filters
 * value in a JSON object and parse it with Gson.
 */
package renteto.randstad_candidates.utils.mappers

import android.text.TextUtils

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import renteto.randstad_candidates.model.notification.NotificationJobAlertDto
import renteto.randstad_candidates.model.notification.NotificationJobCallDto
import renteto.randstad_candidates.model.notification.NotificationJobCallParamsDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.PortalParamsDto

object NotificationPushMapper {

    fun planDayPushFromRemoteMessage(remoteMessage: RemoteMessage): PlanDayPushDto {
        val portalParams: PortalParamsDto = PortalParamsDto()
        // run makes portalParams the receiver, so the bare names set its properties; only portalId
        // and departmentId are set here.
        portalParams.run {
            portalId = remoteMessage.data["PortalId"]
            // A missing or non-numeric DepartmentId, e.g. "abc", gives -1L.
            departmentId = remoteMessage.data["DepartmentId"]?.toLongOrNull() ?: -1L
        }

        val planDayPushDto = PlanDayPushDto()
        planDayPushDto.message = remoteMessage.data["message"]
        planDayPushDto.notificationType = remoteMessage.data["PushNotificationType"]?.toLongOrNull() ?: -1L
        planDayPushDto.shiftId = remoteMessage.data["ShiftId"]?.toLongOrNull() ?: -1L
        planDayPushDto.multiShiftId = remoteMessage.data["MultiShiftId"]?.toLongOrNull() ?: -1L
        planDayPushDto.shiftType = remoteMessage.data["ShiftType"]
        planDayPushDto.portalParams = portalParams

        return planDayPushDto
    }

    fun payrollPushFromRemoteMessage(remoteMessage: RemoteMessage): NotificationPayrollDto {
        val payrollPushDto = NotificationPayrollDto()
        // A missing or empty message becomes null.
        payrollPushDto.message = if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
            remoteMessage.data["message"]
        } else {
            null
        }
        payrollPushDto.notificationType = if (!TextUtils.isEmpty(remoteMessage.data["PushNotificationType"])) {
            remoteMessage.data["PushNotificationType"]?.toLong()
        } else {
            -1
        }
        payrollPushDto.code = if (!TextUtils.isEmpty(remoteMessage.data["Code"])) {
            remoteMessage.data["Code"]
        } else {
            null
        }

        return payrollPushDto
    }

    fun profilePushFromRemoteMessage(remoteMessage: RemoteMessage): NotificationProfileDto {
        val profilePushDto = NotificationProfileDto()
        profilePushDto.message = if (!TextUtils.isEmpty(remoteMessage.data["message"])) {
            remoteMessage.data["message"]
        } else {
            null
        }
        // True only for exactly "true"; missing, empty or "TRUE" gives false.
        profilePushDto.isWizardMinCompleted = !TextUtils.isEmpty(remoteMessage.data["wizardMinCompleted"]) &&
                remoteMessage.data["wizardMinCompleted"].equals("true")

        return profilePushDto
    }

    fun jobAlertPushFromRemoteMessage(remoteMessage: RemoteMessage): NotificationJobAlertDto {
        // Spaces are swapped for underscores before parsing and restored in each filter element afterwards
        val jsonBody =
            "{\"filters\": " + remoteMessage.data["filters"]?.replace(" ", "_") + " }"
        // A missing filters value puts the text null into the body, so Gson gets a null filters
        // field.
        val notificationJobAlertDto: NotificationJobAlertDto =
            Gson().fromJson(jsonBody, NotificationJobAlertDto::class.java)
        // The safe call skips a null list; underscores already in the original values also turn
        // into spaces here.
        notificationJobAlertDto.filtersDto?.forEach { filterDto ->
            filterDto.element = filterDto.element.replace("_", " ")
        }

        return notificationJobAlertDto
    }

    fun jobCallsPushFromRemoteMessage(remoteMessage: RemoteMessage): NotificationJobCallDto {
        // typeId is parsed twice; e.g. "12" gives 12, while "x" or a missing key gives -1.
        val notificationJobCallParamsDto = NotificationJobCallParamsDto(
            when {
                remoteMessage.data["typeId"]?.toIntOrNull() != null -> { remoteMessage.data["typeId"]?.toIntOrNull()!! }
                else -> { -1 }
            },
            remoteMessage.data["subject"] ?: "",
            remoteMessage.data["message"] ?: ""
        )

        val notificationJobCallDto = NotificationJobCallDto(
            remoteMessage.data["sendSystem"] ?: "",
            when {
                remoteMessage.data["notificationTypeId"]?.toIntOrNull() != null -> { remoteMessage.data["notificationTypeId"]?.toIntOrNull()!! }
                else -> { -1 }
            },
            notificationJobCallParamsDto
        )
        // The raw message, possibly null, is also set on the DTO, while the params copy falls back
        // to an empty string.
        notificationJobCallDto.message = remoteMessage.data["message"]

        return notificationJobCallDto
    }

}
