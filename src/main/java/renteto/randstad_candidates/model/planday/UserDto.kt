/*
 * Holds a user's identity, login-state and tenant fields, which Gson maps from the JSON keys named
 * in each SerializedName, and lets the object travel between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the seven fields in the same positional
 * order, because the parcel stores no field names.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserDto(
  @SerializedName("userId") var userId: String? = null,
  @SerializedName("name") var name: String? = null,
  @SerializedName("activationStatus") var activationStatus: String? = null,
  @SerializedName("authToken") var authToken: String? = null,
  @SerializedName("tenantId") var tenantId: Long = 0,
  @SerializedName("accountLockedUntil") var accountLockedUntil: String? = null,
  @SerializedName("loginAttemptsLeft") var loginAttemptsLeft: Long = 0
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(userId)
    dest.writeString(name)
    dest.writeString(activationStatus)
    dest.writeString(authToken)
    dest.writeLong(tenantId)
    dest.writeString(accountLockedUntil)
    dest.writeLong(loginAttemptsLeft)
  }

  /**
   * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks up
   * to rebuild the object.
   */
  companion object CREATOR : Parcelable.Creator<UserDto> {
    override fun createFromParcel(parcel: Parcel): UserDto {
      return UserDto(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<UserDto?> {
      return arrayOfNulls(size)
    }
  }
}
