/*
 * Holds a study with an optional speciality, filled from JSON by Gson and sent through a Parcel.
 * writeToParcel stores the four strings in declaration order and Creator reads them back in that
 * same order, so adding or reordering a field means changing both.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Contains all information of a study and its speciality.
 */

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
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(specialityId)
        dest.writeString(specialityName)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OfferStudiesDto> {
        override fun createFromParcel(source: Parcel): OfferStudiesDto {
            // Only id and name are cast to non-null; the speciality id and name may come back as
            // null.
            return OfferStudiesDto(
                source.readString() as String, source.readString() as String,
                source.readString(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferStudiesDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferStudiesDto> = Creator()
    }

}
