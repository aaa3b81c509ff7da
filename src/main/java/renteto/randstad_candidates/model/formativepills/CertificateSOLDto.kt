/*
 * Holds a certificate type id, a status id and a status description. It derives permission flags
 * by comparing the status id's decimal text with statusId values from CertificateStatusTypes.
 * Parcelling writes and reads two ints and then a string, in constructor order.
 */
package renteto.randstad_candidates.model.formativepills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes

class CertificateSOLDto(
	@SerializedName("certificateTypeId")
	var certificateTypeId: Int = 0,
	@SerializedName("certificateStatusId")
	var certificateStatusId: Int = 0,
	@SerializedName("certificateStatusDescription")
	var certificateStatusDescription: String? = null
) : Parcelable {
	/**
	 * getHasSign and certificateActive run the same single test, which is true only for
	 * HAS_CERTIFICATE.
	 */
	fun getHasSign(): Boolean {
		return certificateStatusId.toString().equals(CertificateStatusTypes.HAS_CERTIFICATE.statusId)
	}

	fun isActiveOrInProgress(): Boolean {
		// True for PREREGISTERED, AUTHORIZED or HAS_CERTIFICATE. cantChangePersonalInfo below is
		// the same check without HAS_CERTIFICATE.
		return certificateStatusId.toString().equals(CertificateStatusTypes.PREREGISTERED.statusId) || certificateStatusId.toString().equals(CertificateStatusTypes.AUTHORIZED.statusId) || certificateStatusId.toString().equals(CertificateStatusTypes.HAS_CERTIFICATE.statusId)
	}

	fun cantChangePersonalInfo(): Boolean {
		return certificateStatusId.toString().equals(CertificateStatusTypes.PREREGISTERED.statusId) || certificateStatusId.toString().equals(CertificateStatusTypes.AUTHORIZED.statusId)
	}

	fun certificateActive(): Boolean {
		return certificateStatusId.toString().equals(CertificateStatusTypes.HAS_CERTIFICATE.statusId)
	}

	fun getCanViewDocs(): Boolean {
		// The check is negated, so any status other than HAS_NO_CERTIFICATE allows viewing docs.
		// This includes the default 0 if it matches no named status.
		return !certificateStatusId.toString().equals(CertificateStatusTypes.HAS_NO_CERTIFICATE.statusId)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {with(parcel) {
		writeInt(certificateTypeId)
		writeInt(certificateStatusId)
		writeString(certificateStatusDescription)
	}
	}

	companion object CREATOR : Parcelable.Creator<CertificateSOLDto> {
		override fun createFromParcel(parcel: Parcel): CertificateSOLDto {
			return CertificateSOLDto(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CertificateSOLDto?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

}
