/*
 * Carries one study entry (id, name and optional speciality) that Gson fills from JSON and that
 * can travel between Android components as a Parcelable; writeToParcel and CREATOR must keep the
 * same field order.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferStudiesDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("specialityId")
    var specialityId: String?,
    @SerializedName("specialityName")
    var specialityName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferStudiesDto> {
            // Reads the fields in the order writeToParcel wrote them; id and name must not be null
            // here, as the !! throws on a null string.
            override fun createFromParcel(parcel: Parcel) = OfferStudiesDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<OfferStudiesDto>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(specialityId)
        parcel.writeString(specialityName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
