/*
 * Parcels a list of residence countries and two feature flags. The list is written with a length
 * prefix: first its size, then each KeyValueDto inline, and then the two flags as ints.
 * createFromParcel reads the count and rebuilds exactly that many entries before reading the
 * flags. For example, two countries write 2, then two entries, then 1 or 0 twice. An empty list
 * writes 0 and reads back as an empty list.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import renteto.randstad_candidates.model.KeyValueDto

class NewFeaturesDto(val residenceCountries: ArrayList<KeyValueDto> = arrayListOf(), val newOffersApi: Boolean = false,
                     val jobCallResignationVisible: Boolean = false) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val countries = residenceCountries
    // The count must come first so the reader knows how many entries to read before the flags.
    dest.writeInt(countries.size)
    countries.forEach { it.writeToParcel(dest, flags) }
    dest.writeInt(newOffersApi.intValueOf())
    dest.writeInt(jobCallResignationVisible.intValueOf())
  }

  companion object CREATOR : Parcelable.Creator<NewFeaturesDto> {
    override fun createFromParcel(parcel: Parcel): NewFeaturesDto {
      val countriesSize = parcel.readInt()
      val residenceCountries = arrayListOf<KeyValueDto>().also {
        // Each entry consumes its own fields from the parcel in turn, so the parcel position
        // advances correctly.
        repeat (countriesSize) { _ -> it.add(KeyValueDto.CREATOR.createFromParcel(parcel) ) }
      }
      val newOffersApi = parcel.readInt().booleanValueOf()
      val jobCallResignationVisible = parcel.readInt().booleanValueOf()
      return NewFeaturesDto(residenceCountries, newOffersApi, jobCallResignationVisible)
    }

    override fun newArray(size: Int): Array<NewFeaturesDto?> {
      return arrayOfNulls(size)
    }
  }
}

private fun Boolean.intValueOf() = if (this) 1 else 0
private fun Int.booleanValueOf() = this != 0
