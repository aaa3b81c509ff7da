/*
 * Base parcelable push notification holding a message and a numeric notificationType, Gson-mapped
 * from "message" and "PushNotificationType". Subclasses write these two fields first through
 * super.writeToParcel and read them back with this CREATOR before their own fields, so this layout
 * is a shared prefix for them.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class NotificationPushDto (
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("PushNotificationType")
    var notificationType: Long? = 0
) : NotificationDto(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A presence flag precedes the nullable value
        val notificationType = notificationType
        if (notificationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(notificationType)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationPushDto> {
        override fun createFromParcel(parcel: Parcel): NotificationPushDto {
            return NotificationPushDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationPushDto?> {
            return arrayOfNulls(size)
        }
    }
}
