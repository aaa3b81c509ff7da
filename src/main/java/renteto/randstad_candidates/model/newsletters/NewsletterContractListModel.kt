/*
 * Describes one contract by its name, numeric id and two pairs of date strings, and can be moved
 * between Android components as a Parcelable. Unlike the DTOs beside it, it has no SerializedName
 * mappings.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

/**
 * The contract fields are fixed after construction, while newsletterBegDate and newsletterEndDate
 * are var and can be changed in place. Because this is a data class, such changes also change the
 * results of equals and hashCode.
 */
data class NewsletterContractListModel(
    val contractName: String,
    val contractId: Int,
    val contractBegDate: String,
    val contractEndDate: String,
    var newsletterBegDate: String,
    var newsletterEndDate: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contractName)
        out.writeInt(contractId)
        out.writeString(contractBegDate)
        out.writeString(contractEndDate)
        out.writeString(newsletterBegDate)
        out.writeString(newsletterEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterContractListModel> = object : Parcelable.Creator<NewsletterContractListModel> {
            override fun createFromParcel(parcel: Parcel): NewsletterContractListModel {
                // Reads back a string, an int and then four strings, the exact sequence that
                // writeToParcel uses. A mismatch would shift every later field.
                return NewsletterContractListModel(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewsletterContractListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
