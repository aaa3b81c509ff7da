/*
 * Holds one absence movement record, with Gson mapping each JSON key to a property through
 * SerializedName. It implements Parcelable so it can travel through an Android Parcel:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterUserAbsenceMovsModifyDto(
    @SerializedName("KbAbsenceSeq")
    val kbAbsenceSeq: Long,
    @SerializedName("MovementTypeId")
    val movementTypeId: Int,
    @SerializedName("Dateline")
    val dateline: String,
    @SerializedName("AttachedName1")
    val attachedName1: String,
    @SerializedName("AttachedUrl1")
    val attachedUrl1: String,
    @SerializedName("DwAbsenceSeq")
    val dwAbsenceSeq: Long,
    @SerializedName("AttachedData1")
    val attachedData1: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or values shift into the wrong properties.
     * The three required strings are asserted with !!, so a null there throws, while attachedData1
     * may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kbAbsenceSeq)
        parcel.writeInt(movementTypeId)
        parcel.writeString(dateline)
        parcel.writeString(attachedName1)
        parcel.writeString(attachedUrl1)
        parcel.writeLong(dwAbsenceSeq)
        parcel.writeString(attachedData1)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the name CREATOR. newArray returns an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<NewsletterUserAbsenceMovsModifyDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterUserAbsenceMovsModifyDto {
            return NewsletterUserAbsenceMovsModifyDto(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterUserAbsenceMovsModifyDto?> {
            return arrayOfNulls(size)
        }
    }
}
