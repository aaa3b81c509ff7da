/*
 * Holds the candidate's settings: certificate status, identity document, contact details and
 * communication preferences. It is parcelable and mapped from JSON. The companion object derives
 * display and permission values from it. The extension functions read certificateStatusId, and the
 * doc helpers also depend on whether the candidate's minimum wizard is complete in
 * CandidateInfoManager.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import renteto.randstad_candidates.model.SettingsNationalityDto
import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

@Parcelize
data class ProfileSettingsDto(
  @SerializedName("certificateStatusId") var certificateStatusId: Int? = null,
  @SerializedName("document") var document: IdentificationDocumentDto? = null,
  @SerializedName("email") var email: String = "",
  @SerializedName("nationality") var nationality: SettingsNationalityDto? = null,
  @SerializedName("phones") var phones: List<PhoneDto>? = null,
  @SerializedName("profOffersChk")var profOffersChk: Boolean = false,
  @SerializedName("communications") var communications: CommunicationsDto? = null
  ) : Parcelable {

  companion object {
    /**
     * The numeric status is converted to text before being compared with the enum's statusId. It
     * is true only for the preregistered or authorized states.
     */
    fun ProfileSettingsDto.cantChangePersonalInfo(): Boolean {
      return this.certificateStatusId?.toString() == CertificateStatusTypes.PREREGISTERED.statusId || this.certificateStatusId?.toString() == CertificateStatusTypes.AUTHORIZED.statusId
    }

    fun ProfileSettingsDto.certificateActive(): Boolean {
      return this.certificateStatusId?.toString() == CertificateStatusTypes.HAS_CERTIFICATE.statusId
    }

    /**
     * Only the first phone whose type is "mobile" is used. The result is "+prefix number", for
     * example "+34 600000000". It is empty when there is no mobile entry or its number is empty.
     */
    fun ProfileSettingsDto.getUserPhone(): String {
      val phone = this.phones?.find { phone -> phone.type == "mobile" }?.number
      if (!phone.isNullOrEmpty())
        return "+${this.phones?.find { phone -> phone.type == "mobile" }?.prefix} ${this.phones?.find { phone -> phone.type == "mobile" }?.number}"
      return ""
    }

    /**
     * Until the wizard's minimum is complete, the placeholder text is returned. After that, a
     * missing document or number gives an empty string.
     */
    fun getDocNumber(settingsDto: ProfileSettingsDto, candidateInfoManager: CandidateInfoManager) : String {
      return if(candidateInfoManager.candidateWizMinComplete){
        settingsDto.document?.number?:""
      }
      else "sin informar"
    }

    /**
     * The description is returned only when the wizard's minimum is complete and the description
     * is non-empty. Otherwise the result is an empty string.
     */
    fun getDocType(settingsDto: ProfileSettingsDto, candidateInfoManager: CandidateInfoManager) : String {
      val docType = settingsDto.document?.type?.description
      return if (candidateInfoManager.candidateWizMinComplete && docType!= null && docType.isNotEmpty()) docType else ""
    }
  }
}
