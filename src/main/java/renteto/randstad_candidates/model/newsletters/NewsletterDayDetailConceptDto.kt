/*
 * Holds one hour concept of a newsletter day, with client and worker hours and a customer price,
 * as a Gson-mapped object that can also be written to an Android Parcel. It can also be built from
 * a NewsletterDayDetailsConceptModel. writeToParcel and createFromParcel must keep one field
 * order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel

data class NewsletterDayDetailConceptDto constructor(
    @SerializedName("ClientHours") var clientHours: Float,
    @SerializedName("ConceptId") val conceptID: String,
    @SerializedName("Description") val description: String,
    @SerializedName("WorkerHours") var workerHours: Float,
    @SerializedName("PrintAsSalaryChk") val printAsSalaryChk: Boolean,
    @SerializedName("AutoGenChk") val autoGenChk: Boolean,
    @SerializedName("CustomerPrice") val customerPrice: Float
) : Parcelable {

    /**
     * Copies the hours, the id and the price from the model, uses the model's title as the
     * description, and always sets both flags to false.
     */
    constructor(hourModel: NewsletterDayDetailsConceptModel) : this(
        hourModel.clientHours,
        hourModel.conceptID,
        hourModel.title,
        hourModel.workerHours,
        false,
        false,
        hourModel.customerPrice
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(clientHours)
            writeString(conceptID)
            writeString(description)
            writeFloat(workerHours)
            // Each flag is stored as 1 or 0 and is read back as true for any non-zero int.
            writeInt(if (printAsSalaryChk) 1 else 0)
            writeInt(if (autoGenChk) 1 else 0)
            writeFloat(customerPrice)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsletterDayDetailConceptDto> {

        override fun createFromParcel(parcel: Parcel): NewsletterDayDetailConceptDto {
            with(parcel) {
                // Reads fields in the exact write order; both strings use !!, so a null id or
                // description in the parcel throws.
                return NewsletterDayDetailConceptDto(
                    readFloat(),
                    readString()!!,
                    readString()!!,
                    readFloat(),
                    readInt() != 0,
                    readInt() != 0,
                    readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<NewsletterDayDetailConceptDto?> {
            return arrayOfNulls(size)
        }

    }


}
