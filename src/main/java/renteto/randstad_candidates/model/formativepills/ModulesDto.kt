/*
 * Carries one training module's data as decoded from JSON by Gson, and passes it between Android
 * components as a Parcelable. Gson fills the fields by their SerializedName keys. writeToParcel
 * flattens them in a fixed order, and CREATOR.createFromParcel reads them back in that same order
 * into a new instance.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: "Link" is capitalized, and "duracion" and
 * "duracionformat" fill duration and durationFormatted.
 */
data class ModulesDto(
  @field:SerializedName("name")
  val name: String? = null,
  @field:SerializedName("description")
  val description: String? = null,
  @field:SerializedName("advance")
  val advance: Int = 0,
  @field:SerializedName("Link")
  val link: String? = null,
  @field:SerializedName("order")
  val order: String = "",
  @field:SerializedName("status")
  val status: String = "",
  @field:SerializedName("isExternal")
  val isExternal: Boolean = false,
  @field:SerializedName("isThrowable")
  val isThrowable: Boolean = false,
  @field:SerializedName("allowProgress")
  val allowProgress: String? = null,
  @field:SerializedName("enabledCourse")
  val enabledCourse: String? = null,
  @field:SerializedName("duracion")
  val duration: String? = null,
  @field:SerializedName("duracionformat")
  val durationFormatted: String? = null,
  @field:SerializedName("type")
  val type: String? = null,
) : Parcelable {

  /**
   * The write order here must match createFromParcel exactly, because a Parcel stores values
   * without names; swapping two writes would shift every later read.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(name)
      writeString(description)
      writeInt(advance)
      writeString(link)
      writeString(order)
      writeString(status)
      // Booleans are written as ints, 1 for true and 0 for false, and the reader takes any nonzero
      // value as true.
      writeInt(if (isExternal) 1 else 0)
      writeInt(if (isThrowable) 1 else 0)
      writeString(allowProgress)
      writeString(enabledCourse)
      writeString(duration)
      writeString(durationFormatted)
      writeString(type)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ModulesDto> {
    /**
     * order and status are non-null, so writeToParcel always writes a string for them and the !!
     * reads hold for parcels it produced.
     */
    override fun createFromParcel(parcel: Parcel): ModulesDto = ModulesDto(
      name = parcel.readString(),
      description = parcel.readString(),
      advance = parcel.readInt(),
      link = parcel.readString(),
      order = parcel.readString()!!,
      status = parcel.readString()!!,
      isExternal = parcel.readInt() != 0,
      isThrowable = parcel.readInt() != 0,
      allowProgress = parcel.readString(),
      enabledCourse = parcel.readString(),
      duration = parcel.readString(),
      durationFormatted = parcel.readString(),
      type = parcel.readString(),
    )

    override fun newArray(size: Int): Array<ModulesDto?> {
      return arrayOfNulls(size)
    }
  }
}
