/*
 * Bundles the CV-building data (template id, personal data, vehicle info, experience and study
 * blocks, and lists of accreditations, languages, courses and skills) under Gson JSON keys and
 * passes it between Android components as a Parcel. writeToParcel writes the fields in declaration
 * order, putting a 0/1 flag before each nullable object and a size before each list. The private
 * constructor, reached through CREATOR, reads them back in that same order, so adding or
 * reordering a field on one side shifts every later read.
 */
package renteto.randstad_candidates.model.wizards.cvbuilder

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto
import renteto.randstad_candidates.model.profile.vehicle.CREATOR
import renteto.randstad_candidates.model.candidate.CREATOR

@SuppressWarnings("LongParameterList")
data class CvBuilderRequestDto(
  @SerializedName("templateTypeId")
  var templateId: Int = 0,
  @SerializedName("workerData")
  val workerData: ProfilePersonalDataDto? = null,
  @SerializedName("mobilityInfo")
  val mobilityInfo: VehicleResponseDto? = null,
  @SerializedName("accreditations")
  val accreditations: ArrayList<AccreditationsResponseDto> = ArrayList(),
  @SerializedName("languages")
  var languages: ArrayList<CvLanguageResponseDto> = ArrayList(),
  @SerializedName("experiences")
  var experiences: CvExperienceResponseDto? = null,
  @SerializedName("studies")
  var studies: CvStudiesResponseDto? = null,
  @SerializedName("courses")
  val courses: ArrayList<CvCourseResponseDto> = ArrayList(),
  @SerializedName("skills")
  var skills: ArrayList<String> = ArrayList()
) : Parcelable {
  /**
   * Kotlin evaluates these arguments left to right, so the reads happen in the same order in which
   * writeToParcel wrote the values.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    if (parcel.readInt() == 0) {
      null
    } else {
      ProfilePersonalDataDto.CREATOR.createFromParcel(parcel)
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      VehicleResponseDto.CREATOR.createFromParcel(parcel)
    },
    arrayListOf<AccreditationsResponseDto>().apply {
      // The leading int is the element count, so a count of 3 reads three elements in turn and a
      // negative count reads none.
      repeat((0 until parcel.readInt()).count()) {
        add(AccreditationsResponseDto.CREATOR.createFromParcel(parcel))
      }
    },
    arrayListOf<CvLanguageResponseDto>().apply {
      repeat((0 until parcel.readInt()).count()) {
        add(CvLanguageResponseDto.CREATOR.createFromParcel(parcel))
      }
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      CvExperienceResponseDto.CREATOR.createFromParcel(parcel)
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      CvStudiesResponseDto.CREATOR.createFromParcel(parcel)
    },
    arrayListOf<CvCourseResponseDto>().apply {
      repeat((0 until parcel.readInt()).count()) {
        add(CvCourseResponseDto.CREATOR.createFromParcel(parcel))
      }
    },
    parcel.createStringArrayList()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(templateId)
    // The presence flag goes before the object so that the reader knows whether to call the nested
    // CREATOR.
    if (workerData == null) {
      writeInt(0)
    } else {
      writeInt(1)
      workerData.writeToParcel(parcel, flags)
    }
    if (mobilityInfo == null) {
      writeInt(0)
    } else {
      writeInt(1)
      mobilityInfo.writeToParcel(parcel, flags)
    }
    writeInt(accreditations.size)
    accreditations.forEach {
      it.writeToParcel(this, flags)
    }
    writeInt(languages.size)
    languages.forEach {
      it.writeToParcel(this, flags)
    }
    if (null == experiences) {
      writeInt(0)
    } else {
      writeInt(1)
      // experiences is a var, so Kotlin can't smart-cast it after the null check and !! is needed.
      experiences!!.writeToParcel(this, flags)
    }
    if (null == studies) {
      writeInt(0)
    } else {
      writeInt(1)
      studies!!.writeToParcel(this, flags)
    }
    writeInt(courses.size)
    courses.forEach {
      it.writeToParcel(this, flags)
    }
    writeStringList(skills)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CvBuilderRequestDto> {
    override fun createFromParcel(parcel: Parcel): CvBuilderRequestDto {
      return CvBuilderRequestDto(parcel)
    }

    override fun newArray(size: Int): Array<CvBuilderRequestDto?> {
      return arrayOfNulls(size)
    }
  }
}
