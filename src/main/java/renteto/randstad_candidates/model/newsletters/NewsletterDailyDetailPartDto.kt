/*
 * Carries one day's record of absence, holiday, hour and check-flag values, which Gson fills from
 * JSON through the SerializedName keys and Android passes between components as a Parcelable.
 * writeToParcel flattens the fields in one fixed sequence: booleans become ints, nested objects
 * are written inline, and the concept list is written with a count prefix in front.
 * CREATOR.createFromParcel reads the parcel back in exactly that sequence. Any field added,
 * removed or reordered must change both methods the same way, or every later read picks up the
 * wrong value.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter is both a JSON field, matched by its SerializedName key rather than
 * by the Kotlin property name, and a parcel slot in the write/read sequence below.
 */
class NewsletterDailyDetailPartDto(
  @SerializedName(value = "AbsenceChk")
  var isAbsenceChk: Boolean,
  @SerializedName(value = "AbsenceComments")
  var absenceComments: String?,
  @SerializedName(value = "AbsenceStart")
  var absenceStart: String?,
  @SerializedName(value = "AbsentismoTipo")
  var absentismoTipo: NewsletterAbsenceTypes,
  @SerializedName(value = "AbsenceEnd")
  var absenceEnd: String?,
  @SerializedName(value = "ClientAbsenceHours")
  var clientAbsenceHours: String?,
  @SerializedName(value = "Comments")
  var comments: String?,
  @SerializedName(value = "Dateline")
  var dateline: String,
  @SerializedName(value = "HolidayChk")
  var isHolidayChk: Boolean,
  @SerializedName(value = "ParteDetalleDiarioEstado")
  var parteDetalleDiarioEstado: NewsletterDailyDetailPartStateDto,
  @SerializedName(value = "PartesDetallesDiariosConceptos")
  var partesDetallesDiariosConceptos: ArrayList<NewsletterDailyDetailPartConceptDto>,
  @SerializedName(value = "WorkerAbsenceHours")
  var workerAbsenceHours: String?,
  @SerializedName(value = "SignWorkSupposed")
  var isSignWorkSupposed: Boolean,
  @SerializedName(value = "WrkAbsenceType")
  var wrkAbsenceType: NewsletterWorkerAbsenceTypeDto,
  @SerializedName(value = "BegHour")
  var begHour: String?,
  @SerializedName(value = "EndHour")
  var endHour: String?,
  @SerializedName(value = "BreakHour")
  var breakHour: String,
  @SerializedName(value = "ShiftChk")
  var isShiftChk: Boolean,
  @SerializedName(value = "ControlLockDate")
  var controlLockDate: String,
  @SerializedName(value = "WorkedWorkerChk")
  var isWorkedWorkerChk: Boolean,
  @SerializedName(value = "WorkedClientChk")
  var isWorkedClientChk: Boolean,
  @SerializedName(value = "LastWorkerDate")
  var lastWorkerDate: String,
  @SerializedName(value = "WorkedWorkerChkOriginal")
  var isWorkedWorkerChkOriginal: Boolean,
  @SerializedName(value = "ChangeOriginalDataChk")
  var isChangeOriginalDataChk: Boolean
) : Parcelable {
  // Returns 0 because no file descriptors are written into the parcel.
  override fun describeContents(): Int {
    return 0
  }

  // The write sequence here is the contract that createFromParcel depends on. Both sides must stay
  // aligned field by field, because a Parcel carries no field names.
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Booleans travel as 1 or 0. The reader treats any nonzero int as true.
    out.writeInt(if (isAbsenceChk) 1 else 0)
    // Nullable strings can be written as null, and readString gives that null back on the other
    // side.
    out.writeString(this.absenceComments)
    out.writeString(this.absenceStart)
    // Nested objects are written inline with no type tag and no null marker, so the reader must
    // call this exact type's CREATOR at this exact position.
    absentismoTipo.writeToParcel(out, flags)
    out.writeString(this.absenceEnd)
    out.writeString(this.clientAbsenceHours)
    out.writeString(this.comments)
    out.writeString(this.dateline)
    out.writeInt(if (isHolidayChk) 1 else 0)
    parteDetalleDiarioEstado.writeToParcel(out, flags)
    // The size goes first so the reader knows how many elements follow. For example, three
    // concepts write the int 3 and then three element blocks, while an empty list writes only 0.
    out.writeInt(this.partesDetallesDiariosConceptos.size)
    this.partesDetallesDiariosConceptos.forEach {
      it.writeToParcel(out, flags)
    }
    out.writeString(this.workerAbsenceHours)
    out.writeInt(if (isSignWorkSupposed) 1 else 0)
    wrkAbsenceType.writeToParcel(out, flags)
    out.writeString(this.begHour)
    out.writeString(this.endHour)
    out.writeString(this.breakHour)
    out.writeInt(if (isShiftChk) 1 else 0)
    out.writeString(this.controlLockDate)
    out.writeInt(if (isWorkedWorkerChk) 1 else 0)
    out.writeInt(if (isWorkedClientChk) 1 else 0)
    out.writeString(this.lastWorkerDate)
    out.writeInt(if (isWorkedWorkerChkOriginal) 1 else 0)
    out.writeInt(if (isChangeOriginalDataChk) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewsletterDailyDetailPartDto> = object : Parcelable.Creator<NewsletterDailyDetailPartDto> {
      override fun createFromParcel(parcel: Parcel): NewsletterDailyDetailPartDto {
        // Arguments are read in the same order writeToParcel used. The `as String` casts throw if
        // the string read is null, so Dateline, BreakHour, ControlLockDate and LastWorkerDate must
        // be non-null when written.
        return NewsletterDailyDetailPartDto(
          parcel.readInt() != 0,                                        // AbsenceChk
          parcel.readString(),                                          // AbsenceComments
          parcel.readString(),                                          // AbsenceStart
          NewsletterAbsenceTypes.CREATOR.createFromParcel(parcel),                                          // AbsentismoTipo
          parcel.readString(),                                          // AbsenceEnd
          parcel.readString(),                                          // ClientAbsenceHours
          parcel.readString(),                                          // Comments
          parcel.readString() as String,                                // Dateline
          parcel.readInt() != 0,                                        // HolidayChk
          NewsletterDailyDetailPartStateDto.CREATOR.createFromParcel(parcel),                               // ParteDetalleDiarioEstado
          parcel.readInt().let { count ->
            ArrayList<NewsletterDailyDetailPartConceptDto>(count).apply {
              // The list capacity is preset to count. A count of 0 produces an empty list and
              // consumes nothing further from the parcel.
              repeat(count) {
                // Each element reads its own fields in sequence. Its createFromParcel must consume
                // exactly what its writeToParcel wrote, or every field after the list is misread.
                add(NewsletterDailyDetailPartConceptDto.CREATOR.createFromParcel(parcel))
              }
            }
          },                                     // PartesDetallesDiariosConceptos
          parcel.readString(),                                          // WorkerAbsenceHours
          parcel.readInt() != 0,                                        // SignWorkSupposed
          NewsletterWorkerAbsenceTypeDto.CREATOR.createFromParcel(parcel),                                  // WrkAbsenceType
          parcel.readString(),                                          // BegHour
          parcel.readString(),                                          // EndHour
          parcel.readString() as String,                                // BreakHour
          parcel.readInt() != 0,                                        // ShiftChk
          parcel.readString() as String,                                // ControlLockDate
          parcel.readInt() != 0,                                        // WorkedWorkerChk
          parcel.readInt() != 0,                                        // WorkedClientChk
          parcel.readString() as String,                                // LastWorkerDate
          parcel.readInt() != 0,                                        // WorkedWorkerChkOriginal
          parcel.readInt() != 0                                         // ChangeOriginalDataChk
        )
      }

      // Supplies typed arrays of empty slots that the framework fills when unparceling arrays of
      // this type.
      override fun newArray(size: Int): Array<NewsletterDailyDetailPartDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
