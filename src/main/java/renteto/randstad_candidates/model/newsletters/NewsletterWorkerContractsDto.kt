/*
 * Holds one contract record, with the begin and end dates kept as Strings, and reads each field
 * from the JSON key named in @SerializedName. The record also carries client and client-centre ids
 * and names, a contract id, an error message and a schedule flag. writeToParcel and
 * CREATOR.createFromParcel move the nine fields through an Android Parcel in one fixed order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterWorkerContractsDto(
    @SerializedName("ClientId") val clientId: Int,
    @SerializedName("ClientName") val clientName: String,
    @SerializedName("ClientCenterId") val clientCenterId: Int,
    @SerializedName("ClientCenterName") val clientCenterName: String,
    @SerializedName("ContractId") val contractId: Int,
    @SerializedName("ContractBegDate") var contractBegDate: String,
    @SerializedName("ContractEndDate") var contractEndDate: String,
    @SerializedName("MessageError") val messageError: String,
    @SerializedName("HasPredefinedSchedule") val hasPredefinedSchedule: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(clientId)
        out.writeString(clientName)
        out.writeInt(clientCenterId)
        out.writeString(clientCenterName)
        out.writeInt(contractId)
        out.writeString(contractBegDate)
        out.writeString(contractEndDate)
        out.writeString(messageError)
        // The Boolean travels as an Int, with true written as 1 and false as 0, and
        // createFromParcel turns any nonzero value back into true.
        out.writeInt(if (hasPredefinedSchedule) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NewsletterWorkerContractsDto> {
        /**
         * Field order mirrors writeToParcel exactly. Each of the five readString!! calls throws a
         * NullPointerException if the Parcel holds null at that position, so a misaligned or
         * foreign Parcel fails there instead of producing a partly built object.
         */
        override fun createFromParcel(parcel: Parcel) = NewsletterWorkerContractsDto(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<NewsletterWorkerContractsDto?>(size)
    }
}
