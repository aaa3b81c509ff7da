/*
 * Wraps one Gson-mapped flag, callings, and carries it through a Parcel as a single int.
 */
package renteto.randstad_candidates.model.profile.seasonaljob

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HasSeasonalJobDto(
  @SerializedName ("callings") var callings: Boolean = false
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // True is stored as 1 and false as 0. The constructor maps any nonzero int back to true.
    out.writeInt(if (callings) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<HasSeasonalJobDto> {
    override fun createFromParcel(parcel: Parcel): HasSeasonalJobDto
      = HasSeasonalJobDto(parcel)

    override fun newArray(size: Int): Array<HasSeasonalJobDto?> = arrayOfNulls(size)
  }

  private constructor(parcel: Parcel) : this() {
    callings = parcel.readInt() != 0
  }

}
