/*
 * Models a job offer that Gson fills from JSON through the SerializedName keys, and that Android
 * passes between components as a Parcelable. Computed properties turn the raw date, salary and
 * location fields into display strings. The publish date goes through parseDate before it is
 * formatted. writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same
 * order, and each nullable number or nested object is preceded by an int flag, so a field added or
 * moved on one side must change on the other too.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import es.randstad.empleo.R

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.CityDto
import renteto.randstad_candidates.model.ContractTypeDto
import renteto.randstad_candidates.model.ProvinceDto
import renteto.randstad_candidates.model.SectorDto
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsString

data class OfferDto(
	@SerializedName("offerId")
	var offerId: Int = 0,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("company")
	var company: String? = null,

	@SerializedName("date")
	var date: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("isUserSubscribed")
	var isIsUserSubscribed: Boolean = false,

	@SerializedName("isUserFavorite")
	var isIsUserFavorite: Boolean = false,

	@SerializedName("url")
	var url: String? = null,

	@SerializedName("image")
	var image: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("minSalary")
	var minSalary: Float? = null,

	@SerializedName("maxSalary")
	var maxSalary: Float? = null,

	@SerializedName("salaryTypeId")
	var salaryTypeId: Int = 0,

	@SerializedName("salarayTypeName")
	var salaryTypeName: String? = null,

	@SerializedName("province")
	var	province: ProvinceDto? = null,

	@SerializedName("city")
	var city: CityDto? = null,

	@SerializedName("numSubscribers")
	var numSubscribers: Int = 0,

	@SerializedName("isWork4us")
	var isIsWork4us: Boolean = false,

	@SerializedName("publicationCompanyId")
	var publicationCompanyId: Int = 0,

	@SerializedName("sector")
	var sector: SectorDto? = null,

	@SerializedName("experienceYears")
	var experienceYears: Int = 0,

	@SerializedName("contractType")
	var contractType: ContractTypeDto? = null,

	@SerializedName("newOffer")
	var isNewOffer: Boolean = false,

	@Transient
	var isSimilarOffer: Boolean = false,

	@Transient
	var isRecommendedOffer: Boolean = false

): Parcelable {

	// A date that fails to parse gives an empty string rather than throwing.
	val publishDateFormatted: String
		get() = this.parseDate()?.let { SimpleDateFormat("dd/MM/yy").format(it) } ?: ""

	// Needs RandstadApplication.context to be set; when parsing fails, only the resource prefix is
	// returned.
	val publishedDate: String
		get() = RandstadApplication.context.getString(R.string.offerSearchListPublishedDate) + this.publishDateFormatted

	val salaryRange: String
		get() {
			// Null salaries become 0f and a null type name becomes empty, so UtilsString always
			// receives non-null values; how zeros are rendered is decided there.
			val minSalary: Float = this.minSalary ?: 0f
			val maxSalary: Float = this.maxSalary ?: 0f
			val salaryTypeName: String = this.salaryTypeName?.lowercase(Locale.getDefault())?: ""
			return UtilsString.getOfferStringFormatted(minSalary, maxSalary, salaryTypeName)
	}

	// Returns null only when both province and city are missing; otherwise the Utils checks, which
	// take the whole offer, pick the text. For example, both valid with city "A" and province "B"
	// gives "A - B".
	fun  getOfferItemLocation(): String?{
		if(this.province == null && this.city == null){
			return null
		}
		val isProvinceValid = Utils.isProvinceOk(this)
		val isCityValid = Utils.isCityOk(this)
		return if(isProvinceValid && isCityValid) city?.name + " - " + province?.name
		else if(isCityValid && !isProvinceValid) city?.name
		else if(isProvinceValid && !isCityValid) province?.name
		else null
	}

	// Mutates the date field when blank, so later reads and parceling see the fallback string.
	private fun parseDate(): Date? {
		// A missing date falls back to the epoch
		if(this.date == null || this.date == ""){
			this.date = "1970-01-01T00:00:00"
		}

		val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
		try {
			// DateFormat.parse(String) reads from the start and may ignore trailing text, so a
			// value with extra fractional seconds still parses.
			return format.parse(date)
		} catch (e: ParseException) {
			e.toString()
		}
		return null
	}

	companion object {
		@JvmField
val CREATOR: Parcelable.Creator<OfferDto> = object : Parcelable.Creator<OfferDto> {
			// Reads values in writeToParcel's order; for each nullable field an int flag is read
			// first, and 0 means null without reading any payload.
			override fun createFromParcel(`in`: Parcel): OfferDto {
				return OfferDto(
					offerId = `in`.readInt(),
					title = `in`.readString(),
					company = `in`.readString(),
					date = `in`.readString(),
					description = `in`.readString(),
					isIsUserSubscribed = `in`.readInt() != 0,
					isIsUserFavorite = `in`.readInt() != 0,
					url = `in`.readString(),
					image = `in`.readString(),
					type = `in`.readString(),
					minSalary = if(`in`.readInt() == 0) null else `in`.readFloat(),
					maxSalary = if(`in`.readInt() == 0) null else `in`.readFloat(),
					salaryTypeId = `in`.readInt(),
					salaryTypeName = `in`.readString(),
					province = if(`in`.readInt() == 0) null else ProvinceDto.CREATOR.createFromParcel(`in`),
					city = if(`in`.readInt() == 0) null else CityDto.CREATOR.createFromParcel(`in`),
					numSubscribers = `in`.readInt(),
					isIsWork4us = `in`.readInt() != 0,
					publicationCompanyId = `in`.readInt(),
					sector = if(`in`.readInt() == 0) null else SectorDto.CREATOR.createFromParcel(`in`),
					experienceYears = `in`.readInt(),
					contractType = if(`in`.readInt() == 0) null else ContractTypeDto.CREATOR.createFromParcel(`in`),
					isNewOffer = `in`.readInt() != 0,
					isSimilarOffer = `in`.readInt() != 0,
					isRecommendedOffer = `in`.readInt() != 0
				)
			}

			// Required by the Parcelable contract for creating typed arrays during unparceling.
			override fun newArray(size: Int): Array<OfferDto?> {
				return arrayOfNulls(size)
			}
		}
	}

	// Zero declares that no file descriptors are carried.
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(offerId)
		out.writeString(title)
		out.writeString(company)
		out.writeString(date)
		out.writeString(description)
		// Booleans travel as 1 or 0 and come back through the != 0 test.
		out.writeInt(if(isIsUserSubscribed) 1 else 0)
		out.writeInt(if(isIsUserFavorite) 1 else 0)
		out.writeString(url)
		out.writeString(image)
		out.writeString(type)
// Flag 1 precedes the float and flag 0 stands alone; createFromParcel mirrors this branching.
if(minSalary == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeFloat(minSalary!!)
		}
		if(maxSalary == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeFloat(maxSalary!!)
		}
		out.writeInt(salaryTypeId)
		out.writeString(salaryTypeName)
		if(province == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Nested objects write their own fields inline, so their CREATORs must read back
			// exactly what they wrote, or every later field would be misaligned.
			province!!.writeToParcel(out, flags)
		}
		if(city == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			city!!.writeToParcel(out, flags)
		}
		out.writeInt(numSubscribers)
		out.writeInt(if(isIsWork4us) 1 else 0)
		out.writeInt(publicationCompanyId)
		if(sector == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			sector!!.writeToParcel(out, flags)
		}
		out.writeInt(experienceYears)
		if(contractType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			contractType!!.writeToParcel(out, flags)
		}
		out.writeInt(if(isNewOffer) 1 else 0)
		// These two flags are @Transient, so Gson skips them, yet they are still parceled and
		// survive transfer between components.
		out.writeInt(if(isSimilarOffer) 1 else 0)
		out.writeInt(if(isRecommendedOffer) 1 else 0)
	}
}
