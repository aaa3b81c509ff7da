/*
 * Holds a post category as id, name and parent id. With no Gson annotations, the JSON keys are
 * taken from the property names. It parcels as long, string, long, and the Parcel constructor
 * reads the values back in that order.
 */
package renteto.randstad_candidates.model.wordpress

import android.os.Parcel
import android.os.Parcelable

data class WordpressPostCategoryDto(val id: Long, val name: String, val parent: Long) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.readString()!!,
      parcel.readLong()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(name)
    parcel.writeLong(parent)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordpressPostCategoryDto> {
    override fun createFromParcel(parcel: Parcel): WordpressPostCategoryDto {
      return WordpressPostCategoryDto(parcel)
    }

    override fun newArray(size: Int): Array<WordpressPostCategoryDto?> {
      return arrayOfNulls(size)
    }
  }
}
