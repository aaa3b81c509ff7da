/*
 * Describes one certificate entry: an id stored as a Double, a generatedDate string, a nif string
 * and an integer model. It copies these four fields to and from a Parcel as flat values.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class IrpfResultDto(
    @field:SerializedName("id")
    val id: Double,
    @field:SerializedName("generatedDate")
    val generatedDate: String,
    @field:SerializedName("nif")
    val nif: String,
    @field:SerializedName("model")
    val model: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(id)
        dest.writeString(generatedDate)
        dest.writeString(nif)
        dest.writeInt(model)
    }

    companion object CREATOR : Parcelable.Creator<IrpfResultDto> {
        override fun createFromParcel(parcel: Parcel): IrpfResultDto {
            // Reads follow writeToParcel's order exactly: double, string, string, int. Both
            // strings are non-null when written, so the !! assertions hold for parcels this class
            // produced.
            return IrpfResultDto(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<IrpfResultDto?> {
            return arrayOfNulls(size)
        }
    }
}
