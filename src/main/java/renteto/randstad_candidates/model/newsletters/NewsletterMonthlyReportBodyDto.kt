/*
 * Holds a client id, month, year and observation text under the Gson keys, and passes them between
 * Android components as a Parcelable. Writing and reading use one fixed field order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterMonthlyReportBodyDto(
    @SerializedName("ClientId") val clientId: Int,
    @SerializedName("Month") val month: Int,
    @SerializedName("Year") val year: Int,
    @SerializedName("Observation") val observation: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three ints and then one string, and createFromParcel reads them back in this order.
     * The observation must be non-null, because the read casts it to String.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.clientId)
        parcel.writeInt(this.month)
        parcel.writeInt(this.year)
        parcel.writeString(this.observation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterMonthlyReportBodyDto> = object : Parcelable.Creator<NewsletterMonthlyReportBodyDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterMonthlyReportBodyDto = NewsletterMonthlyReportBodyDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() as String
            )

            override fun newArray(size: Int): Array<NewsletterMonthlyReportBodyDto?> = arrayOfNulls(size)
        }
    }
}
