/*
 * Describes a remote message, with a visibility flag plus a title and body text. It parcels the
 * flag as an int and then the two strings, and reads them back in that order.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class MessageDto(
  val visible: Boolean = false,
  val title: String = "",
  val message: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(visible.intValueOf())
      writeString(title)
      writeString(message)
    }
  }

  companion object CREATOR : Parcelable.Creator<MessageDto> {
    override fun createFromParcel(parcel: Parcel) = MessageDto(parcel.readInt().booleanValueOf(), parcel.readString()!!, parcel.readString()!!)
    override fun newArray(size: Int): Array<MessageDto?> = arrayOfNulls(size)
  }
}

/**
 * Private top-level functions are visible only within their own file, so each DTO file keeps its
 * own copy of these converters.
 */
private fun Boolean.intValueOf() = if (this) 1 else 0
private fun Int.booleanValueOf() = this != 0
