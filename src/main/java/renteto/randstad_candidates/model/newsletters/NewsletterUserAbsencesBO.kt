/*
 * Holds one user absence record with dates, IDs and illness descriptions, and implements
 * Parcelable so it can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, since a Parcel stores values by
 * position and not by name.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

data class NewsletterUserAbsencesBO(
    val date: String,
    val contractId: Int,
    val workerId: Int,
    val begDate: String,
    val endDate: String,
    val absenceTypeId: String,
    val illnessTypeId: String,
    val illnessTypeDesc: String,
    val illnessSubTypeDesc: String,
    val consolidatedChk: Int,
    val numberDocs: String,
    val hasEnd: Boolean
) : Parcelable {
    /**
     * Each read matches a write in writeToParcel in order. Every string is asserted with !!, so a
     * null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(contractId)
        parcel.writeInt(workerId)
        parcel.writeString(begDate)
        parcel.writeString(endDate)
        parcel.writeString(absenceTypeId)
        parcel.writeString(illnessTypeId)
        parcel.writeString(illnessTypeDesc)
        parcel.writeString(illnessSubTypeDesc)
        parcel.writeInt(consolidatedChk)
        parcel.writeString(numberDocs)
        // The Boolean is stored as an Int because this code writes no Boolean directly. For
        // example, true is written as 1 and read back as 1 != 0, which gives true.
        parcel.writeInt(if (hasEnd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR. createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<NewsletterUserAbsencesBO> {
        override fun createFromParcel(parcel: Parcel): NewsletterUserAbsencesBO {
            return NewsletterUserAbsencesBO(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterUserAbsencesBO?> {
            return arrayOfNulls(size)
        }
    }
}
