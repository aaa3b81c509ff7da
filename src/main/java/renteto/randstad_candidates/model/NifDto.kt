/*
 * Holds the front and back names and contents of one file, with the JSON keys Gson uses, and
 * passes them between Android components as a Parcelable. A Parcel has no field names, so
 * writeToParcel and createFromParcel must handle the four strings in the same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NifDto (
    @SerializedName("filename")
    var filename: String? = null,
    @SerializedName("file")
    var file: String? = null,
    @SerializedName("filename_back")
    var filenameBack: String? = null,
    @SerializedName("file_back")
    var fileBack: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeString(file)
        parcel.writeString(filenameBack)
        parcel.writeString(fileBack)
    }

    companion object CREATOR : Parcelable.Creator<NifDto> {

        /**
         * Reads the strings in the order writeToParcel wrote them. Reordering either side would
         * silently swap fields, for example front with back.
         */
        override fun createFromParcel(parcel: Parcel) = NifDto(
            filename = parcel.readString(),
            file = parcel.readString(),
            filenameBack = parcel.readString(),
            fileBack = parcel.readString()
        )

        override fun newArray(size: Int): Array<NifDto?> {
            return arrayOfNulls(size)
        }
    }
}
