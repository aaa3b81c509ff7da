/*
 * Holds app-version values from remote configuration with defaults. It parcels them as one string,
 * three ints and then one string, and it reads them back in that same order.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class RemoteConfigAppVersionsDto(
  val required: String = "",
  val requiredBuild: Int = 0,
  val recommendedBuild: Int = 0,
  val osAPILevel: Int = 28,
  val osVersion: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(required)
      writeInt(requiredBuild)
      writeInt(recommendedBuild)
      writeInt(osAPILevel)
      writeString(osVersion)
    }
  }

  companion object CREATOR : Parcelable.Creator<RemoteConfigAppVersionsDto> {
    override fun createFromParcel(parcel: Parcel): RemoteConfigAppVersionsDto {
      // The argument order must mirror writeToParcel, because reads are positional and a swap
      // would silently mix the int fields.
      return RemoteConfigAppVersionsDto(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<RemoteConfigAppVersionsDto?> {
      return arrayOfNulls(size)
    }
  }
}
