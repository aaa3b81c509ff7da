/*
 * Carries a shift confirmation request (portal parameters plus action, reason and comment
 * strings), which Gson maps to and from JSON and which Android can pass through a Parcel.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order: a
 * presence flag and the nested PortalParamsDto, then action, reason and comment. CREATOR is how
 * the framework rebuilds the object.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmShiftDto(
    @field:SerializedName("portalParams")
    var portalParamsDto: PortalParamsDto? = null,

    @field:SerializedName("action")
    var action: String? = null,

    @field:SerializedName("reason")
    var reason: String? = null,

    @field:SerializedName("comment")
    var comment: String? = null
) : Parcelable {

  /**
   * Reads values in writeToParcel's order. A 0 flag means portalParamsDto was null and no nested
   * data follows it.
   */
  private constructor(`in`: Parcel) : this(
      if (`in`.readInt() == 0) null else PortalParamsDto.CREATOR
        .createFromParcel(`in`),
      `in`.readString(),
      `in`.readString(),
      `in`.readString()
  )

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (portalParamsDto == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      portalParamsDto!!.writeToParcel(dest, flags)
    }
    dest.writeString(action)
    dest.writeString(reason)
    dest.writeString(comment)
  }

  class Creator : Parcelable.Creator<ConfirmShiftDto> {
      override fun createFromParcel(`in`: Parcel): ConfirmShiftDto
    {
      return ConfirmShiftDto(`in`)
    }

      override fun newArray(size: Int): Array<ConfirmShiftDto?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmShiftDto> = Creator()
  }
}
