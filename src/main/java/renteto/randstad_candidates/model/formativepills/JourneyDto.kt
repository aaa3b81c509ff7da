/*
 * Holds a journey record with five nullable strings, which Gson fills by the annotated JSON keys
 * or which is built through the public constructor. Parceling writes the five strings in
 * declaration order, and the protected Parcel constructor reads them back in that same order.
 * CREATOR calls that constructor.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class JourneyDto : Parcelable {
  /**
   * All five properties are nullable, so a missing JSON key or a null written to the parcel is
   * kept as null.
   */
  @SerializedName("journeyId")
  val journeyId: String?

  @SerializedName("name")
  val name: String?

  @SerializedName("description")
  val description: String?

  @SerializedName("image")
  val image: String?

  @SerializedName("categories")
  val categories: String?

  constructor(
    journeyId: String?,
    name: String?,
    description: String?,
    image: String?,
    categories: String?
  ) {
    this.journeyId = journeyId
    this.name = name
    this.description = description
    this.image = image
    this.categories = categories
  }

  /**
   * Reads the strings in the exact order writeToParcel writes them. Swapping any two lines would
   * silently put values into the wrong fields.
   */
  protected constructor(`in`: Parcel) {
    journeyId = `in`.readString()
    name = `in`.readString()
    description = `in`.readString()
    image = `in`.readString()
    categories = `in`.readString()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(journeyId)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeString(image)
    dest.writeString(categories)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JourneyDto> = object : Parcelable.Creator<JourneyDto> {
      override fun createFromParcel(`in`: Parcel): JourneyDto {
        return JourneyDto(`in`)
      }

      override fun newArray(size: Int): Array<JourneyDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
