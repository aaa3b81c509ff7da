/*
 * Holds the same six fields as the concept DTO but without Gson annotations, and writes them to a
 * Parcel in the same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

data class ContractScheduleDetailConceptModel(
  var conceptUseId: String,
  var weekDay: Int,
  var conceptId: String,
  var description: String,
  var hours: Float,
  var maxConceptAmount: Int
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(conceptUseId)
    parcel.writeInt(weekDay)
    parcel.writeString(conceptId)
    parcel.writeString(description)
    parcel.writeFloat(hours)
    parcel.writeInt(maxConceptAmount)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<ContractScheduleDetailConceptModel> {
    /**
     * Reads fields in the exact order writeToParcel wrote them; swapping any two of the three
     * strings would silently put values into the wrong properties.
     */
    override fun createFromParcel(parcel: Parcel) = ContractScheduleDetailConceptModel(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readFloat(),
      parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<ContractScheduleDetailConceptModel>(size)
  }
}
