/*
 * Parcelable absence name and total day count, written as a string then an int and read back in
 * that order.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

data class AbsenceTotalEndContractModel(
  val absenceName: String,
  val totalDays: Int
) : Parcelable {

  /**
   * Order must match writeToParcel; reading the int first would misread the stream.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(absenceName)
    parcel.writeInt(totalDays)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AbsenceTotalEndContractModel> {
    override fun createFromParcel(parcel: Parcel): AbsenceTotalEndContractModel {
      return AbsenceTotalEndContractModel(parcel)
    }

    /**
     * Returns a null-filled array of the requested size for Parcel's array reads.
     */
    override fun newArray(size: Int): Array<AbsenceTotalEndContractModel?> {
      return arrayOfNulls(size)
    }
  }

}
