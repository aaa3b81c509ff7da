/*
 * Carries one working-day entry: date, shift type, start and end times, exception and comment
 * strings that Gson fills from the named JSON keys. It is Parcelable, but a copy rebuilt through
 * CREATOR gets back only its date and keeps the other five fields at null.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WorkingDaysItemDto() : Parcelable {

  @SerializedName("date")
  var date: String? = null

  @SerializedName("shiftTypeName")
  var shiftTypeName: String? = null

  @SerializedName("startTime")
  var startTime: String? = null

  @SerializedName("endTime")
  var endTime: String? = null

  @SerializedName("exception")
  var exception: String? = null

  @SerializedName("comment")
  var comment: String? = null

  /**
   * Delegates to the empty constructor so every field starts null, then readFromParcel restores
   * the date.
   */
  constructor(parcel: Parcel) : this() {
    readFromParcel(parcel)
  }

  // Only the date is written to and read from the parcel.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(date)
  }

  private fun readFromParcel(parcel: Parcel) {
    date = parcel.readString()
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkingDaysItemDto> = object : Parcelable.Creator<WorkingDaysItemDto> {
      override fun createFromParcel(parcel: Parcel): WorkingDaysItemDto {
        return WorkingDaysItemDto(parcel)
      }

      override fun newArray(size: Int): Array<WorkingDaysItemDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
