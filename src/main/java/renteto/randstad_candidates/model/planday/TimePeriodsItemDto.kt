/*
 * Moves one period's nullable start and end time strings through Android parcels.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One time period (start and end time) of a multi-shift.
 */
class TimePeriodsItemDto(
  @SerializedName("startTime") var startTime: String? = null,
  @SerializedName("endTime") var endTime: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(startTime)
    dest.writeString(endTime)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimePeriodsItemDto> = object : Parcelable.Creator<TimePeriodsItemDto> {
      // startTime is read first and endTime second, the same order writeToParcel wrote them; nulls
      // stay null.
      override fun createFromParcel(source: Parcel): TimePeriodsItemDto = TimePeriodsItemDto(source.readString(), source.readString())
      override fun newArray(size: Int): Array<TimePeriodsItemDto?> = arrayOfNulls(size)
    }
  }
}
