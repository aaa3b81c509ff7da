/*
 * Builds the local model for one selected calendar day from server timesheet DTOs, and passes a
 * small day identifier between Android components as a Parcelable. createLocalFromNewsletterDto
 * walks every daily detail part and matches its date against the selected day. It then picks a
 * worked or absence model, with a type constant, by checking absence, holiday and contract type in
 * that order. Two private extensions prepare the break hour and the concept list for the worked
 * models. The Parcel constructor and writeToParcel must keep the same field order, and equals and
 * hashCode compare the same five fields.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import android.os.Parcel
import android.os.Parcelable

import com.prolificinteractive.materialcalendarview.CalendarDay

import java.text.DecimalFormat

import renteto.randstad_candidates.features.newsletters.daydetail.hours.NewsletterDayDetailsConceptModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel.NewsletterDayAbsence
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel.NewsletterDayWorked
import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterContractType

/**
 * Value identity is made of all five constructor fields, because equals and hashCode use exactly
 * these.
 */
class NewsletterDayDetailModel(var date : String, private val type: Int, private val timeSheetId: Long, private val clientName: String,
                               private val contractId: Int):
  Parcelable {
  /**
   * Serves both as the Parcelable creator that Android looks up by the CREATOR name and as the
   * home of the type constants and the DTO factory.
   */
  companion object CREATOR : Parcelable.Creator<NewsletterDayDetailModel> {

    /**
     * Type codes passed into the local models built below. TYPE_HOUR and TYPE_DAY follow the
     * timesheet contract type. TYPE_ABSENCE marks holidays, and TYPE_ILLNESS marks absences when
     * withAbsence is false.
     */
    const val TYPE_EMPTY = 0

    const val TYPE_HOUR = 1

    const val TYPE_DAY = 2

    const val TYPE_ABSENCE = 3

    const val TYPE_ILLNESS = 4

    /**
     * Returns the model for the last detail part whose date equals selectedDate, or null when
     * listData is empty or no part falls on that day. withAbsence decides whether an absence day
     * becomes a full worked model or is reduced to an illness-typed absence.
     */
    fun createLocalFromNewsletterDto(selectedDate: CalendarDay, listData: List<NewsletterDto>,
                                     withAbsence: Boolean) : NewsletterDayDetailLocalModel?  {
      var localModel: NewsletterDayDetailLocalModel? = null
      // Zero-padding lets the built string compare equal to the reformatted dateline: month 3 and
      // day 7 become "03" and "07".
      val selectedMonth = DecimalFormat("00").format(selectedDate.month)
      val selectedDay = DecimalFormat("00").format(selectedDate.day)
      // There is no early exit: every DTO and every part is visited, so a later match overwrites
      // an earlier one.
      listData.forEach { newsletterDto ->
        newsletterDto.partesDetallesDiarios.forEach { detailPart ->
          val newDetailDate = UtilsDate.getFormattedDateString(detailPart.dateline, "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd")
          val selectedData = "${selectedDate.year}-$selectedMonth-$selectedDay"
          if (newDetailDate == selectedData) {
            // Branch order matters: absence is checked before holiday, so a part flagged as both
            // never yields TYPE_ABSENCE.
            localModel = when {
              (detailPart.isAbsenceChk && withAbsence) -> {
                // With withAbsence the absence day keeps its hours and concepts, and the contract
                // type still picks TYPE_HOUR or TYPE_DAY. The two extra trailing arguments pass
                // true and the sign-active result, which the plain worked branches below leave
                // out.
                if (newsletterDto.timesheetTypeId == NewsletterContractType.TYPE_HOUR.type) {
                  NewsletterDayWorked(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.contractId,
                    TYPE_HOUR, newsletterDto.statusId, detailPart.begHour, detailPart.endHour, detailPart.breakHour.setBreakHour(),
                    detailPart.parteDetalleDiarioEstado.statusId, newsletterDto.propietarioParte.clientCenterName, detailPart.isHolidayChk,
                    newsletterDto.propietarioParte.signActiveChk.toLong(), newsletterDto.isProrateHolidaysChk, newsletterDto.propietarioParte.signActiveDate,
                    newsletterDto.propietarioParte.clientId.toLong(), newsletterDto.propietarioParte.contractId.toLong(), detailPart.isShiftChk, detailPart.isAbsenceChk, newsletterDto.propietarioParte.workerName,
                    detailPart.parteDetalleDiarioEstado, newsletterDto.propietarioParte.clientCenterId.toLong(), detailPart.isWorkedClientChk, detailPart.isWorkedWorkerChk,
                    newsletterDto.propietarioParte.isPartialTimeChk, newsletterDto.propietarioParte.isDisabled.toLong(), detailPart.controlLockDate,
                    newsletterDto.propietarioParte.kbClientCenter.isActiveChk, detailPart.partesDetallesDiariosConceptos.mapConcept().toMutableList(), true, NewsletterUtils.isSignActive(newsletterDto))
                }else {
                  NewsletterDayWorked(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName,
                    newsletterDto.propietarioParte.contractId, TYPE_DAY, newsletterDto.statusId, detailPart.begHour, detailPart.endHour, detailPart.breakHour.setBreakHour(),
                    detailPart.parteDetalleDiarioEstado.statusId, newsletterDto.propietarioParte.clientCenterName, detailPart.isHolidayChk, newsletterDto.propietarioParte.signActiveChk.toLong(),
                    newsletterDto.isProrateHolidaysChk, newsletterDto.propietarioParte.signActiveDate, newsletterDto.propietarioParte.clientId.toLong(), newsletterDto.propietarioParte.contractId.toLong(),
                    detailPart.isShiftChk, detailPart.isAbsenceChk, newsletterDto.propietarioParte.workerName, detailPart.parteDetalleDiarioEstado, newsletterDto.propietarioParte.clientCenterId.toLong(),
                    detailPart.isWorkedClientChk, detailPart.isWorkedWorkerChk, newsletterDto.propietarioParte.isPartialTimeChk, newsletterDto.propietarioParte.isDisabled.toLong(),
                    detailPart.controlLockDate, newsletterDto.propietarioParte.kbClientCenter.isActiveChk, detailPart.partesDetallesDiariosConceptos.mapConcept().toMutableList(), true,
                    NewsletterUtils.isSignActive(newsletterDto))
                }
              }
              (detailPart.isAbsenceChk && !(withAbsence)) -> {
                // Without withAbsence only the identifying fields and the timesheet status are
                // kept, typed TYPE_ILLNESS.
                NewsletterDayAbsence(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.contractId,
                  TYPE_ILLNESS, newsletterDto.statusId)
              }
              // Reached only for parts that are not absences; holidays keep the same reduced
              // fields but are typed TYPE_ABSENCE.
              detailPart.isHolidayChk -> {
                NewsletterDayAbsence(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.contractId,
                  TYPE_ABSENCE, newsletterDto.statusId)
              }
              // An ordinary working day on an hourly contract.
              newsletterDto.timesheetTypeId == NewsletterContractType.TYPE_HOUR.type -> {
                NewsletterDayWorked(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.contractId,
                  TYPE_HOUR, newsletterDto.statusId, detailPart.begHour, detailPart.endHour, detailPart.breakHour.setBreakHour(),
                  detailPart.parteDetalleDiarioEstado.statusId, newsletterDto.propietarioParte.clientCenterName, detailPart.isHolidayChk,
                  newsletterDto.propietarioParte.signActiveChk.toLong(), newsletterDto.isProrateHolidaysChk, newsletterDto.propietarioParte.signActiveDate,
                  newsletterDto.propietarioParte.clientId.toLong(), newsletterDto.propietarioParte.contractId.toLong(), detailPart.isShiftChk, detailPart.isAbsenceChk, newsletterDto.propietarioParte.workerName,
                  detailPart.parteDetalleDiarioEstado, newsletterDto.propietarioParte.clientCenterId.toLong(), detailPart.isWorkedClientChk, detailPart.isWorkedWorkerChk,
                  newsletterDto.propietarioParte.isPartialTimeChk, newsletterDto.propietarioParte.isDisabled.toLong(), detailPart.controlLockDate,
                  newsletterDto.propietarioParte.kbClientCenter.isActiveChk, detailPart.partesDetallesDiariosConceptos.mapConcept().toMutableList())
              }
              else -> {
                // Any other contract type is treated as a day contract.
                NewsletterDayWorked(newDetailDate, newsletterDto.kbTimesheetId, newsletterDto.propietarioParte.clientName, newsletterDto.propietarioParte.contractId,
                  TYPE_DAY, newsletterDto.statusId, detailPart.begHour, detailPart.endHour, detailPart.breakHour.setBreakHour(),
                  detailPart.parteDetalleDiarioEstado.statusId, newsletterDto.propietarioParte.clientCenterName, detailPart.isHolidayChk,
                  newsletterDto.propietarioParte.signActiveChk.toLong(), newsletterDto.isProrateHolidaysChk, newsletterDto.propietarioParte.signActiveDate,
                  newsletterDto.propietarioParte.clientId.toLong(), newsletterDto.propietarioParte.contractId.toLong(), detailPart.isShiftChk, detailPart.isAbsenceChk, newsletterDto.propietarioParte.workerName,
                  detailPart.parteDetalleDiarioEstado, newsletterDto.propietarioParte.clientCenterId.toLong(), detailPart.isWorkedClientChk, detailPart.isWorkedWorkerChk,
                  newsletterDto.propietarioParte.isPartialTimeChk, newsletterDto.propietarioParte.isDisabled.toLong(), detailPart.controlLockDate,
                  newsletterDto.propietarioParte.kbClientCenter.isActiveChk, detailPart.partesDetallesDiariosConceptos.mapConcept().toMutableList())
              }
            }
          }
        }
      }
      return localModel
    }

    /**
     * Turns a break that parses as the integer zero into null. "0" and "00" become null, while
     * "30", text that does not parse such as "0:30", and null pass through unchanged.
     */
    private fun String?.setBreakHour(): String? =
      if (this?.toIntOrNull() == 0) {
       null
      }else {
        this
      }

    /**
     * Copies each concept in order into the display model, converting customerPrice to Float and
     * filling the fifth argument with 0.0F; an empty list gives an empty result.
     */
    private fun ArrayList<NewsletterDailyDetailPartConceptDto>.mapConcept(): List<NewsletterDayDetailsConceptModel> =
      arrayListOf<NewsletterDayDetailsConceptModel>().apply {
        this@mapConcept.forEach {
          add(NewsletterDayDetailsConceptModel(it.description, it.workerHours, it.clientHours, it.conceptUseId, 0.0F, it.conceptId, it.customerPrice.toFloat()))
        }
      }

    override fun createFromParcel(parcel: Parcel): NewsletterDayDetailModel = NewsletterDayDetailModel(parcel)
    /**
     * Required by Parcelable.Creator for typed arrays; every slot starts as null.
     */
    override fun newArray(size: Int): Array<NewsletterDayDetailModel?> = arrayOfNulls(size)
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; the !! turns a null string into a
   * NullPointerException instead of building a broken model.
   */
  constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt(), parcel.readLong(), parcel.readString()!!,
    parcel.readInt()) {

  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Compares all five constructor fields, matching hashCode, so instances behave consistently in
   * sets and as map keys.
   */
  override fun equals(other: Any?): Boolean {
     if (this === other) return true
     if (other !is NewsletterDayDetailModel) return false

     if (date != other.date) return false
     if (type != other.type) return false
     if (timeSheetId != other.timeSheetId) return false
     if (clientName != other.clientName) return false
     if (contractId != other.contractId) return false

     return true
   }

  /**
   * Folds each field into the running result with multiplier 31, in the same field order that
   * equals uses.
   */
  override fun hashCode(): Int {
    var result = date.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + timeSheetId.hashCode()
    result = 31 * result + clientName.hashCode()
    result = 31 * result + contractId.hashCode()
    return result
  }

  override fun toString(): String {
     return "NewsletterDayDetailModel(date=$date, type=$type, timeSheetId=$timeSheetId, clientName=$clientName, contractId=$contractId)"
   }


  /**
   * The write order here is the read order of the Parcel constructor; changing one without the
   * other shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
     parcel.writeString(date)
    parcel.writeInt(type)
    parcel.writeLong(timeSheetId)
    parcel.writeString(clientName)
    parcel.writeInt(contractId)
  }

}
