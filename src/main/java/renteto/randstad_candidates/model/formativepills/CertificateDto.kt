/*
 * Wraps a single certificate string, read from the JSON key certificado, and parcels it as one
 * string.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CertificateDto(
		@SerializedName("certificado")
		var certificate: String = "") : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(certificate)
	}

	companion object CREATOR : Parcelable.Creator<CertificateDto> {
		override fun createFromParcel(parcel: Parcel): CertificateDto {
			// The !! throws if the parcel holds null here. writeToParcel writes the non-null
			// field, so a parcel built by this class carries a string.
			return CertificateDto(
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CertificateDto?> {
			return arrayOfNulls(size)
		}
	}

}
