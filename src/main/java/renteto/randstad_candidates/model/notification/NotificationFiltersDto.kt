/*
 * Describes one notification filter as a type string, an integer value and an element string. It
 * packs those three into a Parcel in that fixed order.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationFiltersDto (

  @SerializedName(value = "type")
  var type: String,

  @SerializedName(value = "value")
  var value: Int,

  @SerializedName(value = "element")
  var element: String

) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type)
    out.writeInt(value)
    out.writeString(element)
  }

  companion object CREATOR : Parcelable.Creator<NotificationFiltersDto> {
    override fun createFromParcel(parcel: Parcel): NotificationFiltersDto {
      // Reads back in write order: string, int, string. Each !! throws if that string was written
      // as null.
      return NotificationFiltersDto(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<NotificationFiltersDto?> {
      return arrayOfNulls(size)
    }
  }

}
