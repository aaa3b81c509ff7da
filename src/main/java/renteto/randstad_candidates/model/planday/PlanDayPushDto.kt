package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.notification.NotificationPushDto

data class PlanDayPushDto(
  @SerializedName("ShiftId") var shiftId: Long? = 0,
  @SerializedName("MultiShiftId") var multiShiftId: Long? = 0,
  @SerializedName("ShiftType") var shiftType: String? = null,
  @SerializedName("portalParams") var portalParams: PortalParamsDto? = null) : NotificationPushDto(), Parcelable {

  /**
   * Each nullable field is written after an int flag: 0 means null, 1 means present. This way a
   * null id is not read back as 0. The inherited message and type go first.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    if (shiftId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(shiftId as Long)
    }
    if (multiShiftId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(multiShiftId as Long)
    }
    parcel.writeString(shiftType)
    if (portalParams == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Written inline rather than with writeParcelable, so it must be read back with
      // PortalParamsDto.CREATOR directly.
      portalParams!!.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PlanDayPushDto> = object : Parcelable.Creator<PlanDayPushDto> {
      override fun createFromParcel(parcel: Parcel): PlanDayPushDto {
        // Each readInt takes the flag written before its field, so the argument order must match
        // the write order exactly. The inherited message and type come first.
        val push = NotificationPushDto.createFromParcel(parcel)
        return PlanDayPushDto(
          if (parcel.readInt() == 0) null else parcel.readLong(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else PortalParamsDto.CREATOR.createFromParcel(
            parcel
          )
        ).apply {
          message = push.message
          notificationType = push.notificationType
        }
      }

      override fun newArray(size: Int): Array<PlanDayPushDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
