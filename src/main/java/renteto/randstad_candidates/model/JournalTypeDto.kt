/*
 * Holds an optional id and name for a journal type, mapped by Gson and copied through parcels as
 * two nullable strings. The null defaults give it a no-argument constructor.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JournalTypeDto(@SerializedName("id") var id: String? = null,
                     @SerializedName("name") var name: String? = null) : Parcelable {

    class Creator : Parcelable.Creator<JournalTypeDto> {
        override fun createFromParcel(parcel: Parcel): JournalTypeDto {
            // Reads the id and then the name, the order writeToParcel used, and null values come
            // back as null.
            return JournalTypeDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JournalTypeDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JournalTypeDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }
}
