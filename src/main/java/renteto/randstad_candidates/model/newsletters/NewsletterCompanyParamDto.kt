/*
 * Holds five string values that Gson fills from the JSON keys named in the annotations, and lets
 * Android pass the object between components as a Parcelable. The parcel carries values only by
 * position, so writeToParcel and CREATOR must keep the same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterCompanyParamDto(
    @SerializedName("CompanyId")
    val companyId: String,
    @SerializedName("ParamId")
    val paramId: String,
    @SerializedName("ApplicDate")
    val applicDate: String,
    @SerializedName("MinValue")
    val minValue: String,
    @SerializedName("MaxValue")
    val maxValue: String?
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyId)
        out.writeString(paramId)
        out.writeString(applicDate)
        out.writeString(minValue)
        out.writeString(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterCompanyParamDto> = object : Parcelable.Creator<NewsletterCompanyParamDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterCompanyParamDto {
                // The first four reads use !!, so a null there throws; only maxValue may come back
                // null.
                return NewsletterCompanyParamDto(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<NewsletterCompanyParamDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
