/*
 * Carries one notification type together with the user's subscribed flag. Gson maps it from JSON
 * through the SerializedName keys, and Android components pass it around as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: id, name, description,
 * then subscribed as 0 or 1. The companion also turns an instance into a NotificationTypeDto,
 * either as an extension or as a plain function.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.notification.NotificationTypeDto

class NotificationTypeSubscription(
    @SerializedName("notificationTypeId")
    val id: Int,

    @SerializedName("notificationType")
    val name: String,

    @SerializedName("notificationTypeDescription")
    val description: String?,

    @SerializedName("subscribed")
    var subscribed: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        // Parcel has no boolean write here, so the flag is stored as an int, and the Parcel
        // constructor reads any nonzero value back as true.
        out.writeInt((if (subscribed) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationTypeSubscription> {
        override fun createFromParcel(parcel: Parcel): NotificationTypeSubscription {
            return NotificationTypeSubscription(parcel)
        }

        override fun newArray(size: Int): Array<NotificationTypeSubscription?> {
            return arrayOfNulls(size)
        }

        /**
         * The extension is declared inside the companion, so it can only be called where the
         * companion is the receiver in scope, such as within this class or inside with(CREATOR).
         */
        fun NotificationTypeSubscription.toNotificationTypeDto(): NotificationTypeDto {
            return NotificationTypeDto(
                id = id,
                name = name,
                description = description,
                isSubscribed = subscribed
            )
        }

        /**
         * The JvmName gives this function its own JVM name. Otherwise it would clash with the
         * extension above, which compiles to a companion method with the same parameter signature.
         */
        @JvmName("toNotificationTypeDtoOf")
        fun toNotificationTypeDto(subscription: NotificationTypeSubscription): NotificationTypeDto = subscription.toNotificationTypeDto()
    }

    /**
     * The reads follow writeToParcel's order exactly. The name is asserted with !!, so a null read
     * in that slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )
}
