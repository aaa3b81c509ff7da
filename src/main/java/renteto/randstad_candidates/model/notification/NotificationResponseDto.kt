/*
 * Holds a received notification parsed by Gson: user identifier, retry count, text, creation time
 * as a string, options and nested params, plus a notificationTypeId set only through the secondary
 * constructor. writeToParcel and CREATOR keep one field order, with presence flags before the
 * nullable retries and params. getCreatedAtDate turns the stored string into a Date on demand.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class NotificationResponseDto(
    @SerializedName("userIdentifier")
    var userId: String? = null,
    @SerializedName("retries")
    var retries: Int? = 0,
    @SerializedName("text")
    var message: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("options")
    var options: String?,
    @SerializedName("params")
    var notificationParams: NotificationParamsDto? = null
) : NotificationDto(), Parcelable {
    /**
     * Makes every argument optional and adds notificationTypeId, which the primary constructor
     * lacks; CREATOR uses this form to restore it.
     */
    constructor(
        userId: String? = null,
        retries: Int? = 0,
        message: String? = null,
        createdAt: String? = null,
        options: String? = null,
        notificationParams: NotificationParamsDto? = null,
        notificationTypeId: String? = null
    ) : this(userId, retries, message, createdAt, options, notificationParams) {
        this.notificationTypeId = notificationTypeId
    }

    /**
     * It sits outside the primary constructor, so the data class equals, hashCode and copy skip
     * it, and it is not parcelled.
     */
    var isNew: Boolean? = null

    @Throws(ParseException::class)
    fun getCreatedAtDate(): Date {
        // The pattern has no zone, so the text is read in the device's default time zone. Parsing
        // starts at the beginning, ignores trailing text and throws ParseException when it fails.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return formatter.parse(createdAt)
    }

    /**
     * Order is userId, retries flag and int, message, createdAt, options, then the params flag and
     * params' own fields, then notificationTypeId. CREATOR reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // Nullable values are preceded by a presence flag
        val retries = retries
        if (retries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retries)
        }
        parcel.writeString(message)
        parcel.writeString(createdAt)
        parcel.writeString(options)
        val notificationParams = notificationParams
        if (notificationParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes params inline with no class name, so CREATOR must call
            // NotificationParamsDto.CREATOR directly.
            notificationParams.writeToParcel(parcel, flags)
        }
        parcel.writeString(notificationTypeId)
    }

    companion object CREATOR : Parcelable.Creator<NotificationResponseDto> {
        override fun createFromParcel(parcel: Parcel): NotificationResponseDto {
            return NotificationResponseDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) NotificationParamsDto.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
