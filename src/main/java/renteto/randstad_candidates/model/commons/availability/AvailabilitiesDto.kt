/*
 * Wraps two lists of availability items, days and shifts, for Gson and Parcelable transport. Each
 * list goes into the Parcel as its size followed by its items, and each item writes itself.
 * createFromParcel reads the same sequence back.
 */
package renteto.randstad_candidates.model.commons.availability

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailabilitiesDto(
  @SerializedName("days") val days: List<AvailabilityItemDto>,
  @SerializedName("shifts") val shifts: List<AvailabilityItemDto>
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The size prefix tells createFromParcel how many items to read. Days must come before shifts
    // because the Parcel is read in order.
    parcel.writeInt(days.size)
    for (availabilityItemDto in days) {
      availabilityItemDto.writeToParcel(parcel, flags)
    }
    parcel.writeInt(shifts.size)
    for (availabilityItemDto in shifts) {
      availabilityItemDto.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AvailabilitiesDto> {
    override fun createFromParcel(parcel: Parcel): AvailabilitiesDto {
      val days = mutableListOf<AvailabilityItemDto>()
      // For example, a size of 2 reads two items, and the next int is then the shifts size; an
      // empty list writes 0 and reads nothing back.
      val daysSize = parcel.readInt()
      for (item: Int in 0 until daysSize) {
        days.add(AvailabilityItemDto.CREATOR.createFromParcel(parcel))
      }
      val shifts = mutableListOf<AvailabilityItemDto>()
      val shiftsSize = parcel.readInt()
      for (item: Int in 0 until shiftsSize) {
        shifts.add(AvailabilityItemDto.CREATOR.createFromParcel(parcel))
      }
      return AvailabilitiesDto(days, shifts)
    }

    override fun newArray(size: Int): Array<AvailabilitiesDto?> {
      return arrayOfNulls(size)
    }
  }
}
