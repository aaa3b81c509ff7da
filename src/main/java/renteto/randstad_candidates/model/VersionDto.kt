/*
 * Holds a server reply of system data plus a list of key/value parameter entries, read from JSON
 * through Gson annotations and passed between Android components as a Parcelable. The top-level
 * constants name parameter keys, and the derived read-only properties look those keys up through
 * three private helpers. Each helper scans the parameters list for the first entry with that key
 * and returns its raw value, the number after a "|" separator, or a flag true only for "SI".
 * writeToParcel and createFromParcel must write and read the same fields in the same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Several of these keys also act as JSON names of top-level fields, but the derived properties
 * below read only the parameters list, so a field and its like-named property can disagree.
 */
const val KEY_AVAILABLE = "Available"
const val KEY_MIN_VERSION = "MinVersion"
const val KEY_RECOMMENDED_VERSION = "RecommendedVersion"
const val KEY_OPINION = "ShowCTAOpinion"
const val KEY_MAINTENANCE_ALTERNATIVE_SIGN_URL = "UrlMaintenancePageWithAlternativeSign"
const val KEY_ADN_ACTIVE = "ADN_Active"
const val KEY_CHECKIN_ACTIVE = "Checkin_Active"
const val KEY_LEGAL_TERMS_DATE = "Legal_Terms_Date"
const val KEY_PRIVACY_POLITY_DATE = "Privacy_Policy_Terms_Date"
const val KEY_KILLBOL_MIN_VERSION = "MinVersionBoletinesNativo"
const val KEY_KILLBOL_COMPATIBLE_MIN_VERSION = "MinVersionBoletinesNativoCompatibleApi"
const val KEY_IMPULSE_VIDEO_ID = "IdVideoImpulsa"
const val KEY_CALLINGS_AVAILABLE = "CallingsAvailable"
const val KEY_NEW_SIGNATURE = "PortafirmasNew"
const val KEY_OFFERS_WITH_JWT = "TokenJwtApiOffers"
const val KEY_SPAR = "ParameterSpar1"
const val KEY_SITE_JOURNEY_FUNDACION = "SiteJourneyFundacion"

/**
 * The three Int and four Boolean fields have no defaults, so every direct construction, including
 * createFromParcel, must supply them.
 */
