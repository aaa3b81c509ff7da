/*
 * Holds one study entry of a candidate's CV: Gson fills it using the serialized names, Android
 * passes it between components as a Parcelable, and mapToInfoDto turns it into a StudyInfoDto for
 * the UI. The Parcel constructor must read fields in exactly the order writeToParcel writes them:
 * a presence marker plus body for level and degree, then center and comment, both dates as
 * Serializable, the boolean as an int, and finally document. Changing one side without the other
 * misaligns every later field.
 */
package renteto.randstad_candidates.model.candidate.studies

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.ui.components.commons.model.StudyInfoDto
import renteto.randstad_candidates.utils.KUtilsDate

data class CvStudiesResponseDetailDto(
  @SerializedName("level")
  var level: KeyValueDto? = null,
  @SerializedName("degree")
  var degree: KeyValueDto? = null,
  @SerializedName("center")
  var center: String? = null,
  @SerializedName("comment")
  var comment: String? = null,
  @SerializedName("beginDate")
  var beginDate: Date? = null,
  @SerializedName("endDate")
  var endDate: Date? = null,
  @SerializedName("currentStudying")
  var currentlyStudying: Boolean = false,
  @SerializedName("document")
  var document: String? = null
) : Parcelable {
  /**
   * A leading 0 int means the KeyValueDto was null and no body follows; any other value means its
   * body comes next in the parcel.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(
      parcel
    ),
    parcel.readString(),
    parcel.readString(),
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readInt() != 0,
    parcel.readString()
  )

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<CvStudiesResponseDetailDto> = object : Parcelable.Creator<CvStudiesResponseDetailDto> {
      override fun createFromParcel(parcel: Parcel): CvStudiesResponseDetailDto {
        return CvStudiesResponseDetailDto(parcel)
      }

      override fun newArray(size: Int): Array<CvStudiesResponseDetailDto?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * isValid is evaluated once here, so later changes to this object do not update the mapped dto's
   * flag.
   */
  fun mapToInfoDto() = StudyInfoDto(
    // Title prefers the degree (when it has an id and a description), otherwise the level
    title = degree?.takeIf { it.id.isNotEmpty() }?.description ?: level?.description,
    level = level?.description,
    degree = degree?.description,
    school = center,
    beginDate = beginDate,
    endDate = endDate,
    currentlyStudying = currentlyStudying,
    description = comment,
    isValid = isValid()
  )

  /**
   * Needs level or degree, a non-empty center, a beginDate, and either an endDate or
   * currentlyStudying; e.g. level set, center "Uni", beginDate set, endDate null and
   * currentlyStudying false gives false.
   */
  fun isValid() = (level != null || degree != null) && center.isNullOrEmpty().not() && beginDate != null && (endDate != null || currentlyStudying)

  /**
   * Replaces the dates in place; null dates stay null.
   */
  fun convertDatesToUTC() {
    beginDate = beginDate?.let { KUtilsDate.getUTCDate(it) }
    endDate = endDate?.let { KUtilsDate.getUTCDate(it) }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The 1/0 marker written before each KeyValueDto tells the Parcel constructor whether to read
    // a body.
    if (level == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      level!!.writeToParcel(parcel, flags)
    }
    if (degree == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      degree!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(center)
    parcel.writeString(comment)
    parcel.writeSerializable(beginDate)
    parcel.writeSerializable(endDate)
    // Written as 1/0 because the reader turns readInt() != 0 back into the boolean.
    parcel.writeInt(if (currentlyStudying) 1 else 0)
    parcel.writeString(document)
  }
}
