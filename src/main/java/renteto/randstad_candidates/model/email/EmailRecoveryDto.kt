/*
 * Holds six nullable strings under the JSON keys newEmail, nif, mobilePhone, mobilePrefix,
 * birthDate and spar. It writes them into a Parcel in a fixed order and rebuilds them from it. The
 * birthDate key fills the property named birthdate.
 */
package renteto.randstad_candidates.model.email

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailRecoveryDto(

		@SerializedName("newEmail")
		var newEmail: String?,
		@SerializedName("nif")
		var nif: String?,
		@SerializedName("mobilePhone")
		var mobilePhone: String?,
		@SerializedName("mobilePrefix")
		var mobilePrefix: String?,
		@SerializedName("birthDate")
		var birthdate: String?,
		@SerializedName("spar")
		var spar: String?

) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * All six values are strings, so only their order tells them apart. createFromParcel passes
	 * its reads by position, so reordering either side would silently swap values such as nif and
	 * mobilePhone.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(newEmail)
		dest.writeString(nif)
		dest.writeString(mobilePhone)
		dest.writeString(mobilePrefix)
		dest.writeString(birthdate)
		dest.writeString(spar)
	}

	companion object CREATOR : Parcelable.Creator<EmailRecoveryDto> {
		override fun createFromParcel(parcel: Parcel): EmailRecoveryDto {
			return EmailRecoveryDto(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<EmailRecoveryDto?> {
			return arrayOfNulls(size)
		}
	}

}
