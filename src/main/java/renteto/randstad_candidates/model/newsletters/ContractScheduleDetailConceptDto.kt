/*
 * Carries one schedule concept for a weekday, with Gson mapping the JSON keys onto its fields. It
 * is Parcelable, so it can be passed between Android components. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel is read back one value after
 * another by type.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContractScheduleDetailConceptDto(
  @SerializedName("ConceptUseId")
  var conceptUseId: String,
  @SerializedName("WeekDay")
  var weekDay: Int,
  @SerializedName("ConceptId")
  var conceptId: String,
  @SerializedName("Description")
  var description: String,
  @SerializedName("Hours")
  var hours: Float,
  @SerializedName("MaxConceptAmount")
  var maxConceptAmount: Int
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(conceptUseId)
    parcel.writeInt(weekDay)
    parcel.writeString(conceptId)
    parcel.writeString(description)
    parcel.writeFloat(hours)
    parcel.writeInt(maxConceptAmount)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<ContractScheduleDetailConceptDto> {
    /**
     * The !! calls require that each string was written non-null; a null string read back here
     * throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) = ContractScheduleDetailConceptDto(
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readFloat(),
      parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<ContractScheduleDetailConceptDto>(size)
  }
}
