/*
 * Carries a portal id and three numeric ids, which Gson reads from the JSON names given and which
 * Android components pass between them as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PortalParamsDto(
  @SerializedName("portalId") var portalId: String? = null,
  @SerializedName("departmentId") var departmentId: Long = 0L,
  @SerializedName("employeeGroupId") var employeeGroupId: Long = 0L,
  @SerializedName("positionId") var positionId: Long = 0L
) : Parcelable {

  /**
   * Writes portalId first, then the three longs; a null portalId goes in as a null string, while
   * each long defaults to 0 when absent from the JSON.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(portalId)
    parcel.writeLong(departmentId)
    parcel.writeLong(employeeGroupId)
    parcel.writeLong(positionId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PortalParamsDto> = object : Parcelable.Creator<PortalParamsDto> {
      override fun createFromParcel(parcel: Parcel): PortalParamsDto {
        return PortalParamsDto(
          parcel.readString(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<PortalParamsDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
