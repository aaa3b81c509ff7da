/*
 * Carries an id and an optional name that Gson reads from JSON keys of the same names, and can
 * travel through Android Parcels.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FunctionalAreaDto(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FunctionalAreaDto> {
        override fun createFromParcel(parcel: Parcel): FunctionalAreaDto {
            // Reads in the same order writeToParcel writes, int then string; changing one order
            // without the other corrupts the object.
            return FunctionalAreaDto(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FunctionalAreaDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunctionalAreaDto> = Creator()
    }

}
