/*
 * Holds a section record whose only declared constructor reads from a Parcel. Any other instance
 * therefore comes from Gson filling the annotated fields by reflection. writeToParcel and the
 * Parcel constructor share a fixed order: a long, three strings, an int, a string and a string
 * list.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class SectionDto : Parcelable {
  /**
   * This property is private and has no getter in this class, so it is only used through JSON and
   * parcel round-trips.
   */
  @SerializedName("sectionId")
  private val sectionid: Long

  @SerializedName("name")
  val name: String?

  @SerializedName("description")
  val description: String?

  @SerializedName("image")
  val image: String?

  @SerializedName("categories")
  val categories: Int

  /**
   * The JSON keys "Level" and "Levels" start with a capital letter, unlike the other keys here.
   */
  @SerializedName("Level")
  private val levelName: String?

  @SerializedName("Levels")
  private val levels: ArrayList<String>?

  protected constructor(`in`: Parcel) {
    sectionid = `in`.readLong()
    name = `in`.readString()
    description = `in`.readString()
    image = `in`.readString()
    categories = `in`.readInt()
    levelName = `in`.readString()
    // createStringArrayList reads the form that writeStringList writes, so a null list stays null
    // after the round-trip.
    levels = `in`.createStringArrayList()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(sectionid)
    dest.writeString(name)
    dest.writeString(description)
    dest.writeString(image)
    dest.writeInt(categories)
    dest.writeString(levelName)
    dest.writeStringList(levels)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SectionDto> = object : Parcelable.Creator<SectionDto> {
      override fun createFromParcel(`in`: Parcel): SectionDto {
        return SectionDto(`in`)
      }

      override fun newArray(size: Int): Array<SectionDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
