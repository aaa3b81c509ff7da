/*
 * Holds one concept with client and worker hours and their formatted strings, its ids and
 * description, two flags and a customer price. The class is plain rather than a data class, so it
 * gets no generated equals, hashCode or copy. Its ten values are written in a fixed order and read
 * back in the same order by the constructor, with no nested objects.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterDailyDetailPartConceptDto (
        @SerializedName("ClientHours")
        var clientHours: Float,
        @SerializedName("ClientHoursFormat")
        var clientHoursFormat: String?,
        @SerializedName("ConceptId")
        var conceptId: String,
        @SerializedName("ConceptUseId")
        var conceptUseId: String,
        @SerializedName("Description")
        var description: String,
        @SerializedName("WorkerHours")
        var workerHours: Float,
        @SerializedName("WorkerHoursFormat")
        var workerHoursFormat: String?,
        @SerializedName("PrintAsSalaryChk")
        var isPrintAsSalaryChk: Boolean,
        @SerializedName("AutoGenChk")
        var isAutoGenChk: Boolean,
        @SerializedName("CustomerPrice")
        var customerPrice: Long
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must mirror the constructor. Floats and strings alternate here, so moving one
        // write would make every later read misaligned.
        parcel.writeFloat(clientHours)
        parcel.writeString(clientHoursFormat)
        parcel.writeString(conceptId)
        parcel.writeString(conceptUseId)
        parcel.writeString(description)
        parcel.writeFloat(workerHours)
        parcel.writeString(workerHoursFormat)
        parcel.writeInt(if (isPrintAsSalaryChk) 1 else 0)
        parcel.writeInt(if (isAutoGenChk) 1 else 0)
        parcel.writeLong(customerPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsletterDailyDetailPartConceptDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterDailyDetailPartConceptDto {
            return NewsletterDailyDetailPartConceptDto(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterDailyDetailPartConceptDto?> {
            return arrayOfNulls(size)
        }
    }
}
