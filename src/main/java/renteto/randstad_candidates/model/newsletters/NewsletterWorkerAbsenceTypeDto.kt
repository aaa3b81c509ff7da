/*
 * Holds an absence type's description and numeric id, mapped from JSON keys, and passes them
 * through an Android Parcel as one String followed by one Int.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterWorkerAbsenceTypeDto(
    @SerializedName("Description") var description: String,
    @SerializedName("AbsenceTypeId") var absenceTypeId: Int
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(absenceTypeId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NewsletterWorkerAbsenceTypeDto> {
        /**
         * Reads the String before the Int to mirror writeToParcel, so changing the order on only
         * one side misaligns the read.
         */
        override fun createFromParcel(parcel: Parcel) = NewsletterWorkerAbsenceTypeDto(
            parcel.readString()!!,
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<NewsletterWorkerAbsenceTypeDto?>(size)
    }
}
