/*
 * Parcelable absence total with a name, a day count and a changeable status, flattened as string,
 * int, string.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

data class AbsenceTotalContractModel(
  val absenceName: String,
  val totalDays: Int,
  var status: String
): Parcelable {
  /**
   * Both strings are non-null fields, so each !! holds only while reads follow the write order.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(absenceName)
    parcel.writeInt(totalDays)
    // Writes status as it stands at parcel time, since it is a var.
    parcel.writeString(status)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AbsenceTotalContractModel> {
    override fun createFromParcel(parcel: Parcel): AbsenceTotalContractModel {
      return AbsenceTotalContractModel(parcel)
    }

    override fun newArray(size: Int): Array<AbsenceTotalContractModel?> {
      return arrayOfNulls(size)
    }
  }
}
