/*
 * Request form of a profile document, made of plain nullable type and number strings. Gson
 * serializes it, and it is parceled in the order type then number. Unlike ProfileDocumentDto, the
 * type is a bare string rather than a KeyValueDto.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProfileDocumentRequestDto(

    @SerializedName("type")
    val type: String?,

    @SerializedName("number")
    val number: String?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<ProfileDocumentRequestDto> {
        override fun createFromParcel(parcel: Parcel): ProfileDocumentRequestDto {
            return ProfileDocumentRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDocumentRequestDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both reads stay nullable with no assertion, so null fields survive a parcel round trip
     * unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

}
