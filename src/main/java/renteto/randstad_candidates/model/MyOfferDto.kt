/*
 * Carries offer and registration data that Gson fills from the JSON keys named in the annotations,
 * and moves it between Android components as a Parcelable. The two date fields stay raw strings
 * and are parsed to Date only when asked for: a null string gives null, and an empty one is first
 * replaced in the field by the epoch string. getLocation builds display text from the nested city
 * and province. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, with an int presence flag before each nullable nested object or salary.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import es.randstad.empleo.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import renteto.randstad_candidates.RandstadApplication

data class MyOfferDto(
        @SerializedName("candidateId") var candidateId: Long = 0,
        @SerializedName("webAccountId") var webAccountId: Int = 0,
        @SerializedName("webOfferId") var webOfferId: Int = 0,
        @SerializedName("registrationStatusId") var registrationStatusId: Int = 0,
        @SerializedName("registrationDate") private var registrationDate: String? = null,
        @SerializedName("cvRead") var cvRead: Int = 0,
        @SerializedName("titleOffer") var titleOffer: String? = null,
        @SerializedName("offerPublicationDate") var offerPublicationDateNoFormat: String? = null,
        @SerializedName("sector") var sector: SectorDto? = null,
        @SerializedName("jobCity") var jobCity: JobCityDto? = null,
        @SerializedName("province") var province: ProvinceDto? = null,
        @SerializedName("company") var company: CompanyDto? = null,
        @SerializedName("offerStatusId") var offerStatusId: String? = null,
        @SerializedName("isUserSubscribed") var isUserSubscribed: Boolean = false,
        @SerializedName("isUserFavorite") var isUserFavorite: Boolean = false,
        @SerializedName("type") var type: String? = null,
        @SerializedName("minSalary") var minSalary: Float? = null,
        @SerializedName("maxSalary") var maxSalary: Float? = null,
        @SerializedName("salaryTypeId") var salaryTypeId: Int = 0,
        @SerializedName("salarayTypeName") var salarayTypeName: String? = null): Parcelable {


    /**
     * Returns null when registrationDate is null or does not parse. The pattern has no zone or
     * locale, so parsing uses the device defaults. Text after the seconds, such as fractions or a
     * zone suffix, is ignored, because parse need not consume the whole string.
     */
    fun getRegistrationDate(): Date? {
        var resultRegistrationDate: Date? = null
        registrationDate?.run {
            val dateTemp = this
            // An empty date is stored as the epoch before parsing
            if(dateTemp == ""){ registrationDate  = "1970-01-01T00:00:00" }
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                // This parses the field, not dateTemp, so it picks up the epoch replacement made
                // just above.
                resultRegistrationDate =  formatter.parse(registrationDate)
            } catch (exp: ParseException) {
               // The exception is dropped, so a malformed string leaves the result null.
               exp.toString()
            }
        }
        return resultRegistrationDate
    }

    fun setRegistrationDate(registrationDate: String?) {
        this.registrationDate = registrationDate
    }

    fun getOfferPublicationDate(): Date? {
        var resultOfferPublicationDate: Date? = null
            // Unlike getRegistrationDate, a null string returns early; after that the parsing, the
            // epoch replacement and the null-on-failure behaviour are the same.
            val dateTemp = offerPublicationDateNoFormat?.run{ this }
            if (dateTemp == null) return null
            // An empty date is stored as the epoch before parsing
            if(dateTemp == ""){ offerPublicationDateNoFormat  = "1970-01-01T00:00:00" }
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                resultOfferPublicationDate  = formatter.parse(offerPublicationDateNoFormat)
            } catch (exp: ParseException) {
                exp.toString()
            }
        return resultOfferPublicationDate
    }

    fun setOfferPublicationDate(offerPublicationDateNoFormat: String?) {
        this.offerPublicationDateNoFormat = offerPublicationDateNoFormat
    }

    /**
     * Both objects must be non-null and both names non-empty to give "city - province". If either
     * is missing, the text is the undefined string resource, which needs
     * RandstadApplication.context to be set.
     */
    fun getLocation(): String {
        return if(jobCity != null && province!= null &&
            !jobCity?.name.isNullOrEmpty() && !province?.name.isNullOrEmpty()){
            "${jobCity?.name} - ${province?.name}"
        }else {
            RandstadApplication.context.getString(R.string.undefined)
        }
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor parameter order, which is the order createFromParcel reads
     * them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(candidateId)
        dest.writeInt(webAccountId)
        dest.writeInt(webOfferId)
        dest.writeInt(registrationStatusId)
        dest.writeString(registrationDate)
        dest.writeInt(cvRead)
        dest.writeString(titleOffer)
        dest.writeString(offerPublicationDateNoFormat)
        // A 1 flag is followed by the nested object's own parcel data, and a 0 flag by nothing.
        // This lets the reader tell null apart.
        if (sector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sector!!.writeToParcel(dest, flags)
        }

        if (jobCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jobCity!!.writeToParcel(dest, flags)
        }

        if (province == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            province!!.writeToParcel(dest, flags)
        }

        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company!!.writeToParcel(dest, flags)
        }

        dest.writeString(offerStatusId)
        // Booleans go in as 1 or 0, and the reader turns any non-zero value back into true.
        dest.writeInt((if (isUserSubscribed) 1 else 0))
        dest.writeInt((if (isUserFavorite) 1 else 0))
        dest.writeString(type)

        // The flag keeps a null salary distinct from 0f when it is read back.
        if (minSalary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(minSalary!!)
        }

        if (maxSalary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(maxSalary!!)
        }

        dest.writeInt(salaryTypeId)
        dest.writeString(salarayTypeName)
    }

    class Creator : Parcelable.Creator<MyOfferDto> {
        override fun createFromParcel(source: Parcel): MyOfferDto {
            // Kotlin evaluates arguments left to right, so each read here lines up with the
            // matching write. Adding or reordering a field means changing both methods together.
            return MyOfferDto(
                    source.readLong(), source.readInt(),
                    source.readInt(), source.readInt(),
                    source.readString(), source.readInt(),
                    source.readString(), source.readString(),
                    if (source.readInt() == 0) null else renteto.randstad_candidates.model.SectorDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else renteto.randstad_candidates.model.JobCityDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else renteto.randstad_candidates.model.ProvinceDto.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else renteto.randstad_candidates.model.CompanyDto.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readInt() != 0, source.readInt() != 0,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readInt(), source.readString())
        }

        override fun newArray(size: Int): Array<MyOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyOfferDto> = Creator()
    }
}
