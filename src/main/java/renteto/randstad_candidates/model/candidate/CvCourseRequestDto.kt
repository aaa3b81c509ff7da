/*
 * Holds the fields sent to create a course entry, keyed for Gson JSON and Parcelable for passing
 * between Android components. Strings are written plainly, the nullable hours and document each
 * get a presence flag first, and the date goes through Java serialization, which accepts null.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CvCourseRequestDto(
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
    @SerializedName("document")
    var document: DocumentDto? = null
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes: for hours the first readInt is the
     * flag, and the second runs only when the flag is nonzero; flag 1 then 12 gives hours = 12,
     * and flag 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) DocumentDto.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(center)
        parcel.writeString(description)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val hours = hours
        if (hours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hours)
        }
        parcel.writeSerializable(date)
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

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CvCourseRequestDto> {

            override fun createFromParcel(parcel: Parcel): CvCourseRequestDto {
                return CvCourseRequestDto(parcel)
            }

            override fun newArray(size: Int): Array<CvCourseRequestDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
