/*
 * Represents one candidate CV entry, with an id, a name and two flags, as mapped from JSON. It
 * moves through a Parcel as int, string, int, int, written and read in that order.
 * CandidateCvListDto reads and writes these entries one after another.
 */
package renteto.randstad_candidates.model.cvlist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CandidateCvDto(@SerializedName("documentId") var documentId: Int = 0,
                     @SerializedName("name") var name: String? = "",
                     @SerializedName("isMagnet") var isMagnet: Boolean,
                     @SerializedName("isActive") var isActive: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documentId)
        parcel.writeString(name)
        parcel.writeInt(if (isMagnet) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateCvDto> {
        override fun createFromParcel(parcel: Parcel): CandidateCvDto {
            // The name parameter is nullable, so a null written for it reads back as null and does
            // not throw.
            return CandidateCvDto(parcel.readInt(),
                    parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CandidateCvDto?> {
            return arrayOfNulls(size)
        }
    }
}
