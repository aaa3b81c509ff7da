/*
 * Holds the candidate data gathered by a sign-up wizard, mapped to JSON keys through Gson
 * annotations and passed between Android components as a Parcelable. writeToParcel and the nested
 * Creator must handle the fields in exactly the same order, which is also the constructor's
 * parameter order. Extension helpers in the companion object check the fields to decide which
 * wizard sections already hold data or still lack it.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.RandstadApplication

data class CandidateWizardDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surname1")
    var surname1: String? = null,
    @SerializedName("surname2")
    var surname2: String? = null,
    @SerializedName("birthDay")
    var birthday: String? = null,
    @SerializedName("mobile_phone")
    var mobilePhone: String? = null,
    @SerializedName("mobile_prefix")
    var mobilePrefix: String? = null,
    @SerializedName("address_country_id")
    var addressCountryId: String? = null,
    @SerializedName("address_province")
    var addressProvinceId: String? = null,
    @SerializedName("address_city")
    var addressCityId: String? = null,
    @SerializedName("docId")
    var documentTypeId: String? = null,
    @SerializedName("nif")
    var documentNumber: String? = null,
    @SerializedName("nationalityId")
    var nationalityId: String? = null,
    @SerializedName("work_permit")
    var workPermitId: String? = null,
    @SerializedName("receive_information")
    var isReceiveInformation: Boolean = false,
    @SerializedName("validate_phone_code")
    var phoneCode: String? = null,
    @SerializedName("validate_phone_token")
    var phoneToken: String? = null,
    var workPermit: String? = null): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The field order here must match the read sequence in Creator.createFromParcel, because
     * inserting or reordering one field shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(surname1)
        writeString(surname2)
        writeString(birthday)
        writeString(mobilePhone)
        writeString(mobilePrefix)
        writeString(addressCountryId)
        writeString(addressProvinceId)
        writeString(addressCityId)
        writeString(documentTypeId)
        writeString(documentNumber)
        writeString(nationalityId)
        writeString(workPermitId)
        // The flag is stored as an int, 1 for true and 0 for false, and Creator turns any non-zero
        // value back into true.
        writeInt((if (isReceiveInformation) 1 else 0))
        writeString(phoneCode)
        writeString(phoneToken)
        writeString(workPermit)
    }

    companion object {
        @Suppress("UNUSED", "unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateWizardDto> = Creator()

        /**
         * The id is compared as an exact string, so null or any other value gives false.
         */
        fun CandidateWizardDto.isSpanish(): Boolean = nationalityId == "11"

        /**
         * This is true as soon as any one of these fields is non-empty, and an empty string counts
         * the same as null.
         */
        fun CandidateWizardDto.hasPersonalDataInformed(): Boolean =
            !name.isNullOrEmpty() || !surname1.isNullOrEmpty() || !surname2.isNullOrEmpty() ||
                !birthday.isNullOrEmpty() || !mobilePhone.isNullOrEmpty() || !nationalityId.isNullOrEmpty()

        fun CandidateWizardDto.hasDocumentInformed(): Boolean =
            !documentNumber.isNullOrEmpty() || !documentTypeId.isNullOrEmpty() || !workPermit.isNullOrEmpty()

        fun CandidateWizardDto.hasLocationInformed(): Boolean =
            !addressProvinceId.isNullOrEmpty() || !addressCityId.isNullOrEmpty()

        /**
         * Unlike the other helpers, this also reads the application-wide email, so the result can
         * change even when this object does not.
         */
        fun CandidateWizardDto.hasDocErrorDataInformed(): Boolean =
            !documentNumber.isNullOrEmpty() || !mobilePhone.isNullOrEmpty() || !birthday.isNullOrEmpty() ||
                RandstadApplication.email.isNotEmpty()

        /**
         * This returns false only when all eight fields are non-null and, for nationality "11",
         * surname2 is also non-null. Anything missing gives true. Only null is checked here, so an
         * empty string counts as supplied. For example, nationalityId "11" with surname2 null
         * gives true.
         */
        fun CandidateWizardDto.hasRemainingData(): Boolean {
            if (name != null && surname1 != null && birthday != null && addressCityId != null &&
                addressCountryId != null && addressProvinceId != null && documentTypeId != null &&
                nationalityId != null) {
                // Spanish candidates also need a second surname
                if (!nationalityId.equals("11", false) || surname2 != null) {
                    return false
                }
            }
            return true
        }

        /**
         * This is an exact match against "1", so null gives false.
         */
        fun CandidateWizardDto.documentIsNif(): Boolean = documentTypeId == "1"
    }

    class Creator : Parcelable.Creator<CandidateWizardDto> {
        override fun createFromParcel(parcel: Parcel): CandidateWizardDto {
            return CandidateWizardDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array comes back filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<CandidateWizardDto?> = arrayOfNulls(size)
    }
}
