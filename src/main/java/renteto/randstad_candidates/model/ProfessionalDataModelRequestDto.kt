/*
 * Pairs a string id with an integer source so Gson can map it and Android can pass it through a
 * Parcel. The Parcel form is written and read back as the string, then the int.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProfessionalDataModelRequestDto(
        @SerializedName("id")
        var id: String,
        @SerializedName("source")
        var source: Int): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalDataModelRequestDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(source)
    }

    class Creator : Parcelable.Creator<ProfessionalDataModelRequestDto> {
        override fun createFromParcel(parcel: Parcel): ProfessionalDataModelRequestDto {
            // readString()!! throws if the parcel holds a null string; writeToParcel writes the
            // non-null id, so parcels it produces rebuild.
            return ProfessionalDataModelRequestDto(
                    id = parcel.readString()!!,
                    source = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfessionalDataModelRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
