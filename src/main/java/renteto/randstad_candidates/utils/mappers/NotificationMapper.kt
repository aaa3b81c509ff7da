/*
 * Builds plan-day, payroll, profile and job-call push DTOs from one NotificationResponseDto, each
 * method reading its message, type id and notificationParams. An empty or null message becomes
 * null, and an empty or null type id becomes -1, or 0 for job calls. Portal ids default to 0L when
 * params are absent, while shift fields stay null. The methods keep no state; only
 * jobCallsPushFromNotification needs params and message to be present.
 */
package renteto.randstad_candidates.utils.mappers

import android.text.TextUtils

import java.util.Objects

import renteto.randstad_candidates.model.notification.NotificationJobCallDto
import renteto.randstad_candidates.model.notification.NotificationJobCallParamsDto
import renteto.randstad_candidates.model.notification.NotificationPayrollDto
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.model.notification.NotificationResponseDto
import renteto.randstad_candidates.model.planday.PlanDayPushDto
import renteto.randstad_candidates.model.planday.PortalParamsDto

object NotificationMapper {

    fun planDayPushFromNotification(notificationResponseDto: NotificationResponseDto): PlanDayPushDto {
        val planDayPushDto = PlanDayPushDto()
        planDayPushDto.message = if (!TextUtils.isEmpty(notificationResponseDto.message)) {
            notificationResponseDto.message
        } else {
            null
        }
        // TextUtils.isEmpty is true for null too, so a null type id gives -1; a non-numeric string
        // makes toLong throw NumberFormatException.
        planDayPushDto.notificationType =
            if (!TextUtils.isEmpty(notificationResponseDto.notificationTypeId)) {
                notificationResponseDto.notificationTypeId?.toLong()
            } else {
                -1
            }
        // These three stay null when notificationParams is null, unlike the portal ids below.
        planDayPushDto.shiftId = notificationResponseDto.notificationParams?.shiftId
        planDayPushDto.multiShiftId = notificationResponseDto.notificationParams?.multiShiftId
        planDayPushDto.shiftType = notificationResponseDto.notificationParams?.shiftType
        val portalParamDto = PortalParamsDto()
        // portalId is copied as is, null included, while the other ids fall back to 0L.
        portalParamDto.portalId = notificationResponseDto.notificationParams?.portalId
        portalParamDto.departmentId = notificationResponseDto.notificationParams?.departmentId ?: 0L
        portalParamDto.positionId = notificationResponseDto.notificationParams?.positionId ?: 0L
        portalParamDto.employeeGroupId =
            notificationResponseDto.notificationParams?.employeeGroupId ?: 0L
        planDayPushDto.portalParams = portalParamDto

        return planDayPushDto
    }

    fun payrollPushFromNotification(notificationResponseDto: NotificationResponseDto): NotificationPayrollDto {
        val payrollPushDto = NotificationPayrollDto()
        payrollPushDto.message =
            when {
                !TextUtils.isEmpty(notificationResponseDto.message) -> {
                    notificationResponseDto.message
                }
                else -> {
                    null
                }
            }
        payrollPushDto.notificationType =
            if (!TextUtils.isEmpty(notificationResponseDto.notificationTypeId)) {
                notificationResponseDto.notificationTypeId?.toLong()
            } else {
                -1
            }
        // The raw type id string is kept next to the parsed Long.
        payrollPushDto.notificationTypeId = notificationResponseDto.notificationTypeId
        payrollPushDto.notificationId = notificationResponseDto.notificationId
        payrollPushDto.code = notificationResponseDto.notificationParams?.code

        return payrollPushDto
    }

    fun profilePushFromNotification(notificationResponseDto: NotificationResponseDto): NotificationProfileDto {
        val profilePushDto = NotificationProfileDto()
        profilePushDto.message =
            when {
                !TextUtils.isEmpty(notificationResponseDto.message) -> {
                    notificationResponseDto.message
                }
                else -> {
                    null
                }
            }
        // Stays null when notificationParams is null.
        profilePushDto.isWizardMinCompleted =
            notificationResponseDto.notificationParams?.wizardMinCompleted

        return profilePushDto
    }

    fun jobCallsPushFromNotification(notificationResponseDto: NotificationResponseDto): NotificationJobCallDto {
        val notificationJobCallDto = NotificationJobCallDto()
        // Parsed as Int here, and an empty or null type id gives 0 rather than -1.
        notificationJobCallDto.notifTypeId = when {
            !TextUtils.isEmpty(notificationResponseDto.notificationTypeId) -> {
                notificationResponseDto.notificationTypeId?.toInt()
            }
            else -> {
                0
            }
        }
        notificationJobCallDto.sendSystem = "FBI Pedidos"
        // The !! calls throw NullPointerException when notificationParams or message is null; a
        // null subject becomes an empty string.
        notificationJobCallDto.params = NotificationJobCallParamsDto(
            notificationResponseDto.notificationParams!!.typeId,
            notificationResponseDto.notificationParams?.subject ?: "",
            notificationResponseDto.message!!
        )

        return notificationJobCallDto
    }

}
