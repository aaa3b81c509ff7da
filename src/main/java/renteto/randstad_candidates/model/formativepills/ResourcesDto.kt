/*
 * Holds one learning resource, with its counts, like state, level and link, as decoded from JSON
 * by Gson, and moves it between Android components as a Parcelable. The properties are var, so an
 * instance can be changed after decoding, and the parcel carries whatever values it holds when
 * written. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Here the "duracionformat" key fills duration. hits, likes and comments arrive as strings rather
 * than numbers and stay strings in the parcel.
 */
data class ResourcesDto(
  @field:SerializedName("resourceId")
  var resourceId: Long = 0,
  @field:SerializedName("name")
  var name: String? = null,
  @field:SerializedName("description")
  var description: String? = null,
  @field:SerializedName("image")
  var image: String? = null,
  @field:SerializedName("hits")
  var hits: String? = null,
  @field:SerializedName("likes")
  var likes: String? = null,
  @field:SerializedName("comments")
  var comments: String? = null,
  @field:SerializedName("duracionformat")
  var duration: String? = null,
  @field:SerializedName("canViewComment")
  var isCanViewComment: Boolean = false,
  @field:SerializedName("like")
  var isLike: Boolean = false,
  @field:SerializedName("level")
  var level: String? = null,
  @field:SerializedName("url")
  var url: String? = null,
  @field:SerializedName("resourceType")
  var resourceType: String? = null,
  @field:SerializedName("fecha_publicacion")
  var fecha_publicacion: String? = null,
  @field:SerializedName("color")
  var color: String? = null,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      // resourceId comes first as a Long, so the reader must call readLong first; reading it with
      // a different width would misalign every later field.
      writeLong(resourceId)
      writeString(name)
      writeString(description)
      writeString(image)
      writeString(hits)
      writeString(likes)
      writeString(comments)
      writeString(duration)
      // The two flags sit between duration and level as ints, 1 or 0, and createFromParcel reads
      // them at the same position.
      writeInt(if (isCanViewComment) 1 else 0)
      writeInt(if (isLike) 1 else 0)
      writeString(level)
      writeString(url)
      writeString(resourceType)
      writeString(fecha_publicacion)
      writeString(color)
    }
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ResourcesDto> {
    override fun createFromParcel(parcel: Parcel): ResourcesDto = ResourcesDto(
      resourceId = parcel.readLong(),
      name = parcel.readString(),
      description = parcel.readString(),
      image = parcel.readString(),
      hits = parcel.readString(),
      likes = parcel.readString(),
      comments = parcel.readString(),
      duration = parcel.readString(),
      isCanViewComment = parcel.readInt() != 0,
      isLike = parcel.readInt() != 0,
      level = parcel.readString(),
      url = parcel.readString(),
      resourceType = parcel.readString(),
      fecha_publicacion = parcel.readString(),
      color = parcel.readString(),
    )

    /**
     * Returns an array of the given size with every slot null, which Parcel fills when it reads an
     * array of resources.
     */
    override fun newArray(size: Int): Array<ResourcesDto?> {
      return arrayOfNulls(size)
    }
  }
}
