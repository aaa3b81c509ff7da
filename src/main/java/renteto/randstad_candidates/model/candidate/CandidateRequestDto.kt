/*
 * Holds a candidate's profile, contact, bank, consent and experience data as one mutable record.
 * Gson maps it to and from JSON through the keys in the SerializedName annotations, and Android
 * can pass it between components as a Parcelable. writeToParcel flattens every property into a
 * Parcel in a fixed sequence. Creator.createFromParcel reads that same sequence back and passes
 * the values by position to the primary constructor. The two sequences form one contract, so
 * adding, removing or reordering a property means changing the constructor, writeToParcel and
 * createFromParcel at the same position. Nested experience, document and knowledge lists go
 * through their own element types' parcel code.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and properties missing from a JSON payload keep these defaults: null, 0, false, or "" for name
 * and surname1. Several JSON keys differ from the property names in case or wording, such as
 * "webAccountId" for webaccountid or "profofferschk" for isBusinessIdEnabled. For these, the
 * annotation and not the property name fixes the key on the wire.
 */
data class CandidateRequestDto(

		@SerializedName("worker_state_id")
		var workerStateId: String? = null,

		@SerializedName("worker_status_id")
		var workerStatusId: String? = null,

		@SerializedName("accept_legal_terms_date")
		var acceptLegalTermsDate: String? = null,

		@SerializedName("accept_privacy_policy_date")
		var acceptPrivacyPolicyDate: String? = null,

		@SerializedName("last_access_date")
		var lastAccessDate: String? = null,

		@SerializedName("activation_date")
		var activationDate: String? = null,

		@SerializedName("description_device")
		var descriptionDevice: String? = null,

		@SerializedName("activation_device_id")
		var activationDeviceId: Int = 0,

		@SerializedName("activation_origin_id")
		var activationOriginId: Int = 0,

		@SerializedName("webAccountId")
		var webaccountid: Double = 0.0,

		@SerializedName("branch_id")
		var branchId: String? = null,

		@SerializedName("unit_id")
		var unitId: String? = null,

		@SerializedName("worker_lock_state_id")
		var workerLockStateId: String? = null,

		@SerializedName("isLocked")
		var islocked: Boolean = false,

		@SerializedName("has_active_contract")
		var hasActiveContract: Boolean = false,

		@SerializedName("can_subscribe")
		var canSubscribe: Boolean = false,

		@SerializedName("UpdateProfileDate")
		var updateprofiledate: String? = null,

		@SerializedName("iban")
		var iban: String? = null,

		@SerializedName("bankId")
		var bankid: String? = null,

		@SerializedName("sucursalId")
		var sucursalid: String? = null,

		@SerializedName("accountNumber")
		var accountnumber: String? = null,

		@SerializedName("controlDigit")
		var controldigit: String? = null,

		@SerializedName("bank_c1")
		var bankC1: String? = null,

		@SerializedName("bank_c2")
		var bankC2: String? = null,

		@SerializedName("bank_c3")
		var bankC3: String? = null,

		@SerializedName("candidateId")
		var candidateid: Long = 0,

		@SerializedName("profile_resume")
		var profileResume: String? = null,

		@SerializedName("profile_summary")
		var profileSummary: String? = null,

		@SerializedName("birthDay")
		var birthday: String? = null,

		@SerializedName("nationalityId")
		var nationalityid: String? = null,

		@SerializedName("sexId")
		var sexid: String? = null,

		@SerializedName("docId")
		var docid: String? = null,

		@SerializedName("has_video")
		var hasVideo: Boolean = false,

		@SerializedName("nif")
		var nif: String? = null,

		@SerializedName("address_country_id")
		var addressCountryId: String? = null,

		@SerializedName("address_type_id")
		var addressTypeId: String? = null,

		@SerializedName("address_street")
		var addressStreet: String? = null,

		@SerializedName("address_additional")
		var addressAditional: String? = null,

		@SerializedName("address_number")
		var addressNumber: String? = null,

		@SerializedName("address_province")
		var addressProvince: String? = null,

		@SerializedName("address_city")
		var addressCity: String? = null,

		@SerializedName("zipcode")
		var zipcode: String? = null,

		@SerializedName("mobile_phone")
		var mobilePhone: String? = null,

		@SerializedName("mobile_prefix")
		var mobilePrefix: String? = null,

		@SerializedName("handicap_degree_id")
		var handicapDegreeId: String? = null,

		@SerializedName("handicap_percentage")
		var handicapPercentage: Double = 0.0,

		@SerializedName("work_permit")
		var workPermit: String? = null,

		@SerializedName("has_driving_license")
		var hasDrivingLicense: Int = 0,

		@SerializedName("driving_license_id")
		var drivingLicenseId: String? = null,

		@SerializedName("picture_url")
		var pictureUrl: String? = null,

		@SerializedName("curriculum_vitae_url")
		var curriculumVitaeUrl: String? = null,

		@SerializedName("has_vehicle")
		var hasVehicle: Double = 0.0,

		@SerializedName("minimal_salary_id")
		var minimalSalaryId: Int? = null,

		@SerializedName("blog_url")
		var blogUrl: String? = null,

		@SerializedName("web_url")
		var webUrl: String? = null,

		@SerializedName("other_url")
		var otherUrl: String? = null,

		@SerializedName("facebook_url")
		var facebookUrl: String? = null,

		@SerializedName("linkedin_url")
		var linkedinUrl: String? = null,

		@SerializedName("twitter_url")
		var twitterUrl: String? = null,

		@SerializedName("instagram_url")
		var instagramUrl: String? = null,

		@SerializedName("national_insurance_number")
		var nationalInsuranceNumber: String? = null,

		@SerializedName("fiscal_docnumber_url")
		var fiscalDocnumberUrl: String? = null,

		@SerializedName("email")
		var email: String? = null,

		@SerializedName("all_name")
		var allName: String? = null,

		@SerializedName("name")
		var name: String = "",

		@SerializedName("surname1")
		var surname1: String = "",

		@SerializedName("surname2")
		var surname2: String? = null,

		@SerializedName("general_conditions")
		var generalConditions: Boolean = false,

		@SerializedName("data_cession")
		var dataCession: Boolean = false,

		@SerializedName("receive_information")
		var receiveInformation: Boolean = false,

		@SerializedName("image")
		var image: String? = null,

		@SerializedName("num_experience_years")
		var numExperienceYears: Int = 0,

		@SerializedName("jobType")
		var jobtype: String? = null,

		@SerializedName("offerSectorId")
		var offerSectorId: String? = null,

		@SerializedName("confirmation_name_date")
		var confirmationNameDate: String? = null,

		@SerializedName("experience")
		var experience: ArrayList<CandidateExperienceDto>? = null,

		@SerializedName("documents")
		var documents: ArrayList<CandidateDocument>? = null,

		@SerializedName("sm_at")
		var socialMediaAccessToken: String? = null,

		@SerializedName("has_adn_test")
		var isHasAdnTest: Boolean = false,

		@SerializedName("has_jobtype_adn")
		var isHasAdnJobType: Boolean = false,

		@SerializedName("has_check_in")
		var isHasCheckIn: Boolean = false,

		@SerializedName("cvCount")
		var cvCount: Int = 0,

		@SerializedName("profofferschk")
		var isBusinessIdEnabled: Boolean = false,

		@SerializedName("fundation_conditions")
		var hasDisabilityInformed: Boolean = false,

		@SerializedName("knowledges")
		var knowledges: ArrayList<CandidateKnowledgeDto>? = null

): Parcelable {
	// Returns 0 because the parcel holds no special objects such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Parcel values carry no names, only order and type. These writes must therefore match
	// createFromParcel's reads one for one, or every later read picks up the wrong bytes.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(workerStateId)
		dest.writeString(workerStatusId)
		dest.writeString(acceptLegalTermsDate)
		dest.writeString(acceptPrivacyPolicyDate)
		dest.writeString(lastAccessDate)
		dest.writeString(activationDate)
		dest.writeString(descriptionDevice)
		dest.writeInt(activationDeviceId)
		dest.writeInt(activationOriginId)
		dest.writeDouble(webaccountid)
		dest.writeString(branchId)
		dest.writeString(unitId)
		dest.writeString(workerLockStateId)
		// Booleans travel as ints, 1 for true and 0 for false. The reader turns each back with !=
		// 0, so islocked = true is written as 1 and read back as true.
		dest.writeInt(if (islocked) { 1 } else { 0 })
		dest.writeInt(if (hasActiveContract) { 1 } else { 0 })
		dest.writeInt(if (canSubscribe) { 1 } else { 0 })
		dest.writeString(updateprofiledate)
		dest.writeString(iban)
		dest.writeString(bankid)
		dest.writeString(sucursalid)
		dest.writeString(accountnumber)
		dest.writeString(controldigit)
		dest.writeString(bankC1)
		dest.writeString(bankC2)
		dest.writeString(bankC3)
		// candidateid is a Long, so it needs writeLong to match the reader's readLong. Writing it
		// as an int would shift every field after it.
		dest.writeLong(candidateid)
		dest.writeString(profileResume)
		dest.writeString(profileSummary)
		dest.writeString(birthday)
		dest.writeString(nationalityid)
		dest.writeString(sexid)
		dest.writeString(docid)
		dest.writeInt(if (hasVideo) { 1 } else { 0 })
		dest.writeString(nif)
		dest.writeString(addressCountryId)
		dest.writeString(addressTypeId)
		dest.writeString(addressStreet)
		dest.writeString(addressAditional)
		dest.writeString(addressNumber)
		dest.writeString(addressProvince)
		dest.writeString(addressCity)
		dest.writeString(zipcode)
		dest.writeString(mobilePhone)
		dest.writeString(mobilePrefix)
		dest.writeString(handicapDegreeId)
		// handicapPercentage keeps its Double type here and is read back with readDouble at the
		// same position.
		dest.writeDouble(handicapPercentage)
		dest.writeString(workPermit)
		// hasDrivingLicense is an Int, not a Boolean, so its raw value is written as it is, not
		// mapped to 1 or 0. The same holds for hasVehicle, which is written as a Double a few
		// lines below.
		dest.writeInt(hasDrivingLicense)
		dest.writeString(drivingLicenseId)
		dest.writeString(pictureUrl)
		dest.writeString(curriculumVitaeUrl)
		dest.writeDouble(hasVehicle)
		// A nullable Int has no null form in a Parcel, so a presence flag goes first. Null writes
		// only 0, while 5 writes 1 and then 5. The reader checks that flag before reading a second
		// int, which keeps both sides aligned.
		if (minimalSalaryId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(minimalSalaryId!!)
		}
		dest.writeString(blogUrl)
		dest.writeString(webUrl)
		dest.writeString(otherUrl)
		dest.writeString(facebookUrl)
		dest.writeString(linkedinUrl)
		dest.writeString(twitterUrl)
		dest.writeString(instagramUrl)
		dest.writeString(nationalInsuranceNumber)
		dest.writeString(fiscalDocnumberUrl)
		dest.writeString(email)
		dest.writeString(allName)
		// name and surname1 are non-null Strings, and the reader asserts they are non-null with
		// !!, relying on these two writes.
		dest.writeString(name)
		dest.writeString(surname1)
		dest.writeString(surname2)
		dest.writeInt(if (generalConditions) { 1 } else { 0 })
		dest.writeInt(if (dataCession) { 1 } else { 0 })
		dest.writeInt(if (receiveInformation) { 1 } else { 0 })
		dest.writeString(image)
		dest.writeInt(numExperienceYears)
		dest.writeString(jobtype)
		dest.writeString(offerSectorId)
		dest.writeString(confirmationNameDate)
		// Lists use a flag scheme at two levels: 0 for a null list, otherwise 1 and then the size.
		// Each element then gets 0 for null, or 1 followed by the element's own writeToParcel
		// output. A list of two entries therefore writes 1, 2, 1, first element, 1, second
		// element.
		if (experience == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(experience!!.size)
			// Elements are written in list order, so createFromParcel rebuilds them in the same
			// order.
			for (experienceDto in experience as ArrayList<CandidateExperienceDto>) {
				if (experienceDto == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					experienceDto.writeToParcel(dest, flags)
				}
			}
		}
		// Documents use the same layout as experience, and the reader at the matching position
		// runs the same loop with CandidateDocument.CREATOR.
		if (documents == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(documents!!.size)
			for (documentDto in documents as ArrayList<CandidateDocument>) {
				if (documentDto == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					documentDto.writeToParcel(dest, flags)
				}
			}
		}
		dest.writeString(socialMediaAccessToken)
		dest.writeInt(if (isHasAdnTest) { 1 } else { 0 })
		dest.writeInt(if (isHasAdnJobType) { 1 } else { 0 })
		dest.writeInt(if (isHasCheckIn) { 1 } else { 0 })
		dest.writeInt(cvCount)
		dest.writeInt(if (isBusinessIdEnabled) { 1 } else { 0 })
		dest.writeInt(if (hasDisabilityInformed) { 1 } else { 0 })
		// writeTypedList writes its own length marker, -1 for a null list, along with per-element
		// flags. It pairs with createTypedArrayList in the reader, which returns null when it
		// meets that marker.
		dest.writeTypedList(knowledges)
	}

	// Android reaches this class through the CREATOR field in the companion object to rebuild an
	// instance from a Parcel.
	class Creator : Parcelable.Creator<CandidateRequestDto> {

		/**
		 * Each read consumes the next value in the parcel, so the order of the constructor
		 * arguments below is the order of the wire format.
		 */
		override fun createFromParcel(source: Parcel): CandidateRequestDto {
		// Arguments are positional and read in the same order and types that writeToParcel wrote.
		// readString may return null, which suits the nullable String properties, while name and
		// surname1 are forced to be non-null.
		return CandidateRequestDto(
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt(),
				source.readInt(),
				source.readDouble(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt() != 0,
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readLong(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt() != 0,
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readDouble(),
				source.readString(),
				source.readInt(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readDouble(),
				if (source.readInt() == 0) {null} else {source.readInt()},
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString()!!,
				source.readString()!!,
				source.readString(),
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt() != 0,
				source.readString(),
				source.readInt(),
				source.readString(),
				source.readString(),
				source.readString(),
				if (source.readInt() == 0) { null } else {
					// The size is the count written after the 1 flag; it presizes the list, and
					// the loop reads exactly that many element records.
					val size = source.readInt()
					val list = ArrayList<CandidateExperienceDto?>(size)
					for (i in 0 until size) {
						// Each element has its own flag: 0 adds a null entry, and 1 lets
						// CandidateExperienceDto's CREATOR read that element's fields from the
						// parcel.
						list.add(if (source.readInt() == 0) {null} else {CandidateExperienceDto.CREATOR.createFromParcel(source)})
					}
					list as ArrayList<CandidateExperienceDto>
				},
				if (source.readInt() == 0) { null } else {
					// Same two-level layout as experience, written by the documents branch of
					// writeToParcel.
					val size = source.readInt()
					val list = ArrayList<CandidateDocument?>(size)
					for (i in 0 until size) {
						// A 0 flag adds a null entry; otherwise CandidateDocument's CREATOR reads
						// the element from the current parcel position.
						list.add(if (source.readInt() == 0) { null } else { CandidateDocument.CREATOR.createFromParcel(source)})
					}
					list as ArrayList<CandidateDocument>
				},
				source.readString(),
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt() != 0,
				source.readInt(),
				source.readInt() != 0,
				source.readInt() != 0,
				source.createTypedArrayList(CandidateKnowledgeDto.CREATOR)
		)
		}

		/**
		 * Returns a null-filled array of the requested size, which Android uses to hold a batch of
		 * parceled instances.
		 */
		override fun newArray(size: Int): Array<CandidateRequestDto?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CandidateRequestDto> = Creator()
	}
}
