/*
 * Carries one CV course entry as a JSON request body whose keys are set by @SerializedName, and
 * lets it pass between Android components as a Parcelable. The Parcel constructor must read back
 * exactly the sequence that writeToParcel writes, so the two have to change together. The nested
 * DocumentDto is written inline through its own writeToParcel and read back through
 * DocumentDto.CREATOR.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CvCourseUpdateRequestDto(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("center")
    var center: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("hours")
    var hours: Int? = 0,

    @SerializedName("date")
    var date: Date? = null,

    @SerializedName("documentId")
    var documentId: String? = "",

    @SerializedName("document")
    var document: DocumentDto? = null,
) : Parcelable {
    /**
     * Reads the fields in write order. The four leading strings use !! because writeToParcel
     * writes them from non-null properties. For hours, a flag of 0 gives null; otherwise the next
     * int is the value, so flag 1 then 40 gives 40.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() != 0) DocumentDto.CREATOR.createFromParcel(parcel) else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(center)
        parcel.writeString(description)
        // Nullable values are preceded by a presence flag
        val hours = hours
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours)
        }
        // The date is written with Java serialization, so readSerializable must stay at this same
        // position on the reading side.
        parcel.writeSerializable(date)
        parcel.writeString(documentId)
        val document = document
        if (document == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CvCourseUpdateRequestDto> {
        override fun createFromParcel(parcel: Parcel): CvCourseUpdateRequestDto {
            return CvCourseUpdateRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<CvCourseUpdateRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
