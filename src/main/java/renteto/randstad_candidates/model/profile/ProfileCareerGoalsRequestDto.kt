/*
 * Request body holding three career-goal ids, serialized by Gson under the given JSON keys and
 * passable between Android components as a Parcelable.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProfileCareerGoalsRequestDto(
    @field:SerializedName("activeJobSearchId")
    var activeJobSearch: String? = "",
    @field:SerializedName("salaryRangeId")
    var salary: String? = "",
    @field:SerializedName("wishedJobtypeId")
    var wishedJobTypeId: String? = "") : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Write order must match the read order in createFromParcel; changing one without the other
   * would silently swap the ids.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(activeJobSearch)
    out.writeString(salary)
    out.writeString(wishedJobTypeId)
  }

  class Creator : Parcelable.Creator<ProfileCareerGoalsRequestDto> {
    override fun createFromParcel(parcel: Parcel): ProfileCareerGoalsRequestDto {
      return ProfileCareerGoalsRequestDto(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ProfileCareerGoalsRequestDto?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProfileCareerGoalsRequestDto> = Creator()
  }
}
