/*
 * Carries one absence change and its list of movement entries, both as a Gson-mapped JSON body and
 * as a Parcelable for Android bundles. writeToParcel and the CREATOR's createFromParcel use the
 * same field order, so any added, removed or reordered field must be changed in both. The movement
 * list is parcelled as a count followed by each entry's own parcel form.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterDayAbsenceModifyDto(
    @SerializedName("KbAbsenceSeq") val kbAbsenceSeq: Long,
    @SerializedName("DwAbsenceSeq") val dwAbsenceSeq: Long,
    @SerializedName("WorkerId") val workerID: String,
    @SerializedName("AbsenceTypeId") val absenceTypeID: Int,
    @SerializedName("AbsenceSubTypeId") val absenceSubTypeID: Int,
    @SerializedName("BegDate") val begDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("AccidentDate") val accidentDate: String? = null,
    @SerializedName("BirthDate") val birthDate: String,
    @SerializedName("CompanyId") var companyID: String? = "",
    @SerializedName("AbsenceMovs") var absenceMovs: MutableList<NewsletterUserAbsenceMovsModifyDto>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(kbAbsenceSeq)
            writeLong(dwAbsenceSeq)
            writeString(workerID)
            writeInt(absenceTypeID)
            writeInt(absenceSubTypeID)
            writeString(begDate)
            writeString(endDate)
            writeString(accidentDate)
            writeString(birthDate)
            writeString(companyID)

            // The count goes first so the reader knows how many entries follow; an empty list
            // writes only 0.
            writeInt(absenceMovs.size)
            // Each entry appends its own fields in list order, and the read side depends on that
            // same order.
            absenceMovs.map {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsletterDayAbsenceModifyDto> {
        override fun createFromParcel(parcel: Parcel): NewsletterDayAbsenceModifyDto {
            with(parcel) {
                // Arguments are read in constructor order to match the write order; the non-null
                // strings use !!, while accidentDate and companyID are read as possibly null, just
                // as they were written.
                return NewsletterDayAbsenceModifyDto(
                    readLong(),
                    readLong(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    absenceMovs = IntArray(readInt()).map {
                        // IntArray(count) only supplies the number of iterations, and each one
                        // reads the next entry from the same parcel, so a count of 0 gives an
                        // empty mutable list.
                        NewsletterUserAbsenceMovsModifyDto.createFromParcel(
                            parcel
                        )
                    }.toMutableList()
                )
            }
        }

        override fun newArray(size: Int): Array<NewsletterDayAbsenceModifyDto?> {
            return arrayOfNulls(size)
        }
    }
}
