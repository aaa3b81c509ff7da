/*
 * Holds an id and name pair that Gson fills from the JSON keys "id" and "name", and that Android
 * passes through a Parcel by writing and reading both fields in one fixed order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkModalityDto(
  @SerializedName("id") var id: Int,
  @SerializedName("name") var name: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    out.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WorkModalityDto> = object : Parcelable.Creator<WorkModalityDto> {
      override fun createFromParcel(`in`: Parcel): WorkModalityDto {
        // Reads int then string, which is the order writeToParcel wrote them; swapping either side
        // would misread the data.
        return WorkModalityDto(`in`.readInt(), `in`.readString()!!)
      }

      override fun newArray(size: Int): Array<WorkModalityDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
