/*
 * Holds a photo upload as two strings, a file name and the file, which Gson maps to the JSON keys
 * "filename" and "file" and which parcel in a fixed order.
 */
package renteto.randstad_candidates.model.wizards.photo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhotoUploadDto(@SerializedName("filename") val fileName: String, @SerializedName("file") val file: String): Parcelable {
  /**
   * Reads the strings in the order writeToParcel wrote them; the !! throws if either string comes
   * back null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fileName)
    parcel.writeString(file)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PhotoUploadDto> {
    override fun createFromParcel(parcel: Parcel): PhotoUploadDto {
      return PhotoUploadDto(parcel)
    }

    override fun newArray(size: Int): Array<PhotoUploadDto?> {
      return arrayOfNulls(size)
    }
  }
}
