/*
 * Parcelable holding an absence name with confirmed and unconfirmed counts, flattened as a string
 * followed by two ints.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

data class AbsenceResultContractModel(
  val absenceName: String,
  val confirmed: Int,
  val unconfirmed: Int
): Parcelable {
  /**
   * The two ints come back in written order, so swapping the writes in writeToParcel would
   * silently exchange confirmed and unconfirmed.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(absenceName)
    parcel.writeInt(confirmed)
    parcel.writeInt(unconfirmed)
  }

  /**
   * Zero: the contents hold no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AbsenceResultContractModel> {
    override fun createFromParcel(parcel: Parcel): AbsenceResultContractModel {
      return AbsenceResultContractModel(parcel)
    }

    override fun newArray(size: Int): Array<AbsenceResultContractModel?> {
      return arrayOfNulls(size)
    }
  }

}
