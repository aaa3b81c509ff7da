/*
 * Holds the vehicle profile as received. The Parcelize plugin generates its Parcelable code, and
 * it builds a display text from the data. getVehicleList walks every category's vehicle types and
 * keeps only the active ones.
 */
package renteto.randstad_candidates.model.profile.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Locale
import kotlinx.parcelize.Parcelize
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.VehicleTypesCategoryDto

@Parcelize
data class VehicleResponseDto(
  @SerializedName("drivingLicense") val drivingLicense: KeyValueDto? = null,
  @SerializedName("hasVehicle") val hasVehicle: Boolean? = null,
  @SerializedName("availabilityTravel") val availabilityForTravel: Boolean? = null,
  @SerializedName("availabilityChangeProvince") val availabilityForProvinceChange: Boolean? = null,
  @SerializedName("vehicleTypes") val vehicleTypes: ArrayList<VehicleTypesCategoryDto> = arrayListOf()

): Parcelable{
  fun getVehicleList(): String{
    var vehiclesString = ""
    vehicleTypes.forEach { vehicleCategory ->
      vehicleCategory.vehicleTypes.forEach{ vehicle ->
        if(vehicle.active){
          // Each active name is lowercased in the default locale and ends with a newline. Active
          // "Car" and "Van" give "car\nvan\n", with a trailing newline, and no active vehicles
          // give an empty string.
          vehiclesString += "${vehicle.name.lowercase(Locale.getDefault())}\n"
        }
      }
    }
    return vehiclesString
  }

    companion object
}
