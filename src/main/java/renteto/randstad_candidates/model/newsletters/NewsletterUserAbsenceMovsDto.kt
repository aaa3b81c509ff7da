/*
 * Describes one absence movement as read from JSON through Gson's SerializedName keys: the absence
 * and movement sequence numbers, the movement type, a date string, the first attachment's name,
 * URL and optional data, and optional comments. The class is Parcelable, writing its nine fields
 * in the same order that CREATOR reads them back.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Code that builds an instance directly can leave out the last three arguments, which then default
 * to zero for kbMovementSeq and null for comments and attachedData1.
 */
data class NewsletterUserAbsenceMovsDto(
    @SerializedName("KbAbsenceSeq") val kbAbsenceSeq: Long,
    @SerializedName("MovementTypeId") val movementTypeId: Int,
    @SerializedName("Dateline") val dateline: String,
    @SerializedName("AttachedName1") val attachedName1: String,
    @SerializedName("AttachUrl1") val attachUrl1: String,
    @SerializedName("DwAbsenceSeq") val dwAbsenceSeq: Long,
    @SerializedName("KbMovementSeq") val kbMovementSeq: Long = 0,
    @SerializedName("Comments") val comments: String? = null,
    @SerializedName("AttachedData1") val attachedData1: String? = null
) : Parcelable {

    /**
     * Longs, ints and strings are written in declaration order. Reordering any of them here
     * without doing the same in createFromParcel would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(kbAbsenceSeq)
            writeInt(movementTypeId)
            writeString(dateline)
            writeString(attachedName1)
            writeString(attachUrl1)
            writeLong(dwAbsenceSeq)
            writeLong(kbMovementSeq)
            writeString(comments)
            writeString(attachedData1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsletterUserAbsenceMovsDto> {
        /**
         * Values are read in constructor order. dateline, attachedName1 and attachUrl1 are
         * asserted non-null, so a null in any of them fails the read, while comments and
         * attachedData1 stay nullable.
         */
        override fun createFromParcel(parcel: Parcel): NewsletterUserAbsenceMovsDto = NewsletterUserAbsenceMovsDto(
            parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString()
        )

        /**
         * Gives an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<NewsletterUserAbsenceMovsDto?> {
            return arrayOfNulls(size)
        }
    }
}
