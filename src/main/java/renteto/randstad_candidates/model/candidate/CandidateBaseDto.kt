/*
 * Carries one candidate's profile, account, address, bank and consent data. It is mapped from JSON
 * through the Gson keys on each constructor parameter, and passed between Android components as a
 * Parcelable. writeToParcel flattens every field into a Parcel in constructor-parameter order, and
 * the nested Creator rebuilds the object by reading the same sequence back as positional
 * constructor arguments. The two lists must stay in lockstep: adding, removing or reordering a
 * field needs the same change in the constructor, in writeToParcel and in createFromParcel, or
 * every later value is read into the wrong slot. Three small queries sit on top of the fields:
 * worker status, handicap information and whether required profile data is still missing.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import renteto.randstad_candidates.model.CityDto
import renteto.randstad_candidates.model.JobTypeModelDto
import renteto.randstad_candidates.model.ProvinceDto

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an
 * instance can be created empty and filled field by field. acceptLegalTermsDate and the three
 * nested model properties are non-nullable, while most other strings may be null.
 */
class CandidateBaseDto(@SerializedName("worker_state_id")
                       var workerStateId: String? = null,
                       @SerializedName("worker_status_id")
                       var workerStatusId: String? = null,
                       @SerializedName("worker_status_date")
                       var workerStatusDate: String? = null,
                       @SerializedName("accept_legal_terms_date")
                       var acceptLegalTermsDate: String = "",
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
                       var webaccountid: Double = 0.toDouble(),
                       @SerializedName("unit_id")
                       var unitId: String? = null,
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
                       var handicapPercentage: Double = 0.toDouble(),
                       @SerializedName("fundation_conditions")
                       var hasFundationConditions: Boolean = false,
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
                       var hasVehicle: Double = 0.toDouble(),
                       @SerializedName("minimal_salary_id")
                       var minimalSalaryId: Int? = 0,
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
                       @SerializedName("cession_public_employment")
                       var cessionPublicEmployment: String? = null,
                       @SerializedName("company_outplacement")
                       var companyOutplacement: String? = null,
                       @SerializedName("email")
                       var email: String? = null,
                       @SerializedName("all_name")
                       var allName: String? = null,
                       @SerializedName("name")
                       var name: String? = null,
                       @SerializedName("surname1")
                       var surname1: String? = null,
                       @SerializedName("surname2")
                       var surname2: String? = null,
                       @SerializedName("general_conditions")
                       var generalConditions: Boolean = false,
                       @SerializedName("data_cession")
                       var dataCession: Boolean = false,
                       @SerializedName("receive_information")
                       var receiveInformation: Boolean = false,
                       @SerializedName("num_experience_years")
                       var numExperienceYears: Int = 0,
                       @SerializedName("jobType")
                       var jobtype: String? = null,
                       @SerializedName("offerSectorId")
                       var offerSectorId: String? = null,
                       @SerializedName("confirmation_name_date")
                       var confirmationNameDate: String? = null,
                       @SerializedName("joinWithUs")
                       var joinWithUs: String? = null,
                       @SerializedName("sm_at")
                       var socialMediaAccessToken: String? = null,
                       @SerializedName("has_jobtype_adn")
                       var isHasAdnJobType: Boolean = false,
                       @SerializedName("cvCount")
                       var cvCount: Int = 0,
                       @SerializedName("profofferschk")
                       var isBusinessIdEnabled: Boolean = false,
                       @SerializedName("address_city_model")
                       var addressCityModel: CityDto = CityDto(),
                       @SerializedName("address_province_model")
                       var addressProvinceModel: ProvinceDto = ProvinceDto(),
                       @SerializedName("jobType_model")
                       var jobTypeModel: ArrayList<JobTypeModelDto> = ArrayList()) : Parcelable, Cloneable {

  // Delegates to Object.clone, which makes a shallow copy. The copy shares the same CityDto,
  // ProvinceDto and jobTypeModel list instances with the source, so changing the list through one
  // object is visible through the other. Implementing Cloneable keeps super.clone from throwing.
  @Throws(CloneNotSupportedException::class)
  public override fun clone(): Any {
    return super.clone()
  }

  // Only tests for null, so an empty workerStateId string still counts as a worker.
  fun isWorker(): Boolean {
    return workerStateId != null
  }

  // TextUtils.isEmpty is true for both null and "", so a blank degree id counts as not informed.
  fun hasHandicapInformed(): Boolean {
    return !TextUtils.isEmpty(handicapDegreeId)
  }

  // Nationality "11" also requires the second surname
  fun hasRemainingData(): Boolean {
    // Returns true as soon as any required field is null. Empty strings count as filled. For
    // example, a candidate with every field set, nationalityid "11" and surname2 null yields true.
    // The same candidate with nationalityid "12" yields false.
    return birthday == null || docid == null || mobilePhone == null || addressCity == null || addressCountryId == null || addressProvince == null || name == null || surname1 == null ||
           nationalityid == null || (nationalityid == "11" && surname2 == null)
  }

  // No file descriptors are written into the parcel, so no content flags are reported.
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Write order is the contract with createFromParcel, which reads values positionally in
    // exactly this sequence.
    out.writeString(workerStateId)
    out.writeString(workerStatusId)
    out.writeString(workerStatusDate)
    // This is the one non-nullable String field, so it always writes a real string. That is why
    // the reader can apply !! to its readString.
    out.writeString(acceptLegalTermsDate)
    out.writeString(lastAccessDate)
    out.writeString(activationDate)
    out.writeString(descriptionDevice)
    // The Int ids are written raw, and their default 0 round-trips unchanged.
    out.writeInt(activationDeviceId)
    out.writeInt(activationOriginId)
    // webaccountid is a Double and must be read back with readDouble at the same position. Reading
    // it as an Int would shift every later field.
    out.writeDouble(webaccountid)
    out.writeString(unitId)
    // Booleans are encoded as 1 or 0 ints, and the reader turns them back with "!= 0". The same
    // pattern is used for every Boolean field below.
    out.writeInt(if (canSubscribe) 1 else 0)
    out.writeString(updateprofiledate)
    out.writeString(iban)
    out.writeString(bankid)
    out.writeString(sucursalid)
    out.writeString(accountnumber)
    out.writeString(controldigit)
    // candidateid is a Long, so it takes a writeLong/readLong pair, not an int slot.
    out.writeLong(candidateid)
    out.writeString(profileResume)
    out.writeString(profileSummary)
    out.writeString(birthday)
    out.writeString(nationalityid)
    out.writeString(sexid)
    out.writeString(docid)
    out.writeInt(if (hasVideo) 1 else 0)
    out.writeString(nif)
    out.writeString(addressCountryId)
    out.writeString(addressTypeId)
    out.writeString(addressStreet)
    out.writeString(addressAditional)
    out.writeString(addressNumber)
    out.writeString(addressProvince)
    out.writeString(addressCity)
    out.writeString(zipcode)
    out.writeString(mobilePhone)
    out.writeString(mobilePrefix)
    out.writeString(handicapDegreeId)
    out.writeDouble(handicapPercentage)
    out.writeInt(if (hasFundationConditions) 1 else 0)
    out.writeString(workPermit)
    // hasDrivingLicense is an Int, not a Boolean, so it is written as-is without the 1/0
    // conversion.
    out.writeInt(hasDrivingLicense)
    out.writeString(drivingLicenseId)
    out.writeString(pictureUrl)
    out.writeString(curriculumVitaeUrl)
    // hasVehicle is declared as a Double and is written and read as one.
    out.writeDouble(hasVehicle)
    // The nullable Int is written with a presence marker. The inner writeInt(1) runs while the
    // argument is evaluated, before the outer write. For example, the value 5 produces 1 then 5,
    // and null produces a single 0. The reader checks the marker before reading the value, so a
    // stored 0 salary id still round-trips as 0, not null.
    val mValue = minimalSalaryId
    out.writeInt(if (mValue == null) 0 else {
      out.writeInt(1)
      mValue
    })
    out.writeString(blogUrl)
    out.writeString(webUrl)
    out.writeString(otherUrl)
    out.writeString(facebookUrl)
    out.writeString(linkedinUrl)
    out.writeString(twitterUrl)
    out.writeString(instagramUrl)
    out.writeString(nationalInsuranceNumber)
    out.writeString(fiscalDocnumberUrl)
    out.writeString(cessionPublicEmployment)
    out.writeString(companyOutplacement)
    out.writeString(email)
    out.writeString(allName)
    out.writeString(name)
    out.writeString(surname1)
    out.writeString(surname2)
    out.writeInt(if (generalConditions) 1 else 0)
    out.writeInt(if (dataCession) 1 else 0)
    out.writeInt(if (receiveInformation) 1 else 0)
    out.writeInt(numExperienceYears)
    out.writeString(jobtype)
    out.writeString(offerSectorId)
    out.writeString(confirmationNameDate)
    out.writeString(joinWithUs)
    out.writeString(socialMediaAccessToken)
    out.writeInt(if (isHasAdnJobType) 1 else 0)
    out.writeInt(cvCount)
    out.writeInt(if (isBusinessIdEnabled) 1 else 0)
    // The nested models are written inline with no null marker, because the properties are
    // non-nullable. Their own writeToParcel must consume exactly what their CREATOR reads, or the
    // job type count that follows is misread.
    addressCityModel.writeToParcel(out, flags)
    addressProvinceModel.writeToParcel(out, flags)
    // The list length is written first, then each element, so the reader knows how many elements
    // to rebuild. An empty list writes just 0.
    out.writeInt(jobTypeModel.size)
    for (jobType in jobTypeModel) {
      jobType.writeToParcel(out, flags)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field on the class, which is where the Android
     * Parcelable machinery looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CandidateBaseDto> = Creator()
  }

  // Kept as a separate named class so CREATOR can be a single shared instance. It holds no state
  // of its own.
  class Creator : Parcelable.Creator<CandidateBaseDto> {

    override fun createFromParcel(parcel: Parcel): CandidateBaseDto {
      // The arguments are evaluated left to right, so each read consumes the next value the writer
      // produced. Each argument's type must match the writer's call at the same position
      // (readString, readInt, readDouble or readLong).
      return CandidateBaseDto(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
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
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        CityDto.CREATOR.createFromParcel(parcel),
        ProvinceDto.CREATOR.createFromParcel(parcel),
        ArrayList<JobTypeModelDto>()
          .apply {
            // The range end is evaluated once, so the count is read from the parcel before the
            // loop starts. Each JobTypeModelDto is then rebuilt in order. A count of 0 leaves the
            // list empty.
            for (index in 0 until parcel.readInt()) {
              add(JobTypeModelDto.CREATOR.createFromParcel(parcel))
            }
          })
    }

    /**
     * The array is filled with nulls, and Android populates its slots when unparcelling a typed
     * array.
     */
    override fun newArray(size: Int): Array<CandidateBaseDto?> {
      return arrayOfNulls(size)
    }
  }
}
