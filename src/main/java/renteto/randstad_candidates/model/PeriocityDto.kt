/*
 * Holds an id and name that Gson fills from JSON and that Android can pass through a Parcel. The
 * nested Creator reads the fields back in the same order writeToParcel writes them.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PeriocityDto(
        @SerializedName("id")
        val id: Long = -1L,
        @SerializedName("name")
        val name: String = ""
) :
        Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriocityDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeLong(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<PeriocityDto> {
        override fun createFromParcel(parcel: Parcel): PeriocityDto {
            // The !! holds for parcels written by writeToParcel, since name is non-null; a null
            // string there would throw.
            return PeriocityDto(
                    id = parcel.readLong(),
                    name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PeriocityDto?> {
            return arrayOfNulls(size)
        }
    }

}
