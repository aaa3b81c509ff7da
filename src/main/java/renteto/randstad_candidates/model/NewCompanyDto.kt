/*
 * Holds a company's identifiers and business grouping as six required strings, read from JSON by
 * Gson and carried across components in a Parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewCompanyDto (
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("businessId") val businessId: String,
    @SerializedName("business") val business: String,
    @SerializedName("businessGroup") val businessGroup: String,
    @SerializedName("pCompanyId") val pCompanyId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCompanyDto> = object : Parcelable.Creator<NewCompanyDto> {
            // Values are read by position only, so this order must match writeToParcel exactly.
            // All six are strings, so swapping two would not fail; it would silently put, for
            // example, the name into id.
            override fun createFromParcel(parcel: Parcel) = NewCompanyDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<NewCompanyDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every property is written unconditionally, which keeps the six-slot layout fixed for the
        // reader.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(businessId)
        parcel.writeString(business)
        parcel.writeString(businessGroup)
        parcel.writeString(pCompanyId)
    }
}
