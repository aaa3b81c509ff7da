/*
 * Carries two strings that Gson maps from the CompanyId and ParamId JSON keys, and can be sent
 * through an Android Parcel. Both values travel by position, so writeToParcel and createFromParcel
 * must keep the same order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterCompanyParamRequestDto(
    @SerializedName("CompanyId")
    val companyId: String,
    @SerializedName("ParamId")
    val paramId: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyId)
        out.writeString(paramId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterCompanyParamRequestDto> = object : Parcelable.Creator<NewsletterCompanyParamRequestDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterCompanyParamRequestDto {
                // Reads companyId and then paramId, matching the write order; a null string in the
                // parcel makes !! throw.
                return NewsletterCompanyParamRequestDto(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsletterCompanyParamRequestDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
