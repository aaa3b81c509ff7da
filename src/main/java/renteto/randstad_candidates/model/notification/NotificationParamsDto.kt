/*
 * Holds a push notification's payload as parsed from JSON by Gson (type, query, filters, shift,
 * portal, department, group and position ids, code, wizard flag and message fields), and is passed
 * between Android components as a Parcelable.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, absent JSON keys keep -1 for the Long ids, null for
 * optional strings and false or 0 otherwise; notificationType is private, so only this class reads
 * it, yet Gson and Parcelize still carry it.
 */
@Parcelize
data class NotificationParamsDto (

  @SerializedName("PushNotificationType")
  private var notificationType:Long = 0,

  @SerializedName("query")
  var query: String? = null,

  @SerializedName("filters")
  var filtersDto: ArrayList<NotificationFiltersDto>? = null,

  @SerializedName("numOffers")
  var offerNumber: String? = null,

  @SerializedName("ShiftId")
  var shiftId: Long = -1,

  @SerializedName("ShiftType")
  var shiftType: String? = null,

  @SerializedName("MultiShiftId")
  var multiShiftId: Long = -1,

  @SerializedName("PortalId")
  val portalId: String? = null,

  @SerializedName("PortalType")
  val portalType: String? = null,

  @SerializedName("DepartmentId")
  var departmentId: Long = -1,

  @SerializedName("EmployeeGroupId")
  var employeeGroupId: Long = -1,

  @SerializedName("PositionId")
  var positionId: Long = -1,

  @SerializedName("Code")
  var code: String? = null,

  @SerializedName("wizardMinCompleted")
  var wizardMinCompleted: Boolean = false,

  @SerializedName("typeId")
  var typeId: Int = 0,

  @SerializedName("subject")
  var subject: String = "",

  @SerializedName("sendSystem")
  var sendSystem: String = "",

  @SerializedName("message")
  var message: String = ""
) : Parcelable {

    companion object
}