data class VersionDto(
    @SerializedName("systemId")
    var systemId: String? = null,

    @SerializedName("systemName")
    var systemName: String? = null,

    @SerializedName("parameters")
    var parameters: List<ParameterDto>? = null,

    @SerializedName("iDate")
    private var iDate: String? = null,

    @SerializedName(KEY_AVAILABLE)
    var isAvailable: String? = null,

    @SerializedName("MinVersionName")
    var minimumVersionName: String? = null,

    @SerializedName("MinVersionCode")
    var minimumVersionCode: Int,

    @SerializedName("RecommendedVersionName")
    var recommendVersionName: String? = null,

    @SerializedName("RecommendedVersionCode")
    var recommendVersionCode: Int,

    @SerializedName(KEY_OPINION)
    var showCTAOpinion: String? = null,

    @SerializedName(KEY_ADN_ACTIVE)
    var isAdnActive: Boolean,

    @SerializedName(KEY_CHECKIN_ACTIVE)
    var isCheckinActive: Boolean,

    @SerializedName(KEY_LEGAL_TERMS_DATE)
    var legalDate: String? = null,

    @SerializedName(KEY_CALLINGS_AVAILABLE)
    var areCallingsAvailable: Boolean
) : Parcelable {

    /**
     * Each of these getters repeats the list scan on every read; nothing is cached.
     */
    val available: String?
        get() = getParameterName(KEY_AVAILABLE)

    val minVersionName: String?
        get() = getParameterName(KEY_MIN_VERSION)

    /**
     * Shares its key with minVersionName, which returns the whole value, while this returns only
     * the part after "|"; a value "2.1|45" gives name "2.1|45" and code 45.
     */
    val minVersionCode: Int
        get() = getParameterCode(KEY_MIN_VERSION)

    val recommendedVersionName: String?
        get() = getParameterName(KEY_RECOMMENDED_VERSION)

    val recommendedVersionCode: Int
        get() = getParameterCode(KEY_RECOMMENDED_VERSION)

    val showCTAOption: String?
        get() = getParameterName(KEY_OPINION)

    val adnActive: Boolean
        get() = getParameterBool(KEY_ADN_ACTIVE)

    val checkinActive: Boolean
        get() = getParameterBool(KEY_CHECKIN_ACTIVE)

    val siteJourneyFundacionActive: Boolean
        get() = getParameterBool(KEY_SITE_JOURNEY_FUNDACION)

    val maintenanceSignUrl: String?
        get() = getParameterName(KEY_MAINTENANCE_ALTERNATIVE_SIGN_URL)

    val legalTermsDate: String?
        get() = getParameterName(KEY_LEGAL_TERMS_DATE)

    val privacyPolicyDate: String?
        get() = getParameterName(KEY_PRIVACY_POLITY_DATE)

    /**
     * Despite the name this returns the raw string and does no numeric parsing.
     */
    val killbolMinVersionCode: String?
        get() = getParameterName(KEY_KILLBOL_MIN_VERSION)

    val killbolCompatibleMinVersionCode: String?
        get() = getParameterName(KEY_KILLBOL_COMPATIBLE_MIN_VERSION)

    val impuleVideoId: String?
        get() = getParameterName(KEY_IMPULSE_VIDEO_ID)

    val callingsAvailable: Boolean
        get() = getParameterBool(KEY_CALLINGS_AVAILABLE)

    val newSignatureActive: Boolean
        get() = getParameterBool(KEY_NEW_SIGNATURE)

    val sparValue: String?
        get() = getParameterName(KEY_SPAR)

    val offersWithJWT: Boolean
        get() = getParameterBool(KEY_OFFERS_WITH_JWT)

    /**
     * Returns null when the list is null, when no key matches exactly, or when the first match
     * holds a null value; later duplicates of the key are ignored.
     */
    private fun getParameterName(name: String): String? {
        var versionName: String? = null
        if (parameters != null) {
            for (i in parameters!!.indices) {
                if (parameters!![i].key == name) {
                    val completeValue = parameters!![i].value
                    versionName = completeValue
                    break
                }
            }
        }
        return versionName
    }

    // The code is the part of the value after the "|" separator
    private fun getParameterCode(name: String): Int {
        // Returns 0 when the list is null or no usable entry matches.
        val versionCode: Int
        if (parameters == null) {
            versionCode = 0
        } else {
            versionCode = 0
            for (i in parameters!!.indices) {
                if (parameters!![i].key == name) {
                    // A missing "|" makes indexOf give -1, so substring(0) parses the whole value:
                    // "45" yields 45. A non-numeric part makes toInt throw.
                    val pos = parameters!![i].value?.indexOf("|")
                    // An entry with a null value is skipped and the loop goes on to later entries
                    // with the same key, unlike the other two helpers, which stop at the first
                    // match.
                    if (pos != null) {
                        return parameters!![i].value?.substring(pos + 1)?.toInt() ?: 0
                    }
                }
            }
        }
        return versionCode
    }

    private fun getParameterBool(name: String): Boolean {
        var active: Boolean = false
        if (parameters != null) {
            for (i in parameters!!.indices) {
                if (parameters!![i].key == name) {
                    // The match is exact and case-sensitive: "SI" gives true, while "si", "Si" or
                    // "true" give false.
                    active = parameters!![i].value == "si".uppercase()
                    break
                }
            }
        }
        return active
    }

    /**
     * Booleans go out as 1 or 0 ints, and each nullable string is written even when null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(systemId)
        parcel.writeString(systemName)
        // A 0 or 1 flag ahead of the list lets the reader restore null apart from an empty list.
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parameters!!.size)
            for (parameter in parameters!!) {
                // Entries are written back to back with no separator, so ParameterDto's reader
                // must consume exactly what its writer produced.
                parameter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(iDate)
        parcel.writeString(isAvailable)
        parcel.writeString(minimumVersionName)
        parcel.writeInt(minimumVersionCode)
        parcel.writeString(recommendVersionName)
        parcel.writeInt(recommendVersionCode)
        parcel.writeString(showCTAOpinion)
        parcel.writeInt(if (isAdnActive) 1 else 0)
        parcel.writeInt(if (isCheckinActive) 1 else 0)
        parcel.writeString(legalDate)
        parcel.writeInt(if (areCallingsAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionDto> {
        override fun createFromParcel(parcel: Parcel): VersionDto {
            val systemId = parcel.readString()
            val systemName = parcel.readString()
            // A leading flag tells whether the parameter list was written
            val parameters: ArrayList<ParameterDto>?
            if (parcel.readInt() == 0) {
                parameters = null
            } else {
                // The size is only present when the flag was nonzero, which is why it is read
                // inside this branch.
                val size = parcel.readInt()
                parameters = ArrayList(size)
                for (i in 0 until size) {
                    parameters.add(ParameterDto.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional: after the list come iDate, isAvailable,
            // minimumVersionName, minimumVersionCode and the rest, in the same order writeToParcel
            // used.
            return VersionDto(
                systemId,
                systemName,
                parameters,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VersionDto?> {
            return arrayOfNulls(size)
        }
    }
}
