/*
 * Gson maps a contract schedule entry with its weekDay, optional begin and end hours, break hours,
 * a worked flag and its list of concepts. The entry is flattened into a Parcel as weekDay,
 * begHour, endHour, breakHours, workedChk, the concept count and then each concept. The
 * constructor reads these values back in the same order. NewsletterContractResultDto calls
 * CREATOR.createFromParcel once for each entry in its list, so this record has to take up exactly
 * the values it wrote.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterContractScheduleDetailsDto(
    @SerializedName("WeekDay")
    var weekDay: Int,
    @SerializedName("BegHour")
    var begHour: String?,
    @SerializedName("EndHour")
    var endHour: String?,
    @SerializedName("BreakHours")
    var breakHours: Float,
    @SerializedName("WorkedChk")
    var workedChk: Boolean,
    @SerializedName("ContractScheduleDetailConcepts")
    var contractScheduleDetailConcepts: ArrayList<ContractScheduleDetailConceptDto>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        // List is stored as its size followed by each element, without null markers
        ArrayList<ContractScheduleDetailConceptDto>().apply {
            // Each concept is read by ContractScheduleDetailConceptDto's creator, so its read
            // order must match its writeToParcel.
            repeat(parcel.readInt()) { add(ContractScheduleDetailConceptDto.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weekDay)
        parcel.writeString(begHour)
        parcel.writeString(endHour)
        parcel.writeFloat(breakHours)
        // A false workedChk is written as 0 and a true one as 1.
        parcel.writeInt(if (workedChk) 1 else 0)
        parcel.writeInt(contractScheduleDetailConcepts.size)
        for (concept in contractScheduleDetailConcepts) {
            concept.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 marks the flattened form as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsletterContractScheduleDetailsDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterContractScheduleDetailsDto {
            return NewsletterContractScheduleDetailsDto(parcel)
        }

        override fun newArray(size: Int): Array<NewsletterContractScheduleDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
