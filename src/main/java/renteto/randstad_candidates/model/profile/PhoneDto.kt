/*
 * Holds one phone entry made of a type, a prefix and a number. Gson maps it from JSON, and it is
 * passed as a Parcelable. writeToParcel and the Parcel constructor share the order type, prefix,
 * number.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PhoneDto(
    @SerializedName("type")
    val type: String,

    @SerializedName("prefix")
    var prefix: String,

    @SerializedName("number")
    var number: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(prefix)
        out.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneDto> {
        override fun createFromParcel(parcel: Parcel): PhoneDto {
            return PhoneDto(parcel)
        }

        override fun newArray(size: Int): Array<PhoneDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All three strings are asserted with !!, so a null written for any field makes reading throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )
}
