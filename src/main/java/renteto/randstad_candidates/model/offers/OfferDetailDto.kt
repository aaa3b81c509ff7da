/*
 * Holds the full detail of one job offer, filled by Gson from the JSON keys named in
 * @SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel walk the fields in one fixed order. Every nullable nested object,
 * float or list is preceded by a 0/1 int, so the reader knows whether a value follows. The other
 * methods turn raw fields into display text: location, salary, requirement bullets, city and
 * job-type labels, and a group-dependent section title and body. Most of them fetch strings
 * through the application-wide context, and toInfoDto bundles several results into an OfferInfoDto
 * for the UI.
 */
package renteto.randstad_candidates.model.offers

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.google.gson.annotations.SerializedName
import es.randstad.empleo.R
import java.util.Locale
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.CityDto
import renteto.randstad_candidates.model.CompanyDto
import renteto.randstad_candidates.model.ContractDto
import renteto.randstad_candidates.model.FunctionalAreaDto
import renteto.randstad_candidates.model.JobTypeOfferDto
import renteto.randstad_candidates.model.JournalTypeDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SalaryTypeDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.model.WorkModalityDto
import renteto.randstad_candidates.ui.components.commons.model.OfferInfoDto
import renteto.randstad_candidates.ui.components.enums.offers.OfferSource
import renteto.randstad_candidates.ui.components.theme.randstadBlue
import renteto.randstad_candidates.utils.UtilsString

