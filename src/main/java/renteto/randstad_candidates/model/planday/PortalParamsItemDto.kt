/*
 * Pairs an availability id with a portal id, which Gson reads from JSON and which is passed around
 * as a Parcelable.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PortalParamsItemDto(
  @SerializedName("availabilityId") var availabilityId: Int = 0,
  @SerializedName("portalId") var portalId: String? = null
) : Parcelable {

  /**
   * The int goes before the string, and createFromParcel reads them in that same order; changing
   * either side alone would misread the parcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(availabilityId)
    parcel.writeString(portalId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PortalParamsItemDto> = object : Parcelable.Creator<PortalParamsItemDto> {
      override fun createFromParcel(parcel: Parcel): PortalParamsItemDto {
        return PortalParamsItemDto(
          parcel.readInt(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<PortalParamsItemDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
