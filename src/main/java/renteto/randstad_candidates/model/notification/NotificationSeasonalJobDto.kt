/*
 * Carries a seasonal-job push notification that Gson fills from the keys in @SerializedName, and
 * flattens it into an Android Parcel after the fields NotificationPushDto writes. writeToParcel
 * and the private parcel constructor must keep one order: the inherited part, sendSystem, the
 * flagged notifTypeId, then the flagged params, whose own fields are written by
 * NotificationSeasonalJobParamsDto.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationSeasonalJobDto(
  @SerializedName ("sendSystem") var sendSystem: String = "",
  @SerializedName ("notificationTypeId") var notifTypeId: Int? = 0,
  @SerializedName ("params") var params: NotificationSeasonalJobParamsDto? = null
) : NotificationPushDto(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Example: with notifTypeId 3 and params null, this writes the inherited part, sendSystem, then
   * 1 and 3, then 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    out.writeString(sendSystem)
    // Nullable fields are preceded by a presence flag (0 = null, 1 = value follows)
    if (notifTypeId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      notifTypeId?.let { out.writeInt(it) }
    }
    if (params == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      params?.writeToParcel(out, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<NotificationSeasonalJobDto> {
    override fun createFromParcel(parcel: Parcel): NotificationSeasonalJobDto
      = NotificationSeasonalJobDto(parcel)

    override fun newArray(size: Int): Array<NotificationSeasonalJobDto?> = arrayOfNulls(size)
  }

  private constructor(parcel: Parcel) : this() {
    // The inherited message and type come first, as writeToParcel wrote them.
    val push = NotificationPushDto.createFromParcel(parcel)
    message = push.message
    notificationType = push.notificationType
    // The !! holds for parcels written above, since sendSystem is a non-null String.
    sendSystem = parcel.readString()!!
    notifTypeId = if (parcel.readInt() == 0) {
      null
    } else {
      parcel.readInt()
    }

    params = if (parcel.readInt() == 0) {
      null
    } else {
      NotificationSeasonalJobParamsDto.createFromParcel(parcel)
    }
  }
}
