/*
 * Parcelable notification type with an id, name, description and subscription flag, Gson-mapped
 * from the JSON keys shown. The non-null id and isSubscribed are written with no presence flag,
 * and CREATOR reads the four values back in the order writeToParcel puts them.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationTypeDto(
    @SerializedName("notificationTypeId")
    var id: Int = 0,
    @SerializedName("notificationType")
    var name: String? = null,
    @SerializedName("notificationTypeDescription")
    var description: String? = null,
    @SerializedName("subscribed")
    var isSubscribed: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // Stored as an int; CREATOR treats any non-zero value as true.
        parcel.writeInt(if (isSubscribed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NotificationTypeDto> {
        override fun createFromParcel(parcel: Parcel): NotificationTypeDto {
            return NotificationTypeDto(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationTypeDto?> {
            return arrayOfNulls(size)
        }
    }
}
