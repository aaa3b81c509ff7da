/*
 * Holds one work-experience entry as Gson deserializes it, and turns it into a request DTO, an
 * ExperienceInfoDto carrying a validity flag, or an Android Parcel. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. The two speciality objects travel
 * through the parcel as Gson JSON strings rather than as parcelables. convertDatesToUTC changes
 * the two dates in place, so it affects whatever is mapped or parcelled after it runs.
 */
package renteto.randstad_candidates.model.candidate.experience

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.ui.components.commons.model.ExperienceInfoDto
import renteto.randstad_candidates.utils.KUtilsDate

data class CvExperienceResponseDetailDto(

  @SerializedName("jobType")
  var jobType: String? = "",

  @SerializedName("company")
  var company: String? = "",

  @SerializedName("beginDate")
  var beginDate: Date? = null,

  @SerializedName("endDate")
  var endDate: Date? = null,

  @SerializedName("comment")
  var comment: String? = "",

  @SerializedName("currentJob")
  var currentJob: Boolean = false

) : Parcelable {

  /**
   * Declared outside the primary constructor, so it is left out of the data class's equals,
   * hashCode, copy and toString, though Gson still fills it and writeToParcel still writes it.
   */
  @SerializedName("speciality")
  var speciality: CvExperienceSpecialityDto? = null

  @SerializedName("subspeciality")
  var subspeciality: CvExperienceSpecialityDto? = null

  /**
   * Reads in writeToParcel's order; the boolean comes back as an int, where any nonzero value
   * means true.
   */
  constructor(parcel: Parcel) : this(jobType = parcel.readString(),
                                     company = parcel.readString(),
                                     beginDate = parcel.readSerializable() as Date?,
                                     endDate = parcel.readSerializable() as Date?,
                                     comment = parcel.readString(),
                                     currentJob = parcel.readInt() != 0) {
    // A null string, which is written when speciality was null, leaves the property null instead
    // of being parsed.
    speciality = parcel.readString()?.let { Gson().fromJson(it, CvExperienceSpecialityDto::class.java) }
    subspeciality = parcel.readString()?.let { Gson().fromJson(it, CvExperienceSpecialityDto::class.java) }
  }

  fun mapToRequestDto() = CvExperienceRequestDetailDto(jobType ?: "",
                                                       company ?: "",
                                                       beginDate,
                                                       endDate,
                                                       comment ?: "",
                                                       currentJob)

  fun mapToInfoDto() =
    ExperienceInfoDto(jobType, company, beginDate, endDate, currentJob, comment, isValid())

  /**
   * Example: with jobType, company and comment filled, beginDate set, endDate null and currentJob
   * true, the result is true; the same entry with currentJob false gives false.
   */
  fun isValid() =
    !jobType.isNullOrEmpty() && !company.isNullOrEmpty() && beginDate != null && (endDate != null || currentJob) && !comment.isNullOrEmpty()

  fun convertDatesToUTC() {
    beginDate = beginDate?.let { KUtilsDate.getUTCDate(it) }
    endDate = endDate?.let { KUtilsDate.getUTCDate(it) }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(jobType)
    parcel.writeString(company)
    parcel.writeSerializable(beginDate)
    parcel.writeSerializable(endDate)
    parcel.writeString(comment)
    parcel.writeInt(if (currentJob) 1 else 0)
    parcel.writeString(speciality?.let { Gson().toJson(it) })
    parcel.writeString(subspeciality?.let { Gson().toJson(it) })
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<CvExperienceResponseDetailDto> {
    override fun createFromParcel(parcel: Parcel): CvExperienceResponseDetailDto {
      return CvExperienceResponseDetailDto(parcel)
    }

    override fun newArray(size: Int): Array<CvExperienceResponseDetailDto?> {
      return arrayOfNulls(size)
    }
  }
}
