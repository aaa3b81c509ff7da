/*
 * Holds a salary range parsed by Gson from the JSON keys value, name and description, and carries
 * it through Android Parcels by writing and reading those fields in order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalaryRangeDto(@SerializedName("value") var value: Int,
                          @SerializedName("name") var name: String?,
                          @SerializedName("description") var description: String? = null) : Parcelable {

  /**
   * The write order of value, name, description must match the read order in createFromParcel, or
   * fields shift.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(value)
    dest.writeString(name)
    dest.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SalaryRangeDto> {
    override fun createFromParcel(parcel: Parcel): SalaryRangeDto {
      return SalaryRangeDto(parcel.readInt(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SalaryRangeDto?> {
      return arrayOfNulls(size)
    }
  }
}
