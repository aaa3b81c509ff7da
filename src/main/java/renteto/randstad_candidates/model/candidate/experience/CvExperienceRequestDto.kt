/*
 * Wraps a candidate's list of experience entries, plus a doesntHave flag, for a request, and
 * serializes it for Gson and Parcel. Each entry is parcelled through
 * CvExperienceRequestDetailDto's own writer and creator, so this layout depends on that class
 * keeping its field order.
 */
package renteto.randstad_candidates.model.candidate.experience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CvExperienceRequestDto (
  @SerializedName("doesntHave")
  var doesntHave : Boolean = false,
  @SerializedName("experiences")
  var experiences : ArrayList<CvExperienceRequestDetailDto>?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if(doesntHave) 1 else 0)
      // Layout is the flag int, then 0 for a null list, or 1 followed by the size and each entry.
      // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
      if (experiences == null) {
          parcel.writeInt(0)
      } else {
          parcel.writeInt(1)
          parcel.writeInt(experiences!!.size)
          experiences!!.forEach { it.writeToParcel(parcel, flags) }
      }
  }

  override fun describeContents(): Int {
      return 0
  }

  companion object CREATOR : Parcelable.Creator<CvExperienceRequestDto> {
      override fun createFromParcel(parcel: Parcel): CvExperienceRequestDto {
          return CvExperienceRequestDto(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
              } else {
                // Sizes the list to the count and reads that many entries in sequence, each one
                // consuming exactly the fields its writeToParcel wrote.
                parcel.readInt().let { ArrayList<CvExperienceRequestDetailDto>(it).apply { repeat(it) { add(CvExperienceRequestDetailDto.createFromParcel(parcel)) } } }
              }
          )
      }

      override fun newArray(size: Int): Array<CvExperienceRequestDto?> {
          return arrayOfNulls(size)
      }
  }

}
