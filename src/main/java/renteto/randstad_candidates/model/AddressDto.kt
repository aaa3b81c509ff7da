/*
 * Address record that Gson fills from its JSON keys and that is carried through an Android Parcel
 * as eight strings. writeToParcel and readFromParcel handle the fields in the same order. The
 * CREATOR builds an instance through the parcel constructor, which starts empty and then fills
 * every field through readFromParcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddressDto() : Parcelable {

    @SerializedName("address_country_id")
    var addressCountryId: String? = null
    @SerializedName("address_type_id")
    var addressTypeId: String? = null

    @SerializedName("address_street")
    var addressStreet: String? = null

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
     * Starts from the no-arg constructor's all-null state, then overwrites every field from the
     * parcel.
     */
    protected constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * The read order must match writeToParcel field for field; any mismatch shifts values into the
     * wrong properties. A null string that was written comes back as null.
     */
    fun readFromParcel(parcel: Parcel) {
        addressCountryId = parcel.readString()
        addressTypeId = parcel.readString()
        addressStreet = parcel.readString()
        addressAditional = parcel.readString()
        addressNumber = parcel.readString()
        addressProvince = parcel.readString()
        addressCity = parcel.readString()
        zipcode = parcel.readString()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressCountryId)
        dest.writeString (addressTypeId)
        dest.writeString(addressStreet)
        dest.writeString(addressAditional)
        dest.writeString(addressNumber)
        dest.writeString(addressProvince)
        dest.writeString(addressCity)
        dest.writeString(zipcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDto> = object : Parcelable.Creator<AddressDto> {
            override fun createFromParcel(parcel: Parcel): AddressDto {
                return AddressDto(parcel)
            }

            override fun newArray(size: Int): Array<AddressDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
