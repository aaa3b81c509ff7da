package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents

import android.os.Parcel
import android.os.Parcelable

data class DocumentsFilters(val type: String, val typeDisplay: String, val year: String, val month: String) :
    Parcelable {

    /**
     * This field order is the format createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(typeDisplay)
        parcel.writeString(year)
        parcel.writeString(month)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsFilters> {
        /**
         * Must read the four strings in the order writeToParcel writes them; the non-null fields
         * never write null, so each !! holds.
         */
        override fun createFromParcel(parcel: Parcel): DocumentsFilters {
            return DocumentsFilters(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocumentsFilters?> {
            return arrayOfNulls(size)
        }
    }
}
