/*
 * Holds personal profile text, social links and address fields as nullable strings that Gson maps
 * from JSON keys and Android can send through a Parcel. The no-argument constructor yields an
 * instance with every field null. The Parcel constructor, which the companion CREATOR calls, fills
 * the fields through readFromParcel. Writing and reading walk the same twenty-one fields in the
 * same order, so the two lists must change together.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PersonalInfoDto : Parcelable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("surname1")
    var surname1: String? = null

    @SerializedName("surname2")
    var surname2: String? = null

    @SerializedName("profile_resume")
    var profileResume: String? = null

    @SerializedName("profile_summary")
    var profileSummary: String? = null

    /**
     * The JSON key is birthDay with a capital D, while the property is birthday.
     */
    @SerializedName("birthDay")
    var birthday: String? = null

    @SerializedName("blog_url")
    var blogUrl: String? = null

    @SerializedName("web_url")
    var webUrl: String? = null

    @SerializedName("other_url")
    var otherUrl: String? = null

    @SerializedName("facebook_url")
    var facebookUrl: String? = null

    @SerializedName("linkedin_url")
    var linkedinUrl: String? = null

    @SerializedName("twitter_url")
    var twitterUrl: String? = null

    @SerializedName("instagram_url")
    var instagramUrl: String? = null

    @SerializedName("address_country_id")
    var addressCountryId: String? = null

    @SerializedName("address_type_id")
    var addressTypeId: String? = null

    @SerializedName("address_street")
    var addressStreet: String? = null

    /**
     * Maps the key address_additional; in code the property keeps its own spelling,
     * addressAditional.
     */
    @SerializedName("address_additional")
    var addressAditional: String? = null

    @SerializedName("address_number")
    var addressNumber: String? = null

    @SerializedName("address_province")
    var addressProvince: String? = null

    @SerializedName("address_city")
    var addressCity: String? = null

    @SerializedName("zipcode")
    var zipcode: String? = null

    /**
     * Leaves every field null, so an instance can be built field by field.
     */
    constructor() {}

    constructor(`in`: Parcel) {
        readFromParcel(`in`)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable string goes through writeString, which also accepts null, so absent values
     * come back as null. The order here is the wire format: readFromParcel reads by position, so
     * swapping two lines, say surname1 and surname2, would silently swap their values on the
     * receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(surname1)
        dest.writeString(surname2)
        dest.writeString(profileResume)
        dest.writeString(profileSummary)
        dest.writeString(birthday)
        dest.writeString(blogUrl)
        dest.writeString(webUrl)
        dest.writeString(otherUrl)
        dest.writeString(facebookUrl)
        dest.writeString(linkedinUrl)
        dest.writeString(twitterUrl)
        dest.writeString(instagramUrl)
        dest.writeString(addressCountryId)
        dest.writeString(addressTypeId)
        dest.writeString(addressStreet)
        dest.writeString(addressAditional)
        dest.writeString(addressNumber)
        dest.writeString(addressProvince)
        dest.writeString(addressCity)
        dest.writeString(zipcode)

    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A new field must go at
     * the same position in both methods, or every later field shifts by one.
     */
    private fun readFromParcel(parcel: Parcel) {
        name = parcel.readString()
        surname1 = parcel.readString()
        surname2 = parcel.readString()
        profileResume = parcel.readString()
        profileSummary = parcel.readString()
        birthday = parcel.readString()
        blogUrl = parcel.readString()
        webUrl = parcel.readString()
        otherUrl = parcel.readString()
        facebookUrl = parcel.readString()
        linkedinUrl = parcel.readString()
        twitterUrl = parcel.readString()
        instagramUrl = parcel.readString()
        addressCountryId = parcel.readString()
        addressTypeId = parcel.readString()
        addressStreet = parcel.readString()
        addressAditional = parcel.readString()

        addressNumber = parcel.readString()
        addressProvince = parcel.readString()
        addressCity = parcel.readString()
        zipcode = parcel.readString()

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInfoDto> = object : Parcelable.Creator<PersonalInfoDto> {
            override fun createFromParcel(`in`: Parcel): PersonalInfoDto {
                return PersonalInfoDto(`in`)
            }

            override fun newArray(size: Int): Array<PersonalInfoDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
