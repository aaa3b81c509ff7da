/*
 * Holds a required document number and document type, and moves them through a Parcel as a string
 * followed directly by the KeyValueDto data, with no presence flag.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.KeyValueDto

/*
 *  Model related to the candidate document data
 *
 *  @param number: Document number
 *  @param type: Document type
 * */
class IdentificationDocumentDto(
    @SerializedName("number")
    val number: String,
    @SerializedName("type")
    val type: KeyValueDto
) : Parcelable {

    /**
     * readString can return null, and the !! then throws NullPointerException. The Parcel must
     * therefore hold a non-null number written by writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        KeyValueDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(number)
        // type is non-null, so it is written without a flag. The constructor reads it straight
        // after the number.
        type.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationDocumentDto> = object : Parcelable.Creator<IdentificationDocumentDto> {
            override fun createFromParcel(source: Parcel): IdentificationDocumentDto = IdentificationDocumentDto(source)
            override fun newArray(size: Int): Array<IdentificationDocumentDto?> = arrayOfNulls(size)
        }
    }
}
