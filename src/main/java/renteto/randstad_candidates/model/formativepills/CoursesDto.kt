/*
 * Holds one course record that Gson fills from JSON keys named in the SerializedName annotations
 * and that can travel between Android components as a Parcelable. writeToParcel writes eighteen
 * values in a fixed order, and the CREATOR companion reads them back in that same order straight
 * into the constructor. Any field added, removed or reordered has to change both sides together.
 * The likes, advance, isLike and color fields are var, so they can change after the record is
 * built.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CoursesDto(

  @SerializedName("courseId")
  val courseId: String = "",

  @SerializedName("opinions")
  val opinions: String? = null,

  @SerializedName("targetAudience")
  val targetAudience: String? = null,

  @SerializedName("name")
  val name: String = "",

  @SerializedName("description")
  val description: String = "",

  @SerializedName("image")
  val image: String? = null,

  @SerializedName("competency")
  val competency: String? = null,

  @SerializedName("likes")
  var likes: String = "",

  @SerializedName("inscribed")
  val isInscribed: Boolean = false,

  @SerializedName("Advance")
  var advance: Long = 0L,

  @SerializedName("external")
  val external: String? = null,

  @SerializedName("like")
  var isLike: Boolean = false,

  @SerializedName("registered")
  val isRegistered: Boolean = false,

  @SerializedName("duration")
  val duration: String? = null,

  @SerializedName("level")
  val level: String? = null,

  @SerializedName("fecha_publicacion")
  val publishDate: String? = null,

  @SerializedName("num_lecciones")
  val lessons: String? = null,

  @SerializedName("color")
  var color: String = ""

) : Parcelable {

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order is the wire format: createFromParcel reads values by position only, with no
   * keys.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(courseId)
    out.writeString(opinions)
    out.writeString(targetAudience)
    out.writeString(name)
    out.writeString(description)
    out.writeString(image)
    out.writeString(competency)
    out.writeString(likes)
    // Parcel writes these booleans as ints, so true becomes 1 and false becomes 0. Reading back,
    // any nonzero int means true.
    out.writeInt(if (isInscribed) 1 else 0)
    out.writeLong(advance)
    out.writeString(external)
    out.writeInt(if (isLike) 1 else 0)
    out.writeInt(if (isRegistered) 1 else 0)
    out.writeString(duration)
    out.writeString(level)
    out.writeString(publishDate)
    out.writeString(lessons)
    out.writeString(color)
  }

  /**
   * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is what Parcel
   * looks up to rebuild a CoursesDto.
   */
  companion object CREATOR : Parcelable.Creator<CoursesDto> {
    // Reads the fields in the same order writeToParcel writes them
    override fun createFromParcel(parcel: Parcel): CoursesDto {
      // These arguments are positional, so they must follow both the constructor parameter order
      // and the write order. The non-null String properties (courseId, name, description, likes,
      // color) are read with !!.
      return CoursesDto(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
      )
    }

    /**
     * Returns an array of the requested size with every slot null, for callers that unpack arrays
     * of courses.
     */
    override fun newArray(size: Int): Array<CoursesDto?> {
      return arrayOfNulls(size)
    }
  }
}
