/*
 * Holds one absence record for the newsletter profile screens and lets it travel between Android
 * components as a Parcelable. mapFromDTO builds it from the network DTO, turning nullable type ids
 * and descriptions into empty strings and deriving a status label. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them. The movements list is preceded by its
 * count, and the end flag is stored as an int.
 */
package renteto.randstad_candidates.features.newsletters.profile.absences

import android.os.Parcel
import android.os.Parcelable

import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto

data class NewsletterProfileAbsencesModel(
    private val workerId: Int,
    private val contractId: Int,
    val begDate: String,
    val endDate: String,
    val absenceTypeId: String,
    val illnessTypeId: String,
    private val illnessSubTypeId: Int,
    private val absenceTypeDesc: String,
    val illnessTypeDesc: String,
    val illnessSubTypeDesc: String,
    val status: String,
    val absenceMovs: List<NewsletterUserAbsenceMovsDto>,
    val hasEnd: Boolean
) : Parcelable {

    /**
     * The order must mirror writeToParcel field by field, because moving one read shifts every
     * later value. The !! calls rely on writeToParcel never writing a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<NewsletterUserAbsenceMovsDto>()
            .apply {
                // The count written before the movement records, so a value of 2 means two records
                // follow back to back in the parcel.
                val lim = parcel.readInt()
                for (i in 0 until lim) {
                    add(NewsletterUserAbsenceMovsDto.CREATOR.createFromParcel(parcel))
                }
            },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workerId)
        parcel.writeInt(contractId)
        parcel.writeString(begDate)
        parcel.writeString(endDate)
        parcel.writeString(absenceTypeId)
        parcel.writeString(illnessTypeId)
        parcel.writeInt(illnessSubTypeId)
        parcel.writeString(absenceTypeDesc)
        parcel.writeString(illnessTypeDesc)
        parcel.writeString(illnessSubTypeDesc)
        parcel.writeString(status)
        // A size prefix is needed because a Parcel carries no list boundaries of its own.
        parcel.writeInt(absenceMovs.size)
        for (it in absenceMovs) {
            it.writeToParcel(parcel, flags)
        }
        // The boolean is encoded as 1 or 0 and decoded with != 0.
        parcel.writeInt(if (hasEnd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsletterProfileAbsencesModel> {
            override fun createFromParcel(parcel: Parcel): NewsletterProfileAbsencesModel {
                return NewsletterProfileAbsencesModel(parcel)
            }

            override fun newArray(size: Int): Array<NewsletterProfileAbsencesModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Any null id or description from the DTO becomes "", so the non-null fields always hold a
         * value. Any consolidatedChk other than 1, such as 0 or 2, yields "Solicitado".
         */
        fun mapFromDTO(input: NewsletterUserAbsencesDto): NewsletterProfileAbsencesModel {
            return NewsletterProfileAbsencesModel(
                workerId = input.workerId,
                contractId = input.contractId,
                begDate = input.begDate,
                endDate = input.endDate,
                absenceTypeId = input.absenceTypeId ?: "",
                illnessTypeId = input.illnessTypeId ?: "",
                illnessSubTypeId = input.illnessSubTypeId,
                absenceTypeDesc = input.absenceTypeDesc ?: "",
                illnessTypeDesc = input.illnessTypeDesc ?: "",
                illnessSubTypeDesc = input.illnessSubTypeDesc ?: "",
                // A consolidated absence is shown as approved, otherwise as requested
                status = if (input.consolidatedChk == 1) "Aprobado" else "Solicitado",
                absenceMovs = input.absenceMovs,
                hasEnd = input.hasEndDate()
            )
        }
    }
}
