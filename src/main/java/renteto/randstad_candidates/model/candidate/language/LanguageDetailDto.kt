/*
 * Describes one level a language can be taken at, mapping the JSON keys "levelId" and "levelName"
 * onto id and name, and parcels as those two strings.
 */
package renteto.randstad_candidates.model.candidate.language

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LanguageDetailDto(

        @SerializedName("levelId")
        var id: String = "",
        @SerializedName("levelName")
        var name: String = ""

) : Parcelable {
    /**
     * Reads id then name, the order writeToParcel uses; both must be non-null strings for the
     * casts to succeed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageDetailDto> {
        override fun createFromParcel(parcel: Parcel): LanguageDetailDto {
            return LanguageDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<LanguageDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
