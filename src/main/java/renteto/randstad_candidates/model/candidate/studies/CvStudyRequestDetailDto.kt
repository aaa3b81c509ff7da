/*
 * Holds one study entry of a CV as a request body: Gson reads and writes each field under its JSON
 * key, and Parcelable lets the entry travel between Android components.
 * mapCandidateRequestDetailDto builds a fresh instance from a response DTO, turning null texts and
 * ids into empty strings. writeToParcel and createFromParcel must keep the same field order,
 * because a Parcel is read back strictly in sequence.
 */
package renteto.randstad_candidates.model.candidate.studies

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.utils.KUtilsDate

data class CvStudyRequestDetailDto(
  @SerializedName(value = "level")
  var level: String = "",

  @SerializedName(value = "degree")
  var degree: String = "",

  @SerializedName(value = "center")
  var center: String = "",

  @SerializedName(value = "comment")
  var comment: String = "",

  @SerializedName(value = "beginDate")
  var beginDate: Date? = null,

  @SerializedName(value = "endDate")
  var endDate: Date? = null,

  @SerializedName(value = "currentStudying")
  var currentStudying : Boolean = false,

  @SerializedName(value = "document")
  var document: String = ""

  ) : Parcelable {

  /**
   * Returns a new instance and leaves this one untouched. Level and degree keep only the id of the
   * response's nested objects, so a null object or a null id both give "". Dates are copied as
   * they are and may be null.
   */
  fun mapCandidateRequestDetailDto(cvStudiesResponseDetailDto: CvStudiesResponseDetailDto): CvStudyRequestDetailDto =
    CvStudyRequestDetailDto(
      level = getStringFromNullableString(cvStudiesResponseDetailDto.level?.id),
      degree = getStringFromNullableString(cvStudiesResponseDetailDto.degree?.id),
      center = getStringFromNullableString(cvStudiesResponseDetailDto.center),
      comment = cvStudiesResponseDetailDto.comment.orEmpty(),
      beginDate = cvStudiesResponseDetailDto.beginDate,
      endDate = cvStudiesResponseDetailDto.endDate,
      currentStudying = cvStudiesResponseDetailDto.currentlyStudying,
      document = getStringFromNullableString(cvStudiesResponseDetailDto.document)
    )

  private fun getMappedEndDate(cvStudiesResponseDetailDto: CvStudiesResponseDetailDto): String {
    // While currentlyStudying is true the result is "" whatever endDate holds; otherwise the end
    // date is formatted through KUtilsDate.
    return if (cvStudiesResponseDetailDto.currentlyStudying) ""
    else getDateFormatted(cvStudiesResponseDetailDto.endDate)
  }

  private fun getDateFormatted(date: Date?): String {
    return KUtilsDate.getDatePickerWithHoursFormatted(date)
  }

  /**
   * Returns value unchanged, or "" when it is null.
   */
  private fun getStringFromNullableString(value: String?): String = value ?: run {
    ""
  }

  /**
   * Dates go in as Serializable and the Boolean as an int, 1 or 0; any change to this order must
   * be mirrored in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(level)
    parcel.writeString(degree)
    parcel.writeString(center)
    parcel.writeString(comment)
    parcel.writeSerializable(beginDate)
    parcel.writeSerializable(endDate)
    parcel.writeInt(if (currentStudying) 1 else 0)
    parcel.writeString(document)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CvStudyRequestDetailDto> {
    override fun createFromParcel(parcel: Parcel): CvStudyRequestDetailDto {
      // Arguments are read in writeToParcel's order. A null string comes back as "" through
      // orEmpty, and any non-zero int counts as true.
      return CvStudyRequestDetailDto(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0,
        parcel.readString().orEmpty()
      )
    }

    override fun newArray(size: Int): Array<CvStudyRequestDetailDto?> {
      return arrayOfNulls(size)
    }
  }


}
