/*
 * Wraps the rendered string that WordPress returns for fields such as title and excerpt. With no
 * annotation, Gson maps the JSON key "rendered" to the property. It parcels as a single string,
 * which the Parcel constructor reads back.
 */
package renteto.randstad_candidates.model.wordpress

import android.os.Parcel
import android.os.Parcelable

data class WordpressValueResultDto(val rendered: String) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(rendered)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordpressValueResultDto> {
    override fun createFromParcel(parcel: Parcel): WordpressValueResultDto {
      return WordpressValueResultDto(parcel)
    }

    override fun newArray(size: Int): Array<WordpressValueResultDto?> {
      return arrayOfNulls(size)
    }
  }
}
