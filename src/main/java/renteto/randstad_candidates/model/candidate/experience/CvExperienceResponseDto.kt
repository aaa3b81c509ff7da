/*
 * Wraps the list of experience entries with a doesntHave flag, applies UTC date conversion to each
 * entry, and parcels the entries inline.
 */
package renteto.randstad_candidates.model.candidate.experience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CvExperienceResponseDto(
  @SerializedName("doesntHave")
  var doesntHave: Boolean = false,
  @SerializedName("experiences")
  var experiences: ArrayList<CvExperienceResponseDetailDto> = arrayListOf()
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    arrayListOf()
  ) {
    // The count is read once as the loop bound. Each entry is then read with the detail's Parcel
    // constructor, matching writeToParcel, which writes entries inline by calling their own
    // writeToParcel. A count of zero leaves the list empty.
    for (i in 0 until parcel.readInt()) {
      experiences.add(CvExperienceResponseDetailDto(parcel))
    }
  }

  fun convertDatesToUTC() {
    for (exp in experiences) {
      exp.convertDatesToUTC()
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (doesntHave) 1 else 0)
    parcel.writeInt(experiences.size)
    for (exp in experiences) {
      exp.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<CvExperienceResponseDto> {
    override fun createFromParcel(parcel: Parcel): CvExperienceResponseDto {
      return CvExperienceResponseDto(parcel)
    }

    override fun newArray(size: Int): Array<CvExperienceResponseDto?> {
      return arrayOfNulls(size)
    }
  }
}
