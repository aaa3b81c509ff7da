/*
 * Holds a nullable list of notification subscriptions, mapped by Gson from the "subscriptions"
 * JSON key, and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must mirror each other exactly: a 0/1 presence int, then the element
 * count, then each element written by NotificationTypeDto's own writer.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NotificationTypeListDto(

        @SerializedName("subscriptions")
        var subscriptions: ArrayList<NotificationTypeDto>? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationTypeListDto> = object : Parcelable.Creator<NotificationTypeListDto> {

            override fun createFromParcel(parcel: Parcel): NotificationTypeListDto {
                // A 0 flag restores null rather than an empty list, so the two stay distinct; for
                // example, an empty list writes 1 then 0 and reads back as an empty list.
                val subscriptions: ArrayList<NotificationTypeDto>? = if (parcel.readInt() == 0) null else {
                    val subscriptionsSize = parcel.readInt()
                    val subscriptions = ArrayList<NotificationTypeDto>(subscriptionsSize)
                    repeat(subscriptionsSize) {
                        subscriptions.add(NotificationTypeDto.CREATOR.createFromParcel(parcel))
                    }
                    subscriptions
                }
                return NotificationTypeListDto(subscriptions)
            }

            override fun newArray(size: Int): Array<NotificationTypeListDto?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        if (subscriptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // subscriptions is a var, so the compiler cannot smart-cast it after the null check,
            // hence the !! assertion.
            out.writeInt(subscriptions!!.size)
            subscriptions!!.forEach {
                it.writeToParcel(out, flag)
            }
        }
    }

}
