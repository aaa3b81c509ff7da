/*
 * Holds a monthly report PDF as a Base64 string, which Gson fills from the "PdfBase64" JSON key.
 * It is Parcelable so it can be passed between Android components, and the Parcel constructor must
 * read exactly the one string that writeToParcel writes.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterMonthlyReportDataResponseDto(
        @field: SerializedName("PdfBase64")
        val pdfBase64: String
) : Parcelable{

    /**
     * The !! throws NullPointerException if the parcel holds a null string here, instead of
     * building an object whose non-null field is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdfBase64)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsletterMonthlyReportDataResponseDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterMonthlyReportDataResponseDto {
                return NewsletterMonthlyReportDataResponseDto(parcel)
            }

            override fun newArray(size: Int): Array<NewsletterMonthlyReportDataResponseDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
