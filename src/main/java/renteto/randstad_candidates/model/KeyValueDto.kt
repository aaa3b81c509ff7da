/*
 * Holds a required pair of id and description strings, mapped by Gson and written to parcels with
 * the id first.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class KeyValueDto(@SerializedName("id") var id: String,
                  @SerializedName("description") var description: String) : Parcelable {

    class Creator : Parcelable.Creator<KeyValueDto> {
        override fun createFromParcel(parcel: Parcel): KeyValueDto {
            // Each !! throws a NullPointerException if the string it reads is null. Values written
            // from this class are never null, because both properties are non-null.
            return KeyValueDto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValueDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KeyValueDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
    }
}
