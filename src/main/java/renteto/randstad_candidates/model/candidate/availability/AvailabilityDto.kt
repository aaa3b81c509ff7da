/*
 * Holds a nullable id and name filled from JSON by Gson and passes them through Android parcels.
 * The private constructor reads both strings in the order writeToParcel writes them, and neither
 * side forces non-null, so null values survive the round trip.
 */
package renteto.randstad_candidates.model.candidate.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailabilityDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityDto> {
        override fun createFromParcel(parcel: Parcel): AvailabilityDto = AvailabilityDto(parcel)

        override fun newArray(size: Int): Array<AvailabilityDto?> = arrayOfNulls(size)
    }


}
