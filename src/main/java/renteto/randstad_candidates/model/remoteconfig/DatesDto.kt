/*
 * Carries two remote-configuration text values, each defaulting to an empty string, and parcels
 * them as two strings in a fixed order.
 */
package renteto.randstad_candidates.model.remoteconfig

import android.os.Parcel
import android.os.Parcelable

class DatesDto(
  val privacyPolicyTerms: String = "",
  val legalTerms: String = ""
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(privacyPolicyTerms)
      writeString(legalTerms)
    }
  }

  companion object CREATOR : Parcelable.Creator<DatesDto> {
    /**
     * Reads the two strings in write order; !! throws if either is null.
     */
    override fun createFromParcel(parcel: Parcel) = DatesDto(parcel.readString()!!, parcel.readString()!!)
    override fun newArray(size: Int): Array<DatesDto?> = arrayOfNulls(size)
  }
}
