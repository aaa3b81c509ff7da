/*
 * Parcelable pair of an absence name and its confirmed days, flattened as a string then an int.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

data class AbsenceContractModel(
  val absenceName: String,
  val confirmedDays: Int,
): Parcelable {
  /**
   * Reads in writeToParcel's order; readString()!! throws if the name slot holds null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(absenceName)
    parcel.writeInt(confirmedDays)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android rebuilds instances and allocates arrays through this CREATOR.
   */
  companion object CREATOR : Parcelable.Creator<AbsenceContractModel> {
    override fun createFromParcel(parcel: Parcel): AbsenceContractModel {
      return AbsenceContractModel(parcel)
    }

    override fun newArray(size: Int): Array<AbsenceContractModel?> {
      return arrayOfNulls(size)
    }
  }

}
