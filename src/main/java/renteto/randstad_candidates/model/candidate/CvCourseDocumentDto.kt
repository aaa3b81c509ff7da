/*
 * Carries a course document with its name, type and subtype identifiers, keyed for Gson JSON and
 * passed between Android components as a Parcelable. The nested document is written through its
 * own writeToParcel and read back through DocumentDto.CREATOR, so both sides must keep the same
 * field order.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CvCourseDocumentDto(
    @SerializedName("document")
    var document: DocumentDto,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("documentTypeId")
    var documentTypeId: String  = "",
    @SerializedName("documentSubtypeId")
    var documentSubtypeId: String = "",
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel wrote them; each was written from a
     * non-null property, so the !! assertions hold for parcels produced by this class.
     */
    constructor(parcel: Parcel) : this(
        DocumentDto.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        document.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(documentTypeId)
        parcel.writeString(documentSubtypeId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CvCourseDocumentDto> {
        override fun createFromParcel(parcel: Parcel): CvCourseDocumentDto {
            return CvCourseDocumentDto(parcel)
        }

        override fun newArray(size: Int): Array<CvCourseDocumentDto?> {
            return arrayOfNulls(size)
        }
    }
}
