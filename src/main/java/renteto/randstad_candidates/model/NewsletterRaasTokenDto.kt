/*
 * Holds a three-part token read from JSON by Gson, with the JSON key UID mapped to uid, and passes
 * it between components as a Parcel. As a data class it also gets value equality and copy.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterRaasTokenDto(
    @SerializedName("audiencia") var audiencia: String,
    @SerializedName("identificador") var identificador: String,
    @SerializedName("UID") var uid: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterRaasTokenDto> =
            object : Parcelable.Creator<NewsletterRaasTokenDto> {
                override fun createFromParcel(parcel: Parcel): NewsletterRaasTokenDto {
                    // The strings come back in write order. The !! checks cannot fail for a Parcel
                    // written by writeToParcel, because all three properties are non-null.
                    return NewsletterRaasTokenDto(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<NewsletterRaasTokenDto>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audiencia)
        parcel.writeString(identificador)
        parcel.writeString(uid)
    }

}
