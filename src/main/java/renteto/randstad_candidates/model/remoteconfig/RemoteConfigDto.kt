/*
 * Bundles the parameter and version configuration into one Parcelable. It writes the params and
 * then the versions into the same parcel, each through its own writeToParcel. Reading reverses
 * this in the same order.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class RemoteConfigDto(
  val params: RemoteConfigParametersDto = RemoteConfigParametersDto(),
  val versions: RemoteConfigAppVersionsDto = RemoteConfigAppVersionsDto()
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      // No separators are written, so the versions data begins exactly where the params data ends.
      params.writeToParcel(dest, flags)
      versions.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<RemoteConfigDto> {
    override fun createFromParcel(parcel: Parcel): RemoteConfigDto {
      // Params must be read before versions, because they were written in that order.
      return RemoteConfigDto(RemoteConfigParametersDto.CREATOR.createFromParcel(parcel), RemoteConfigAppVersionsDto.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<RemoteConfigDto?> {
      return arrayOfNulls(size)
    }
  }
}
