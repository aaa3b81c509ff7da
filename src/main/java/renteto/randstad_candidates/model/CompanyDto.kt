/*
 * Holds a company's id, name, businessId and businessgroup, filled by Gson from JSON and
 * Parcelable for passing between Android components. The parcel write and read sides depend on one
 * shared field order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CompanyDto (
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("businessId") var businessId: String? = null,
    @SerializedName("businessgroup") var businessgroup: String? = null
) : Parcelable {

    /**
     * Copy constructor that builds a new object with the same four field values. Strings are
     * immutable, so later reassigning a field on either object leaves the other unchanged.
     */
    constructor(companyDto: CompanyDto) : this(companyDto.id, companyDto.name, companyDto.businessId, companyDto.businessgroup)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(businessId)
        parcel.writeString(businessgroup)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDto> = object : Parcelable.Creator<CompanyDto> {
            // Reads the four strings in the exact order writeToParcel wrote them: id, name,
            // businessId, businessgroup.
            override fun createFromParcel(parcel: Parcel): CompanyDto =
                CompanyDto(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CompanyDto?> = arrayOfNulls(size)
        }
    }
}
