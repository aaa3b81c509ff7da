/*
 * Carries whether a candidate exists and a reference-check URL, with Gson JSON keys. It parcels
 * the Boolean as an int followed by the URL string, and createFromParcel reads them back in that
 * order.
 */
package renteto.randstad_candidates.model.referencecheck

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferenceCheckExternalDto(@SerializedName("existsCandidate") var existsCandidate: Boolean,
                                     @SerializedName("referenceCheckUrl") var referenceCheckUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (existsCandidate) 1 else 0)
        parcel.writeString(referenceCheckUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferenceCheckExternalDto> {
        override fun createFromParcel(parcel: Parcel): ReferenceCheckExternalDto {
            return ReferenceCheckExternalDto(
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReferenceCheckExternalDto?> {
            return arrayOfNulls(size)
        }
    }

}
