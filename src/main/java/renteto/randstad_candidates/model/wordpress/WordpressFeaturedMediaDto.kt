/*
 * Describes a post's featured image by id, URL, pixel width, pixel height and a resize flag,
 * filled by Gson from the annotated keys. The Parcel constructor must read in exactly the order
 * writeToParcel writes: id, url, width, height, flag.
 */
package renteto.randstad_candidates.model.wordpress

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WordpressFeaturedMediaDto(@SerializedName("id") val id: Int,
                                     @SerializedName("url") val url: String,
                                     @SerializedName("width") val width: Int,
                                     @SerializedName("height") val height: Int,
                                     @SerializedName("is_resized") val isResized: Boolean) : Parcelable {
  /**
   * The resize flag is read back as an int, so any non-zero value becomes true.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt(),
      parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(url)
    parcel.writeInt(width)
    parcel.writeInt(height)
    // The boolean is written as an int, 1 for true and 0 for false, to match the readInt in the
    // Parcel constructor.
    parcel.writeInt(if (isResized) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordpressFeaturedMediaDto> {
    override fun createFromParcel(parcel: Parcel): WordpressFeaturedMediaDto {
      return WordpressFeaturedMediaDto(parcel)
    }

    override fun newArray(size: Int): Array<WordpressFeaturedMediaDto?> {
      return arrayOfNulls(size)
    }
  }
}
