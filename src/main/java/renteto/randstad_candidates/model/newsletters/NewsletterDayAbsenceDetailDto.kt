/*
 * Carries one absence record and its list of movement entries, which Gson fills from the JSON keys
 * in the annotations, so it can pass between Android components as a Parcelable. writeToParcel
 * writes the scalar fields in declaration order, then the list length and each entry. CREATOR
 * reads in exactly that sequence, so any field added or reordered must change in both places
 * together.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsletterDayAbsenceDetailDto(
    @SerializedName("KbAbsenceSeq") val kbAbsenceSeq: Long,
    @SerializedName("DwAbsenceSeq") val dwAbsenceSeq: Long,
    @SerializedName("WorkerId") val workerID: Long,
    @SerializedName("AbsenceTypeId") val absenceTypeID: Int,
    @SerializedName("AbsenceSubTypeId") val absenceSubTypeID: Int,
    @SerializedName("BegDate") val begDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("DefaultEndDate") val defaultEndDate: String,
    @SerializedName("AccidentDate") val accidentDate: String,
    @SerializedName("BirthDate") val birthDate: String,
    @SerializedName("Comments") var comments: String? = "",
    @SerializedName("CompanyId") var companyID: String? = "",
    @SerializedName("ConsolidatedChk") var consolidatedChk: Int,
    @SerializedName("AbsenceMovs") var absenceMovs: List<NewsletterUserAbsenceMovsDto>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(kbAbsenceSeq)
        out.writeLong(dwAbsenceSeq)
        out.writeLong(workerID)
        out.writeInt(absenceTypeID)
        out.writeInt(absenceSubTypeID)
        out.writeString(begDate)
        out.writeString(endDate)
        out.writeString(defaultEndDate)
        out.writeString(accidentDate)
        out.writeString(birthDate)
        // comments and companyID are nullable, so a null value is written as null and read back as
        // null, not as the "" default.
        out.writeString(comments)
        out.writeString(companyID)
        out.writeInt(consolidatedChk)
        // The count goes before the entries so the reader knows how many to read back; an empty
        // list writes just 0.
        out.writeInt(absenceMovs.size)
        absenceMovs.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<NewsletterDayAbsenceDetailDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterDayAbsenceDetailDto {
            // The five date strings are read with !!, so a null in any of them throws here. The
            // list is rebuilt by reading the count and calling the entry CREATOR that many times:
            // a count of 2 reads two entries. Each entry's reader must use exactly what its
            // writeToParcel wrote.
            return NewsletterDayAbsenceDetailDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                mutableListOf<NewsletterUserAbsenceMovsDto>().apply { repeat(parcel.readInt()) { add(NewsletterUserAbsenceMovsDto.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<NewsletterDayAbsenceDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
