/*
 * Gson fills this contract from the JSON keys named in @SerializedName, and Parcelable lets it
 * pass between Android components. The secondary constructor reads values in the exact order
 * writeToParcel writes them. Nested schedule details go through
 * NewsletterContractScheduleDetailsDto's own writeToParcel and CREATOR, so a field added on either
 * side must be added in the same spot on the other.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterContractResultDto(
    @SerializedName("ContractId")
    val contractId: Int,
    @SerializedName("TimesheetTypeId")
    val timesheetTypeId: String,
    @SerializedName("IsContractActive")
    val isContractActive: Boolean,
    @SerializedName("ContractScheduleDetails")
    var contractScheduleDetails: ArrayList<NewsletterContractScheduleDetailsDto>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        // List is stored as its size followed by each element, without null markers
        ArrayList<NewsletterContractScheduleDetailsDto>().apply {
            repeat(parcel.readInt()) { add(NewsletterContractScheduleDetailsDto.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contractId)
        parcel.writeString(timesheetTypeId)
        parcel.writeInt(if (isContractActive) 1 else 0)
        // The count comes first so that the constructor's repeat knows how many records to read:
        // two details write 2 followed by two detail records.
        parcel.writeInt(contractScheduleDetails.size)
        for (detail in contractScheduleDetails) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<NewsletterContractResultDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterContractResultDto {
            return NewsletterContractResultDto(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterContractResultDto?> {
            return arrayOfNulls(size)
        }
    }
}
