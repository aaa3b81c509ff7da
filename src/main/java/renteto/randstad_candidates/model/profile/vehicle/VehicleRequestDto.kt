/*
 * Holds the vehicle data for a request: a license string, two optional availability flags and the
 * vehicle type names. Each nullable Boolean is parcelled as a presence int, followed by a 0/1
 * value only when the flag is present. createFromParcel reads the same tokens in the same order.
 */
package renteto.randstad_candidates.model.profile.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class VehicleRequestDto(
  @SerializedName("drivingLicense") val drivingLicense: String?,
  @SerializedName("availabilityTravel") val availabilityForTravel: Boolean? = null,
  @SerializedName("availabilityChangeProvince") val availabilityForProvinceChange: Boolean? = null,
  @SerializedName("vehicleTypes") val vehicleTypes: ArrayList<String>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(drivingLicense)
    // Example: true writes 1,1; false writes 1,0; null writes only 0, so the reader must not read
    // a value int after a 0.
    availabilityForTravel?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: let {
      dest.writeInt(0)
    }
    availabilityForProvinceChange?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: let {
      dest.writeInt(0)
    }
    dest.writeStringList(vehicleTypes)
  }

  companion object CREATOR : Parcelable.Creator<VehicleRequestDto> {
    override fun createFromParcel(parcel: Parcel): VehicleRequestDto {
      return VehicleRequestDto(
        drivingLicense = parcel.readString(),
        availabilityForTravel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        availabilityForProvinceChange = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        vehicleTypes = parcel.createStringArrayList()!!
      )
    }

    override fun newArray(size: Int): Array<VehicleRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
