/*
 * Describes an identity document with a type given as a KeyValueDto and an optional number. The
 * type is parceled inline by its own writeToParcel and read back with KeyValueDto.CREATOR. The
 * number string follows it and may be null.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.KeyValueDto

class ProfileDocumentDto(

    @SerializedName("type")
    val type: KeyValueDto,

    @SerializedName("number")
    val number: String?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<ProfileDocumentDto> {
        override fun createFromParcel(parcel: Parcel): ProfileDocumentDto {
            return ProfileDocumentDto(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDocumentDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order must match writeToParcel, type first and then number. The number read is not
     * asserted, so a null written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        KeyValueDto.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

}