/**
 * Every constructor parameter has a default, so Gson and Kotlin callers can build an instance with
 * only some fields set. The positional order of these parameters is also the order in which
 * createFromParcel passes values, so moving one here means moving the matching read and write as
 * well.
 */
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
    @SerializedName("studies") var studies: List<OfferStudiesDto>? = null,
    @SerializedName("languages") var languages: List<OfferLanguagesDto>? = null,
    @SerializedName("skills") var skills: List<OfferSkillsDto>? = null,
    @SerializedName("isUserSubscribed") var isIsUserSubscribed: Boolean = false,
    @SerializedName("offerTypeId") var offerTypeId: Int = 0,
    @SerializedName("isUserFavorite") var isIsUserFavorite: Boolean = false,
    @SerializedName("workModality") var workModality: WorkModalityDto? = null,
    @SerializedName("hasScreeningQuestions") var hasScreeningQuestions: Boolean = false,
    @SerializedName("jobtype") var jobtype: JobTypeOfferDto? = null,
    @SerializedName("contactemail") var contactEmail: String? = null,
    @SerializedName("contactName") var contactName: String? = null,
    @SerializedName("rpoJoborderId") var externalOfferId: String? = null,
    @SerializedName("sourceId") var sourceId: Int = 0,
) : Parcelable {

    // True only when sourceId equals the id of OfferSource.WORKDAY. With the default sourceId of
    // 0, the result depends on whether that id is 0.
    val isWorkday: Boolean
        get() = sourceId == OfferSource.WORKDAY.id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetailDto> = object : Parcelable.Creator<OfferDetailDto> {
            override fun createFromParcel(source: Parcel): OfferDetailDto {
                // Arguments are read positionally in exactly the order writeToParcel wrote them.
                // For a nullable object or float, a 0 flag means null and any other value means
                // the payload follows. Lists carry a second int with the element count, so an
                // empty list comes back as an empty list, not null. salaryto is read before
                // salaryfrom, matching both the write order and the constructor order.
                return OfferDetailDto(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    if (source.readInt() == 0) null else CompanyDto.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else JournalTypeDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else FunctionalAreaDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else CityDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ProvinceDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ContractDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else SalaryTypeDto.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else SectorDto.CREATOR.createFromParcel(source),
                    source.readInt(),
                    if (source.readInt() == 0) null else List(source.readInt()) { OfferStudiesDto.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else List(source.readInt()) { OfferLanguagesDto.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else List(source.readInt()) { OfferSkillsDto.CREATOR.createFromParcel(source) },
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else WorkModalityDto.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else JobTypeOfferDto.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt()
                )
            }

            // Gives the framework a typed array of nulls for bulk unparcelling.
            override fun newArray(size: Int): Array<OfferDetailDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a display location from the city and province names. A missing object, a null
         * name or the exact literal "Desconocido" counts as absent, but an empty name does not.
         * City A with province B gives "A, B", province B alone gives "B", city A alone gives "A",
         * and neither gives the literal "sin definir". Each of these combinations assigns location
         * before it is returned.
         */
        fun OfferDetailDto.getFormattedLocation(): String {
            var location: String? = null
            val cityName: String? = if (city != null && city!!.name != "Desconocido") city!!.name else null
            val provinceName: String? = if (province != null && province!!.name != "Desconocido") province!!.name else null

            if (cityName != null && provinceName != null) {
                location = "$cityName, $provinceName"
            } else if (cityName == null) {
                location = if (provinceName != null) {
                    provinceName
                } else {
                    "sin definir"
                }
            } else if (provinceName == null) {
                location = cityName
            }

            return location!!
        }

        /**
         * Returns the no-salary string only when both bounds are present and at least one is 0.
         * For example, from 0 and to 30000 gives that string. A null bound skips this check and
         * reaches formatSalary, which turns the null into 0.
         */
        fun OfferDetailDto.getSalaryFormatted(): String {
            return if (salaryfrom != null && salaryto != null && (salaryfrom == 0f || salaryto == 0f)) {
                RandstadApplication.context.getString(R.string.offerSearchListNoSalary)
            } else {
                formatSalary(this)
            }
        }

        /**
         * Share text made of the title, the location from getFormattedLocation and an offer link
         * ending in offerId.
         */
        fun OfferDetailDto.shareOfferText(): String {
            return "Oferta de empleo de ${title}, en ${getFormattedLocation()} https://www.offers.example/candidatos/ofertas-empleo/oferta/${offerId}"
        }

        /**
         * The publish date comes from the separately passed OfferDto, not from this object's own
         * date strings. Contract, journal type and work modality names are lowercased with
         * Locale.ROOT, so the result does not depend on the device language. City and job type go
         * through helpers that fall back to an undefined label, while province, sector and
         * functional area may stay null.
         */
        fun OfferDetailDto.toInfoDto(offerDto: OfferDto): OfferInfoDto {
            val detailDate = offerDto.publishDateFormatted
            val detailContract = contract?.name?.lowercase(Locale.ROOT)
            val detailJournal = journalType?.name?.lowercase(Locale.ROOT)
            val detailWorkModality = workModality?.name?.lowercase(Locale.ROOT)
            val detailProfessionalArea = sector?.name
            val detailSalary = getSalary()
            val detailJobType = getJobtypeText()
            val detailNumberVacancies = jobNumber
            val detailCity = getCityText()
            val detailProvince = province?.name
            val detailFunctionalArea = functionalArea?.name
            // OfferInfoDto is built positionally, so this argument order must follow its
            // constructor.
            return OfferInfoDto(
                detailDate,
                detailContract,
                detailJournal,
                detailWorkModality,
                detailProfessionalArea,
                detailSalary,
                detailJobType,
                detailNumberVacancies,
                detailCity,
                detailProvince,
                detailFunctionalArea
            )
        }

        /**
         * Builds styled requirement text. Each non-empty studies, languages or skills list, and a
         * nonzero yearsExperience, gets a bullet in the theme blue followed by its text. The
         * free-text requirements come last, without a bullet. The supplied context is used only
         * for the experience label; the list helpers read the application context.
         */
        @Composable
        fun OfferDetailDto.getRequirementsBody(context: Context): AnnotatedString {
            val builder = AnnotatedString.Builder()
            val mStudies = studies
            if (mStudies?.isNotEmpty() == true) {
                builder.withStyle(style = SpanStyle(randstadBlue)) { append("• ") }
                // getStudiesFormatted already ends with a newline, so this extra one leaves an
                // empty line after the section. The same holds for the languages and skills
                // sections.
                builder.append("${getStudiesFormatted(mStudies)}\n")
            }

            val mLanguages = languages
            if (mLanguages?.isNotEmpty() == true) {
                builder.withStyle(style = SpanStyle(randstadBlue)) { append("• ") }
                builder.append("${getLanguagesFormatted(mLanguages)}\n")
            }

            val mSkills = skills
            if (mSkills?.isNotEmpty() == true) {
                builder.withStyle(style = SpanStyle(randstadBlue)) { append("• ") }
                builder.append("${getSkillsFormatted(mSkills)}\n")
            }

            // Any nonzero value, including a negative one, produces the experience line. For
            // example, 3 gives the label followed by "3 año/s".
            if (yearsExperience != 0) {
                builder.withStyle(style = SpanStyle(randstadBlue)) { append("• ") }
                builder.append("${context.getString(R.string.offerDetailRequirementsExperience)}${yearsExperience} año/s \n")
            }

            val mRequirements = requirements
            // TextUtils.isEmpty treats null and "" alike. Text made only of whitespace still
            // passes and is trimmed to nothing.
            if (!TextUtils.isEmpty(mRequirements)) {
                builder.append("${mRequirements?.trim()}")
            }
            return builder.toAnnotatedString()
        }
    }

    // Function form of the flag. The property getter compiles to getHasScreeningQuestions, so the
    // two JVM names do not clash.
    fun hasScreeningQuestions(): Boolean {
        return hasScreeningQuestions
    }

    // Returns the job type name when it is non-null and non-empty, otherwise the undefined string
    // from resources.
    fun getJobtypeText(): String {
        val context = RandstadApplication.context
        return if (jobtype != null && !TextUtils.isEmpty(jobtype!!.name)) (jobtype)!!.name!! else context.getString(R.string.undefined)
    }

    // Same fallback rule as getJobtypeText, applied to the city name. Unlike getFormattedLocation,
    // a city named "Desconocido" is returned as is.
    fun getCityText(): String {
        val context = RandstadApplication.context
        return if (city != null && !TextUtils.isEmpty(city!!.name)) (city)!!.name!! else context.getString(R.string.undefined)
    }

    // Applies the same rule as getSalaryFormatted, as a plain member function that toInfoDto
    // calls.
    fun getSalary(): String {
        return if (salaryfrom != null && salaryto != null && (salaryfrom == 0f || salaryto == 0f)) {
            RandstadApplication.context.getString(R.string.offerSearchListNoSalary)
        } else {
            this.formatSalary(this)
        }
    }

    // A language value of exactly "EN" (case-sensitive) picks the English title whatever the
    // group. Otherwise, groups 0, 1, 2, 5, 7 and 9 share the general title, 3 and 4 share another,
    // and 8 and 10 each have their own. Any other group, such as 6 or a negative value, yields an
    // empty string.
    fun getWhyWithRandstadTitle(group: Int, language: String): String {
        return if (language == "EN") {
            RandstadApplication.context.getString(R.string.offerDetailWhyRandstadTitleEnglish)
        } else {
            when (group) {
                0, 1, 2, 5, 7, 9,
                -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadTitle)
                3, 4 -> RandstadApplication.context.getString(
                    R.string.offerDetailWhyRandstadProfTitle
                )
                8 -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadDigitalTitle)
                10 -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadUsTitle)
                else -> ""
            }
        }
    }

    // Uses the same group mapping as getWhyWithRandstadTitle. A title and body fetched with equal
    // arguments therefore come from the same case, and an empty body here pairs with an empty
    // title.
    fun getWhyWithRandstadBody(group: Int, language: String): String {
        return if (language == "EN") {
            RandstadApplication.context.getString(R.string.offerDetailWhyRandstadBodyEnglish)
        } else {
            when (group) {
                0, 1, 2, 5, 7, 9,
                -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadBody)
                3, 4 -> RandstadApplication.context.getString(
                    R.string.offerDetailWhyRandstadProfBody
                )
                8 -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadDigitalBody)
                10 -> RandstadApplication.context.getString(R.string.offerDetailWhyRandstadUsBody)
                else -> ""
            }
        }
    }

    // Starts with the studies label and joins entries as either the name or "name - speciality".
    // The comma is added by index, not by whether anything was written, so an entry with an empty
    // name still leaves its separator. [A with speciality S, B] gives the label + "A - S, B\n",
    // while [empty, B] gives the label + ", B\n".
    fun getStudiesFormatted(studies: List<OfferStudiesDto>): String =
        with(StringBuilder()) {
            val context = RandstadApplication.context
            append(context.getString(R.string.offerDetailRequirementsStudies))
            for (i in studies.indices) {
                if (studies[i] != null) {
                    val study = studies[i]
                    if (!TextUtils.isEmpty(study.name)) {
                        append(study.name)
                        if (!TextUtils.isEmpty(study.specialityName)) {
                            append(" - ").append(study.specialityName)
                        }
                    }
                }
                if (i < studies.size - 1) {
                    append(", ")
                }
            }
            append("\n")
        }.toString()

    // Uses the same joining rule as getStudiesFormatted. The level name is lowercased with the
    // device default locale, unlike the Locale.ROOT used in toInfoDto. For example, English with
    // level ALTO becomes "English - alto".
    fun getLanguagesFormatted(languages: List<OfferLanguagesDto>): String =
        with(StringBuilder()) {
            val context = RandstadApplication.context
            append(context.getString(R.string.offerDetailRequirementsLanguages))
            for (i in languages.indices) {
                if (languages[i] != null) {
                    val language = languages[i]
                    if (!TextUtils.isEmpty(language.name)) {
                        append(language.name)
                        if (!TextUtils.isEmpty(language.levelName)) {
                            append(" - ").append(language.levelName?.lowercase(Locale.getDefault()))
                        }
                    }
                }
                if (i < languages.size - 1) {
                    append(", ")
                }
            }
            append("\n")
        }.toString()

    // Joins only skill descriptions, with no second part. Empty descriptions still leave their
    // comma, and the result ends with a newline like the other two helpers.
    fun getSkillsFormatted(skills: List<OfferSkillsDto>): String =
        with(StringBuilder()) {
            val context = RandstadApplication.context
            append(context.getString(R.string.offerDetailRequirementsSkills))
            for (i in skills.indices) {
                if (skills[i] != null) {
                    val skill = skills[i]
                    if (!TextUtils.isEmpty(skill.skillDescription)) {
                        append(skill.skillDescription)
                    }
                }
                if (i < skills.size - 1) {
                    append(", ")
                }
            }
            append("\n")
        }.toString()

    // Null bounds become 0 and a missing salary type becomes id -1 before UtilsString picks the
    // period name and builds the final text. What those functions produce for 0 or -1 is decided
    // in UtilsString.
    private fun formatSalary(dto: OfferDetailDto): String {
        val minSalary: Float = dto.salaryfrom?.toFloat() ?: 0f
        val maxSalary: Float = dto.salaryto?.toFloat() ?: 0f

        val salaryTypeId = dto.salaryType?.id ?: -1
        val salaryTypePeriod = UtilsString.getSalaryTypeName(salaryTypeId)

        return UtilsString.getOfferStringFormatted(minSalary, maxSalary, salaryTypePeriod)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the same order createFromParcel reads them. Adding, removing or reordering
    // a write without the matching read shifts every later value. Nested DTOs write themselves
    // into the same parcel right after their flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.offerId)
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.introduction)
        dest.writeString(this.companydept)
        dest.writeString(this.requirements)
        dest.writeString(this.conditions)
        dest.writeString(this.statusId)
        dest.writeString(this.begDate)
        dest.writeString(this.endDate)
        dest.writeInt(this.jobNumber)
        if (this.company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.company!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.url)
        if (this.journalType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.journalType!!.writeToParcel(dest, flags)
        }
        if (this.functionalArea == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.functionalArea!!.writeToParcel(dest, flags)
        }
        // salaryto is written before salaryfrom, and the reader relies on that order.
        if (this.salaryto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.salaryto!!.toFloat())
        }
        if (this.salaryfrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.salaryfrom!!.toFloat())
        }
        dest.writeInt(this.yearsExperience)
        dest.writeString(this.pUserId)
        dest.writeString(this.pBranchId)
        if (this.city == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.city!!.writeToParcel(dest, flags)
        }
        if (this.province == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.province!!.writeToParcel(dest, flags)
        }
        if (this.contract == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.contract!!.writeToParcel(dest, flags)
        }
        if (this.salaryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.salaryType!!.writeToParcel(dest, flags)
        }
        dest.writeInt(this.views)
        dest.writeInt(this.inscribed)
        dest.writeString(this.image)
        if (this.sector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.sector!!.writeToParcel(dest, flags)
        }
        dest.writeInt(this.type)
        // Lists are written as a flag, the size, then each element. An empty list gets flag 1 and
        // size 0.
        if (this.studies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.studies!!.size)
            for (obj in this.studies!!) {
                obj.writeToParcel(dest, flags)
            }
        }
        if (this.languages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.languages!!.size)
            for (obj in this.languages!!) {
                obj.writeToParcel(dest, flags)
            }
        }
        if (this.skills == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.skills!!.size)
            for (obj in this.skills!!) {
                obj.writeToParcel(dest, flags)
            }
        }
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (this.isIsUserSubscribed) 1 else 0)
        dest.writeInt(this.offerTypeId)
        dest.writeInt(if (this.isIsUserFavorite) 1 else 0)
        if (this.workModality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.workModality!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.hasScreeningQuestions) 1 else 0)
        if (this.jobtype == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.jobtype!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.contactEmail)
        dest.writeString(this.contactName)
        dest.writeString(this.externalOfferId)
        dest.writeInt(this.sourceId)
    }
}
