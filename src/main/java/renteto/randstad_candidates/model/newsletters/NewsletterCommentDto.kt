/*
 * Holds one comment as returned in JSON, mapped by Gson keys, and parcelled field by field for
 * passing between Android components. Every parameter has a default, so Kotlin provides a
 * no-argument constructor and fields missing from JSON keep -1 or an empty string. The Parcel
 * constructor reads the eleven fields in the same order writeToParcel writes them. description and
 * additionalText are mutable, so the values at the time of writing are what gets parcelled.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsletterCommentDto(
    @SerializedName("MonthCommentId")
    val monthCommentId: Int = -1,
    @SerializedName("WorkerId")
    val workerId: Long = -1,
    @SerializedName("Dateline")
    val dateline: String = "",
    @SerializedName("Description")
    var description: String = "",
    @SerializedName("MonthCommentTypeId")
    val monthCommentTypeId: Int = -1,
    @SerializedName("MonthCommentTypeDesc")
    val monthCommentTypeDesc: String = "",
    @SerializedName("Title")
    val title: String = "",
    @SerializedName("AdditionalText")
    var additionalText: String? = null,
    @SerializedName("IDate")
    val iDate: String = "",
    @SerializedName("ClientId")
    val clientId: Long = -1,
    @SerializedName("KbTimesheetId")
    val kbTimesheetId: Long = -1
) : Parcelable {
    /**
     * Order and types must match writeToParcel exactly; additionalText is the only string read
     * without !!, since it is the only nullable one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(monthCommentId)
        parcel.writeLong(workerId)
        parcel.writeString(dateline)
        parcel.writeString(description)
        parcel.writeInt(monthCommentTypeId)
        parcel.writeString(monthCommentTypeDesc)
        parcel.writeString(title)
        // May write null; the reader accepts null here without throwing.
        parcel.writeString(additionalText)
        parcel.writeString(iDate)
        parcel.writeLong(clientId)
        parcel.writeLong(kbTimesheetId)
    }

    companion object CREATOR : Parcelable.Creator<NewsletterCommentDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterCommentDto {
            return NewsletterCommentDto(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterCommentDto?> {
            return arrayOfNulls(size)
        }
    }
}
