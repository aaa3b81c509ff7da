/*
 * Holds a document's filename and optional file content under JSON keys, and parcels them as two
 * strings in a fixed order.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentDto(

    @SerializedName("filename")
    var filename: String = "",

    @SerializedName("file")
    var file: String? = "",
) : Parcelable {
    /**
     * filename is read with !! because writeToParcel writes it from a non-null property, while
     * file keeps any null that was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDto> {
        override fun createFromParcel(parcel: Parcel): DocumentDto {
            return DocumentDto(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDto?> {
            return arrayOfNulls(size)
        }
    }

}
