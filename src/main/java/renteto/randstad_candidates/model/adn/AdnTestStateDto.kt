/*
 * Holds a test state as a numeric id plus a nullable text label, read by Gson from the JSON keys
 * "stateId" and "state". AdnTestDto writes it inline after a presence flag and reads it back
 * through CREATOR. As a result, writeToParcel and the Parcel constructor must agree on field
 * order.
 */
package renteto.randstad_candidates.model.adn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdnTestStateDto(
  @SerializedName("stateId")
  var stateId: Int = 0,
  @SerializedName("state")
  var state: String? = null
) : Parcelable {
  /**
   * Reads stateId as an int, then state as a nullable string, in the order writeToParcel wrote
   * them.
   */
  private constructor(parcel: Parcel) : this(
          parcel.readInt(),
          parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(stateId)
    parcel.writeString(state)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AdnTestStateDto> = object : Parcelable.Creator<AdnTestStateDto> {
      override fun createFromParcel(parcel: Parcel): AdnTestStateDto {
        return AdnTestStateDto(parcel)
      }

      override fun newArray(size: Int): Array<AdnTestStateDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
