/*
 * Holds the detail of one job offer as Gson fills it from JSON, together with display strings and
 * HTML-rendered text, and moves it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair that must write and read exactly the same fields in exactly
 * the same order. Nullable nested objects and floats are preceded by a 0/1 presence int, and lists
 * are written as a presence int, then a size, then each item. The Spanned properties declared in
 * the class body are never written, so they come back null after a parcel round trip. The two text
 * getters fall back to the application's undefined string resource when the nested object or its
 * name is missing.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication

/**
 * The properties without SerializedName (the formatted texts and the two defined flags) are
 * ordinary constructor properties and still take part in parcelling. The constructor's parameter
 * order is relied on positionally by createFromParcel, so inserting or reordering a parameter
 * means changing both parcel methods to match.
 */
@Suppress("unused")
class OfferDetailDto(
    @SerializedName("offerId") var offerId: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("introduction") var introduction: String? = null,
    @SerializedName("companydept") var companydept: String? = null,
    @SerializedName("requirements") var requirements: String? = null,
    @SerializedName("conditions") var conditions: String? = null,
    @SerializedName("statusId") var statusId: String? = null,
    @SerializedName("begDate") var begDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("jobNumber") var jobNumber: Int = 0,
    @SerializedName("company") var company: CompanyDto? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("journalType") var journalType: JournalTypeDto? = null,
    @SerializedName("functionalArea") var functionalArea: FunctionalAreaDto? = null,
    @SerializedName("salaryto") var salaryto: Float? = null,
    @SerializedName("salaryfrom") var salaryfrom: Float? = null,
    @SerializedName("yearsExperience") var yearsExperience: Int = 0,
    @SerializedName("pUserId") var pUserId: String? = null,
    @SerializedName("pBranchId") var pBranchId: String? = null,
    @SerializedName("city") var city: CityDto? = null,
    @SerializedName("province") var province: ProvinceDto? = null,
    @SerializedName("contract") var contract: ContractDto? = null,
    @SerializedName("salaryType") var salaryType: SalaryTypeDto? = null,
    @SerializedName("views") var views: Int = 0,
    @SerializedName("inscribed") var inscribed: Int = 0,
    @SerializedName("image") var image: String? = null,
    @SerializedName("sector") var sector: SectorDto? = null,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("studies") var studies: MutableList<OfferStudiesDto>? = null,
    @SerializedName("languages") var languages: MutableList<OfferLanguagesDto>? = null,
    @SerializedName("skills") var skills: MutableList<OfferSkillsDto>? = null,
    @SerializedName("isUserSubscribed") var isIsUserSubscribed: Boolean = false,
    @SerializedName("offerTypeId") var offerTypeId: Int = 0,
    @SerializedName("isUserFavorite") var isIsUserFavorite: Boolean = false,
    @SerializedName("workModality") var workModality: WorkModalityDto? = null,
    @SerializedName("hasScreeningQuestions") var hasScreeningQuestions: Boolean = false,
    @SerializedName("jobtype") var jobtype: JobTypeOfferDto? = null,

    var jobNumberText: String? = null,
    var sectorText: String? = null,
    var contractText: String? = null,
    var workScheduleTypeText: String? = null,
    var workModalityText: String? = null,
    var locationText: String? = null,
    var salaryText: String? = null,
    var viewsText: String? = null,
    var inscribedText: String? = null,
    var isContractTextDefined: Boolean = false,
    var isWorkScheduleDefined: Boolean = false

) : Parcelable {

    // These Spanned fields live outside the constructor and are skipped by writeToParcel, so a
    // receiver of the parcelled object sees null and has to render them again from the matching
    // raw strings.
    var introductionHtml: Spanned? = null

    var companyDeptHtml: Spanned? = null

    var descriptionHtml: Spanned? = null

    var requirementsHtml: Spanned? = null

    var conditionsHtml: Spanned? = null

    // Returns the same flag as the property; the property's own JVM getter is
    // getHasScreeningQuestions, so the two names do not clash.
    fun hasScreeningQuestions(): Boolean {
        return hasScreeningQuestions
    }

    // Gives the job type's name when jobtype exists and its name is non-empty, otherwise the
    // undefined resource string from the application context.
    fun getJobtypeText(): String {
        var jobtypeText: String? = null

        // TextUtils.isEmpty treats both null and an empty name as missing, so a jobtype with name
        // "" also takes the fallback branch.
        if (jobtype != null && !TextUtils.isEmpty(jobtype?.name)) {
            if (jobtype != null) jobtypeText = jobtype?.name
        } else {
            jobtypeText = RandstadApplication.getContext()?.getString(R.string.undefined)
        }

        // If the application context is null the variable stays null, and Kotlin's nullable
        // toString then returns the four-letter text "null" rather than throwing.
        return jobtypeText.toString()
    }

    // Same rule as getJobtypeText applied to city: a non-empty city name, else the undefined
    // resource string, else the text "null" when no context is available.
    fun getCityText(): String {
        var cityText: String? = null

        if (city != null && !TextUtils.isEmpty(city?.name)) {
            if (city != null) cityText = city?.name
        } else {
            cityText = RandstadApplication.getContext()?.getString(R.string.undefined)
        }

        return cityText.toString()
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in createFromParcel; a skipped or
    // reordered write shifts all later reads and corrupts the rebuilt object.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(offerId)
        out.writeString(title)
        out.writeString(description)
        out.writeString(introduction)
        out.writeString(companydept)
        out.writeString(requirements)
        out.writeString(conditions)
        out.writeString(statusId)
        out.writeString(begDate)
        out.writeString(endDate)
        out.writeInt(jobNumber)
        // writeParcelable records the class name and handles null on its own, so company needs no
        // presence int, unlike the nested objects below.
        out.writeParcelable(company, flags)
        out.writeString(url)
        // Presence int pattern: 0 means null and nothing else follows; 1 means the object's own
        // fields follow, written by its writeToParcel.
        if (journalType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            journalType!!.writeToParcel(out, flags)
        }
        if (functionalArea == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            functionalArea!!.writeToParcel(out, flags)
        }
        // The flag keeps a missing salary distinct from a salary of 0f, which writeFloat alone
        // could not express.
        if (salaryto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(salaryto!!)
        }
        if (salaryfrom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(salaryfrom!!)
        }
        out.writeInt(yearsExperience)
        out.writeString(pUserId)
        out.writeString(pBranchId)
        if (city == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            city!!.writeToParcel(out, flags)
        }
        if (province == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            province!!.writeToParcel(out, flags)
        }
        if (contract == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contract!!.writeToParcel(out, flags)
        }
        if (salaryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            salaryType!!.writeToParcel(out, flags)
        }
        out.writeInt(views)
        out.writeInt(inscribed)
        out.writeString(image)
        if (sector == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sector!!.writeToParcel(out, flags)
        }
        out.writeInt(type)
        // A list is written as flag, size, items: two studies produce 1, 2, item, item; a null
        // list produces just 0; an empty list produces 1, 0 and is read back as an empty list, not
        // null.
        if (studies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                studies!!.size
            )
            for (dataItem in studies!!) {
                dataItem.writeToParcel(out, flags)
            }
        }
        if (languages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                languages!!.size
            )
            for (dataItem in languages!!) {
                dataItem.writeToParcel(out, flags)
            }
        }
        if (skills == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                skills!!.size
            )
            for (dataItem in skills!!) {
                dataItem.writeToParcel(out, flags)
            }
        }
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        out.writeInt(if (isIsUserSubscribed) 1 else 0)
        out.writeInt(offerTypeId)
        out.writeInt(if (isIsUserFavorite) 1 else 0)
        if (workModality == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            workModality!!.writeToParcel(out, flags)
        }
        out.writeInt(if (hasScreeningQuestions) 1 else 0)
        if (jobtype == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jobtype!!.writeToParcel(out, flags)
        }
        // The display strings go last, after jobtype, in constructor order; writeString accepts
        // null for any of them.
        out.writeString(jobNumberText)
        out.writeString(sectorText)
        out.writeString(contractText)
        out.writeString(workScheduleTypeText)
        out.writeString(workModalityText)
        out.writeString(locationText)
        out.writeString(salaryText)
        out.writeString(viewsText)
        out.writeString(inscribedText)
        out.writeInt(if (isContractTextDefined) 1 else 0)
        out.writeInt(if (isWorkScheduleDefined) 1 else 0)
    }

    // JvmField exposes CREATOR as a static field, which is where the Android framework looks for
    // it when unparcelling this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailDto> = object : Parcelable.Creator<OfferDetailDto> {
            override fun createFromParcel(`in`: Parcel): OfferDetailDto {
                // Kotlin evaluates the arguments left to right, so each read consumes the next
                // value in write order. Company is read with this class's class loader to match
                // the writeParcelable call. Each presence int is read before deciding whether to
                // call the nested CREATOR.
                return OfferDetailDto(
                    `in`.readInt(),  /*offerId*/
                    `in`.readString(),  /*title*/
                    `in`.readString(),  /*description*/
                    `in`.readString(),  /*introduction*/
                    `in`.readString(),  /*companydept*/
                    `in`.readString(),  /*requirements*/
                    `in`.readString(),  /*conditions*/
                    `in`.readString(),  /*statusId*/
                    `in`.readString(),  /*begDate*/
                    `in`.readString(),  /*endDate*/
                    `in`.readInt(),  /*jobNumber*/
                    `in`.readParcelable(OfferDetailDto::class.java.classLoader),  /*company*/
                    `in`.readString(),  /*url*/
                    if (`in`.readInt() == 0) null else JournalTypeDto.CREATOR.createFromParcel(`in`),  /*journalType*/
                    if (`in`.readInt() == 0) null else FunctionalAreaDto.CREATOR.createFromParcel(`in`),  /*functionalArea*/
                    if (`in`.readInt() == 0) null else `in`.readFloat(),  /*salaryto*/
                    if (`in`.readInt() == 0) null else `in`.readFloat(),  /*salaryfrom*/
                    `in`.readInt(),  /*yearsExperience*/
                    `in`.readString(),  /*pUserId*/
                    `in`.readString(),  /*pBranchId*/
                    if (`in`.readInt() == 0) null else CityDto.CREATOR.createFromParcel(`in`),  /*city*/
                    if (`in`.readInt() == 0) null else ProvinceDto.CREATOR.createFromParcel(`in`),  /*province*/
                    if (`in`.readInt() == 0) null else ContractDto.CREATOR.createFromParcel(`in`),  /*contract*/
                    if (`in`.readInt() == 0) null else SalaryTypeDto.CREATOR.createFromParcel(`in`),  /*salaryType*/
                    `in`.readInt(),  /*views*/
                    `in`.readInt(),  /*inscribed*/
                    `in`.readString(),  /*image*/
                    if (`in`.readInt() == 0) null else SectorDto.CREATOR.createFromParcel(`in`),  /*sector*/
                    `in`.readInt(),  /*type*/
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // The range 0 until readInt() reads the size once before the loop starts,
                        // so the items that follow are read exactly that many times, each by
                        // OfferStudiesDto's CREATOR.
                        mutableListOf<OfferStudiesDto>().apply {
                            for (i in 0 until `in`.readInt()) {
                                add(OfferStudiesDto.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // Same flag, size, items layout as studies, rebuilt with
                        // OfferLanguagesDto's CREATOR.
                        mutableListOf<OfferLanguagesDto>().apply {
                            for (i in 0 until `in`.readInt()) {
                                add(OfferLanguagesDto.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // Same layout again for skills. After this come the subscribed flag,
                        // offerTypeId, the favourite flag, workModality, the screening flag and
                        // jobtype, matching writeToParcel.
                        mutableListOf<OfferSkillsDto>().apply {
                            for (i in 0 until `in`.readInt()) {
                                add(OfferSkillsDto.CREATOR.createFromParcel(`in`))
                            }
                        }
                    },
                    `in`.readInt() != 0,  /*isIsUserSubscribed*/
                    `in`.readInt(),  /*offerTypeId*/
                    `in`.readInt() != 0,  /*isIsUserFavorite*/
                    if (`in`.readInt() == 0)
                        null
                    else
                        WorkModalityDto.CREATOR.createFromParcel(`in`),  /*workModality*/
                    `in`.readInt() != 0,  /*hasScreeningQuestions*/
                    if (`in`.readInt() == 0) null else JobTypeOfferDto.CREATOR.createFromParcel(`in`),
                    `in`.readString(),  /*jobNumberText*/
                    `in`.readString(),  /*sectorText*/
                    `in`.readString(),  /*contractText*/
                    `in`.readString(),  /*workScheduleTypeText*/
                    `in`.readString(),  /*workModalityText*/
                    `in`.readString(),  /*locationText*/
                    `in`.readString(),  /*salaryText*/
                    `in`.readString(),  /*viewsText*/
                    `in`.readString(),  /*inscribedText*/
                    `in`.readInt() != 0,  /*isContractTextDefined*/
                    `in`.readInt() != 0
                ) /*isWorkScheduleDefined*/
            }

            // Used by the framework to create a typed array for parcelled arrays; every slot
            // starts as null.
            override fun newArray(size: Int): Array<OfferDetailDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
