/*
 * Holds one absence record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets Android pass it between components as a Parcelable. A Parcel stores no
 * field names, so writeToParcel and createFromParcel must handle the fields in the same order and
 * with the same types. Booleans travel as ints, and the nested movement list is written as a count
 * followed by each element. hasEndDate works out from the end-date flag and text whether the
 * absence has a real end.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsletterUserAbsencesDto(
	@SerializedName("AbsenceSeq") val absenceSeq: Int,
	@SerializedName("WorkerId") val workerId: Int,
	@SerializedName("WorkContractSeq") val workContractSeq: Int,
	@SerializedName("AffiliationSeq") val affiliationSeq: Int,
	@SerializedName("ContractId") val contractId: Int,
	@SerializedName("BegDate") val begDate: String,
	@SerializedName("EndDate") val endDate: String,
	@SerializedName("AbsenceTypeId") val absenceTypeId: String?,
	@SerializedName("IllnessTypeId") val illnessTypeId: String?,
	@SerializedName("IllnessSubTypeId") val illnessSubTypeId: Int,
	@SerializedName("OtherTypeId") val otherTypeId: String,
	@SerializedName("CanceledChk") val canceledChk: Boolean,
	@SerializedName("FirstDayChk") val firstDayChk: Boolean,
	@SerializedName("DeletedId") val deletedId: String,
	@SerializedName("MaternityEndDate") val maternityEndDate: String?,
	@SerializedName("MaternityEndCause") val maternityEndCause: String?,
	@SerializedName("AbsenceTypeDesc") val absenceTypeDesc: String?,
	@SerializedName("OtherTypeDesc") val otherTypeDesc: String?,
	@SerializedName("IllnessTypeDesc") val illnessTypeDesc: String?,
	@SerializedName("IllnessSubTypeDesc") val illnessSubTypeDesc: String?,
	@SerializedName("EndDateOffset") val endDateOffset: Int,
	@SerializedName("ConsolidatedChk") val consolidatedChk: Int,
	@SerializedName("ReviewingChk") val reviewingChk: Boolean,
	@SerializedName("EndDateChk") val endDateChk: Boolean,
	@SerializedName("ProrateHolidaysChk") val prorateHolidaysChk: Boolean,
	@SerializedName("AbsenceMovs") val absenceMovs: List<NewsletterUserAbsenceMovsDto>
) : Parcelable {
	fun hasEndDate(): Boolean{
		// True only when endDateChk is set and the endDate text does not contain "9999". For
		// example, endDateChk true with an endDate holding 9999 gives false. Calling toString on a
		// String returns it unchanged.
		return endDateChk && !endDate.toString().contains("9999")
	}
   companion object CREATOR : Parcelable.Creator<NewsletterUserAbsencesDto> {
        /**
         * Reads values in the exact order writeToParcel writes them, and a change in that order
         * shifts every later field. The !! on the non-null String fields throws if the parcel
         * holds null at that position.
         */
        override fun createFromParcel(parcel: Parcel) = NewsletterUserAbsencesDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { isCanceledChk -> isCanceledChk != 0},
				parcel.readInt().let { isFirstDayChk -> isFirstDayChk != 0},
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt().let { isReviewingChk -> isReviewingChk != 0},
				parcel.readInt().let { isEndDateChk -> isEndDateChk != 0},
				parcel.readInt().let { isProrateHolidaysChk -> isProrateHolidaysChk  != 0},
				ArrayList<NewsletterUserAbsenceMovsDto>().apply { for(i: Int in 0 until parcel.readInt())
					/**
					 * Obtiene en cada iteración un objeto de la lista de
					 * [NewsletterUserAbsenceMovsDto] a través de [parcel], luego lo añade a "this"
					 */
					add(NewsletterUserAbsenceMovsDto.CREATOR.createFromParcel(parcel))
				}
		)
		/**
		 * Gives Parcel a null-filled array of the requested size when it reads arrays of this
		 * type.
		 */
		override fun newArray(size: Int) = arrayOfNulls<NewsletterUserAbsencesDto>(size)
    }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents() = 0

    // This order defines the layout, so a new field must take the same position in
    // createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
		   out.writeInt(absenceSeq)
			out.writeInt(workerId)
			out.writeInt(workContractSeq)
			out.writeInt(affiliationSeq)
			out.writeInt(contractId)
			out.writeString(begDate)
			out.writeString(endDate)
			out.writeString(absenceTypeId)
			out.writeString(illnessTypeId)
			out.writeInt(illnessSubTypeId)
			out.writeString(otherTypeId)
			out.writeInt(if (canceledChk) 1 else 0)
			out.writeInt(if (firstDayChk) 1 else 0)
			out.writeString(deletedId)
			out.writeString(maternityEndDate)
			out.writeString(maternityEndCause)
			out.writeString(absenceTypeDesc)
			out.writeString(otherTypeDesc)
			out.writeString(illnessTypeDesc)
			out.writeString(illnessSubTypeDesc)
			out.writeInt(endDateOffset)
			out.writeInt(consolidatedChk)
			out.writeInt(if (reviewingChk) 1 else 0)
			out.writeInt(if (endDateChk) 1 else 0)
			out.writeInt(if (prorateHolidaysChk) 1 else 0)
			// The size goes first so the reader knows how many elements follow. Each element then
			// writes itself inline with the same flags.
			out.writeInt(absenceMovs.size)
			for (movs: NewsletterUserAbsenceMovsDto in absenceMovs){
				movs.writeToParcel(out, flags)
			}
    }
}
