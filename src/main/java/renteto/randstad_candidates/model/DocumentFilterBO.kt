/*
 * Carries a document filter made of a type id, a date interval and a month flag. It is flattened
 * into a Parcel and rebuilt from it in the same three-step order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentFilterBO(
    var documentTypeId: String? = "",
    var documentDateInterval: Pair<String, String> = Pair("", ""),
    var monthSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Pair<String, String>,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentTypeId)
        parcel.writeSerializable(documentDateInterval)
        // The flag is stored as 1 or 0, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (monthSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentFilterBO> {
            override fun createFromParcel(parcel: Parcel): DocumentFilterBO {
                return DocumentFilterBO(parcel)
            }

            override fun newArray(size: Int): Array<DocumentFilterBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
