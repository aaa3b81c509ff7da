/*
 * Models a job-call push notification: a send system, an optional numeric type id and optional
 * params, on top of the inherited push fields. writeToParcel and CREATOR.createFromParcel must
 * read exactly what was written, in the same order. A 0/1 flag goes before each nullable value.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality, hashCode and copy cover only these three constructor properties, not the
 * inherited push fields.
 */
data class NotificationJobCallDto(

  @SerializedName("sendSystem")
  var sendSystem: String = "",

  @SerializedName("notificationTypeId")
  var notifTypeId: Int? = 0,

  @SerializedName("params")
  var params: NotificationJobCallParamsDto? = null

) : NotificationPushDto(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {

    super.writeToParcel(out, flags)
    out.writeString(sendSystem)

    if (notifTypeId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(notifTypeId ?: 0)
    }

    if (params == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Params write their own fields inline in this same parcel. The reader must therefore call
      // the params CREATOR right after reading the flag.
      params!!.writeToParcel(out, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<NotificationJobCallDto> {
    override fun createFromParcel(parcel: Parcel): NotificationJobCallDto {
      // Reads the inherited message and type, then sendSystem, then flag and id, then flag and
      // params, matching writeToParcel. The !! throws if sendSystem was written as null.
      val push = NotificationPushDto.createFromParcel(parcel)
      val mSendSystem = parcel.readString()!!
      val mNotificationTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
      val mNotificationParams = if (parcel.readInt() == 0) null else NotificationJobCallParamsDto.CREATOR.createFromParcel(parcel)

      return NotificationJobCallDto(mSendSystem, mNotificationTypeId, mNotificationParams).apply {
        message = push.message
        notificationType = push.notificationType
      }
    }

    override fun newArray(size: Int): Array<NotificationJobCallDto?> {
      return arrayOfNulls(size)
    }
  }
}
