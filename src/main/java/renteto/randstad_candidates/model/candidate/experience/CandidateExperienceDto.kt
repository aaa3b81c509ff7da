/*
 * Holds one candidate work-experience entry, with Gson JSON names on its fields and a hand-written
 * Parcelable form so it can move between Android components. The secondary constructor builds an
 * entry from a CV response detail. writeToParcel and createFromParcel have to keep the same field
 * order, because the parcel carries no field names.
 */
package renteto.randstad_candidates.model.candidate.experience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CandidateExperienceDto(
  @SerializedName("job_type") var jobType: String? = "",
  @SerializedName("company") var company: String = "",
  @SerializedName("commets") var commets: String? = "",
  @SerializedName("offerSectorId") var offerSectorId: Int? = null,
  @SerializedName("beginDate") var begindate: String? = null,
  @SerializedName("endDate") var enddate: String? = null,
  @SerializedName("actualJob") var actualjob: Int = 0,
  var hasNoExperience: Boolean = false
): Parcelable {

    /**
     * Converts a CV response detail: a null jobType or company becomes an empty string, the sector
     * id stays null, and currentJob becomes actualjob, 1 for true and 0 for false.
     */
    constructor(experience: CvExperienceResponseDetailDto): this(
        experience.jobType ?: "",
        experience.company ?: "",
        experience.comment,
        null,
        experience.beginDate.toString(),
        experience.endDate.toString(),
        if (experience.currentJob) 1 else 0,
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobType)
        parcel.writeString(company)
        parcel.writeString(commets)
        // The nullable Int goes out as a presence marker, followed by the value only when there is
        // one. Null writes just 0, while 7 writes 1 and then 7. The reader checks the marker to
        // know whether a second int follows.
        if (offerSectorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerSectorId!!)
        }
        parcel.writeString(begindate)
        parcel.writeString(enddate)
        parcel.writeInt(actualjob)
        parcel.writeInt(if (hasNoExperience) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CandidateExperienceDto> {
        /**
         * Reads the fields in the order writeToParcel wrote them. Named arguments are still
         * evaluated in the order they are written, so reordering these lines would misread the
         * parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            CandidateExperienceDto(
                jobType = parcel.readString(),
                company = parcel.readString()!!,
                commets = parcel.readString(),
                offerSectorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                begindate = parcel.readString(),
                enddate = parcel.readString(),
                actualjob = parcel.readInt(),
                hasNoExperience = parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<CandidateExperienceDto>(size)
    }
}
