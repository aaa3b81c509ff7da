/*
 * Builds and carries a per-contract monthly summary of timesheet ("newsletter") data: confirmed
 * and total days, grouped absences, hour concepts and flags for the confirm and download buttons.
 * getContractsInfoGrouped folds a list of NewsletterDto into the caller's monthContractList,
 * merging newsletters that share a contractId into one entry. filterHourContractList then sums
 * hour concepts by name across that list and reattaches them through groupContractConcepts.
 * formatNewsletterContractDate rewrites the date fields in place for display. The model is
 * Parcelable: the private constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume

import android.os.Parcel
import android.os.Parcelable

import com.prolificinteractive.materialcalendarview.CalendarDay

import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.dialog.HourContractConceptModel
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterDailyDetailPartDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.ConceptHoursType
import renteto.randstad_candidates.utils.enumerables.ContractType
import renteto.randstad_candidates.utils.enumerables.IllnessType

data class MonthResumeModel(
  val clientId: Int,
  val clientName: String,
  val contractId: String,
  val kbTimesheetId: Long,
  val showConfirmButton: Boolean,
  var isConfirmedContract: Boolean,
  var showDownloadReportButton: Boolean,
  val hasSignedNewsletter: Boolean,
  private val isNewsletterBlocked: Boolean,
  val contractType: String,
  var newsletterBegDate: String,
  var newsletterEndDate: String,
  var begDate: String,
  var endDate: String,
  var confirmedDays: Int,
  var totalDays: Int,
  val hourContractModel: MutableList<HourContractConceptModel>,
  var absenceContractModel: List<AbsenceTotalContractModel>
) : Parcelable {

  /**
   * Mirrors writeToParcel field by field. Booleans come back from ints (non-zero is true), and the
   * non-null assertions rely on writeToParcel only writing non-null String properties.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    mutableListOf<HourContractConceptModel>().apply {
      // Each list is written as a size prefix followed by that many elements, so the count must be
      // read before the loop.
      val hourModelsSize = parcel.readInt()
      for (i in 0 until hourModelsSize) {
        add(HourContractConceptModel.CREATOR.createFromParcel(parcel))
      }
    },
    mutableListOf<AbsenceTotalContractModel>().apply {
      val absenceModelsSisze = parcel.readInt()
      for (i in 0 until absenceModelsSisze) {
        add(AbsenceTotalContractModel.CREATOR.createFromParcel(parcel))
      }
    }
  )

  /**
   * Any field added or reordered here must be changed identically in the parcel constructor, or
   * every later read shifts and yields wrong values.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(clientId)
    parcel.writeString(clientName)
    parcel.writeString(contractId)
    parcel.writeLong(kbTimesheetId)
    parcel.writeInt(if (showConfirmButton) 1 else 0)
    parcel.writeInt(if (isConfirmedContract) 1 else 0)
    parcel.writeInt(if (showDownloadReportButton) 1 else 0)
    parcel.writeInt(if (hasSignedNewsletter) 1 else 0)
    parcel.writeInt(if (isNewsletterBlocked) 1 else 0)
    parcel.writeString(contractType)
    parcel.writeString(newsletterBegDate)
    parcel.writeString(newsletterEndDate)
    parcel.writeString(begDate)
    parcel.writeString(endDate)
    parcel.writeInt(confirmedDays)
    parcel.writeInt(totalDays)
    parcel.writeInt(hourContractModel.size)
    for (hourModel in hourContractModel)
      hourModel.writeToParcel(parcel, flags)
    parcel.writeInt(absenceContractModel.size)
    for (absenceModel in absenceContractModel)
      absenceModel.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Supplies the confirmed absences for a contract. getContractsInfoGrouped calls it once per
   * newsletter, passing that newsletter's pending day count.
   */
  interface MonthResumeAbsenceListInterface {
    fun getConfirmedAbsenceList(contractId: Int, pendingContractDays: Int): List<AbsenceTotalContractModel>
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MonthResumeModel> = object : Parcelable.Creator<MonthResumeModel> {
      override fun createFromParcel(parcel: Parcel): MonthResumeModel {
        return MonthResumeModel(parcel)
      }

      override fun newArray(size: Int): Array<MonthResumeModel?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Companion-level scratch lists, so they are shared by every call. getHourContractConcepts
     * clears and refills them on each call.
     */
    private var detailPartDto = ArrayList<NewsletterDailyDetailPartDto>()
    private var detailConcept = ArrayList<NewsletterDailyDetailPartConceptDto>()

    /**
     * Mutates and returns the same monthContractList passed in. For each newsletter,
     * pendingContractDays is the number of non-absence (or still-unconfirmed absence) days minus
     * confirmed days. Example: 22 daily parts with 2 confirmed absences and 15 confirmed days
     * gives 20 - 15 = 5 pending.
     */
    fun getContractsInfoGrouped(
      newsletterResult: List<NewsletterDto>, showUnsigned: Boolean, monthNewsletterList: List<NewsletterMyCalendarBO>, monthContractList: MutableList<MonthResumeModel>,
      companyParamsResultDto: List<NewsletterCompanyParamDto>, confirmedAbsenceContractListener: MonthResumeAbsenceListInterface,
      isEarlyPayroll: Boolean, isAnticipatePayroll: Boolean
    ): List<MonthResumeModel> {
      val utilsDate = UtilsDate
      val newsletterUtils = NewsletterUtils

      var showConfirmButton: Boolean
      var isConfirmedContract: Boolean
      var showDownloadReportButton: Boolean
      var hasSignedNewsletter: Boolean
      var isAdded: Boolean
      var hourContractModel = mutableListOf<HourContractConceptModel>()

      for (contract in newsletterResult) {
        isAdded = false
        val confirmedDays = getConfirmDays(contract, monthNewsletterList)
        val pendingContractDays = getContractTotalDaysWithoutAbsences(contract) - confirmedDays
        val contractDays = contract.partesDetallesDiarios.size

        // Newsletters of a contract already in the list are merged into its entry
        for (monthContract in monthContractList) {
          // Entries are matched by contractId as a string. A match adds this newsletter's concepts
          // and days to the existing entry and replaces its absence list with the one returned for
          // this newsletter.
          if (monthContract.contractId == contract.propietarioParte.contractId.toString()) {
            monthContract.hourContractModel.addAll(getHourContractConcepts(contract))
            monthContract.absenceContractModel = confirmedAbsenceContractListener.getConfirmedAbsenceList(contract.propietarioParte.contractId, pendingContractDays)
            monthContract.confirmedDays += confirmedDays
            monthContract.totalDays += contractDays
            // Recomputed from the summed confirmed days, so merging a newsletter with
            // confirmations turns the button on even if the earlier one had none.
            monthContract.showDownloadReportButton = monthContract.confirmedDays > 0
            // Only ever clears the flag. Once any merged newsletter has pending days, the entry
            // stays unconfirmed unless anticipate payroll is on.
            if (pendingContractDays > 0 && !isAnticipatePayroll) {
              monthContract.isConfirmedContract = false
            }
            // The dates are adjusted only when the UtilsDate comparison holds. Reformatting with
            // the same input and output pattern normalizes the string to that pattern.
            if (utilsDate.dateGreater(monthContract.newsletterEndDate, contract.endDate)) {
              monthContract.newsletterEndDate = utilsDate.getFormattedDateString(contract.endDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss")
            }
            if (utilsDate.dateGreater(monthContract.endDate, contract.propietarioParte.contractEndDate)) {
              monthContract.endDate = contract.propietarioParte.contractEndDate
            }
            if (utilsDate.dateMinor(monthContract.begDate, contract.propietarioParte.contractBegDate)) {
              monthContract.begDate = contract.propietarioParte.contractBegDate
            }
            isAdded = true
          }
        }

        // Hour concepts are only collected for unsigned newsletters, and only when the caller asks
        // to show unsigned ones.
        if (showUnsigned && !newsletterUtils.isSignActive(contract)) {
          hourContractModel = getHourContractConcepts(contract)
        }

        if (!isAdded) {
          val contractInfo = ContractInfoModel(
            contract.propietarioParte.contractBegDate,
            contract.propietarioParte.contractEndDate,
            confirmedDays,
            contractDays,
            if (!newsletterUtils.isSignActive(contract)) hourContractModel else mutableListOf(),
            confirmedAbsenceContractListener.getConfirmedAbsenceList(contract.propietarioParte.contractId, pendingContractDays)
          )

          // Early payroll flow. Signed newsletters hide both buttons; unsigned ones show download
          // and may show confirm depending on the company deadline.
          if (isEarlyPayroll) {
            if (!newsletterUtils.isSignActive(contract)) {
              hasSignedNewsletter = false
              showDownloadReportButton = true
              // Confirmation is offered only until the company's deadline for the contract type
              showConfirmButton = if (contract.propietarioParte.isEarlyPayrollChk || !checkBlockedNewsletter(monthNewsletterList)) {
                when (contract.timesheetTypeId) {
                  ContractType.TYPE_HOUR.type -> {
                    // Deadline for hourly contracts: the result of restDaysToDate on the
                    // PAYROLLDATE parameter for the current month and the KBHOURDAYSBYCONFIRM
                    // value. Confirm shows while that moment is not before now and days are still
                    // pending.
                    val hoursDaysByConfirm = getHoursDaysByConfirm(companyParamsResultDto)
                    utilsDate.dateEqualOrGreater(
                      utilsDate.restDaysToDate(
                        getEarlyPayrollDateStringByMonth(utilsDate.getCurrentMonthFirstChars("MMM"), companyParamsResultDto),
                        hoursDaysByConfirm
                      ),
                      utilsDate.getTodayWithFormat("dd/MM/yyyy HH:mm:ss")
                    ) && pendingContractDays > 0
                  }
                  ContractType.TYPE_MONTH.type -> {
                    // Monthly contracts: the KBMONTHDATEBYCONFIRM value is used as a day of the
                    // current month at midnight. For example, "15" becomes "15/<month>/<year>
                    // 00:00:00", and confirm shows while that is not before now.
                    val monthDateByConfirm = getMonthDateByConfirm(companyParamsResultDto)
                    utilsDate.dateEqualOrGreaterWithFormat(
                      monthDateByConfirm + "/" + utilsDate.getCurrentMonthNumber() + "/" + utilsDate.getCurrentYear() + " 00:00:00",
                      utilsDate.getTodayWithFormat("dd/MM/yyyy HH:mm:ss")
                    ) && pendingContractDays > 0
                  }
                  else -> false
                }
              } else {
                // Without the early-payroll check, any blocked newsletter in the month's calendar
                // hides confirm for this contract.
                false
              }
            } else {
              hasSignedNewsletter = true
              showDownloadReportButton = false
              showConfirmButton = false
            }
          } else if (!newsletterUtils.isSignActive(contract)) {
            showDownloadReportButton = true
            showConfirmButton = !(checkBlockedNewsletter(monthNewsletterList) || pendingContractDays <= 0)
            hasSignedNewsletter = false
          } else {
            hasSignedNewsletter = true
            showDownloadReportButton = false
            showConfirmButton = false
          }

          // These overrides run after the branches above, in order. First, download is hidden when
          // there are neither confirmed days nor confirmed absence days.
          if (confirmedDays == 0 && getTotalConfirmedAbsenceDays(contractInfo.absenceContractModel) == 0) {
            showDownloadReportButton = false
          }
          // A blocked newsletter (status above 2) with anything confirmed re-enables download even
          // when the earlier branches turned it off.
          if (isBlockedNewsletter(contract) && (confirmedDays > 0 || getTotalConfirmedAbsenceDays(contractInfo.absenceContractModel) > 0)) {
            showDownloadReportButton = true
          }
          // A contract counts as confirmed when no days are pending or its newsletter is blocked.
          isConfirmedContract = pendingContractDays == 0 || isBlockedNewsletter(contract)
          // Anticipate payroll is applied last, so it overrides every earlier button and
          // confirmation decision.
          if (isAnticipatePayroll) {
            showDownloadReportButton = confirmedDays != 0 || getTotalConfirmedAbsenceDays(contractInfo.absenceContractModel) != 0
            isConfirmedContract = true
            showConfirmButton = false
          }

          val contractInfoList = ArrayList<ContractInfoModel>()
          contractInfoList.add(contractInfo)

          // totalDays excludes absence days but adds back first-day-of-accident days. Example: 22
          // days with 3 absence days, one of them a first accident day, gives 22 - (3 - 1) = 20.
          monthContractList.add(
            MonthResumeModel(
              clientId = contract.propietarioParte.clientId,
              clientName = contract.propietarioParte.clientName.lowercase(),
              contractId = contract.propietarioParte.contractId.toString(),
              kbTimesheetId = contract.kbTimesheetId,
              showConfirmButton = showConfirmButton,
              isConfirmedContract = isConfirmedContract,
              showDownloadReportButton = showDownloadReportButton,
              hasSignedNewsletter = hasSignedNewsletter,
              isNewsletterBlocked = isBlockedNewsletter(contract),
              contractType = contract.timesheetTypeId,
              newsletterBegDate = contract.begDate,
              newsletterEndDate = contract.endDate,
              begDate = contractInfo.begDate,
              endDate = contractInfo.endDate,
              confirmedDays = contractInfo.confirmedDays,
              totalDays = contractInfo.totalDays - getTotalAbsenceDays(contractInfo.absenceContractModel, contract, monthNewsletterList),
              hourContractModel = contractInfo.hourContractModel.toMutableList(),
              absenceContractModel = contractInfo.absenceContractModel
            )
          )
        }
      }

      return monthContractList
    }

    /**
     * Sums the grouped absence days, then subtracts the first-accident days, because those days
     * stay in the total rather than being removed.
     */
    private fun getTotalAbsenceDays(
      absencesContractModel: List<AbsenceTotalContractModel>, contractDto: NewsletterDto, activeAbsences: List<NewsletterMyCalendarBO>
    ): Int {
      var totalAbsenceDays = 0
      for (absenceContract in absencesContractModel) {
        totalAbsenceDays += absenceContract.totalDays
      }
      return totalAbsenceDays - getMontlyFirstAccidentAbsencesDays(contractDto, activeAbsences)
    }

    /**
     * Counts the days still expected to be worked or confirmed: every non-absence day, plus
     * absence days whose mapped status is "sin confirmar".
     */
    private fun getContractTotalDaysWithoutAbsences(contract: NewsletterDto): Int {
      var contractTotalDaysWithoutAbsences = 0
      for (contractDay in contract.partesDetallesDiarios) {
        if (!contractDay.isAbsenceChk || (contractDay.isAbsenceChk && Utils.getRandstadStatusIdFromService(contractDay.parteDetalleDiarioEstado.statusId.toString()) == "sin confirmar")) {
          contractTotalDaysWithoutAbsences++
        }
      }

      return contractTotalDaysWithoutAbsences
    }

    /**
     * Maps an illness type code to its display name. Any code other than sickness or work accident
     * falls back to the common sickness name.
     */
    private fun getIllnessTypeResult(type: String): String =
      when {
        type == IllnessType.SICKNESS.type -> IllnessType.SICKNESS.nameValue
        type == IllnessType.WORK_ACCIDENT.type -> IllnessType.WORK_ACCIDENT.nameValue
        else -> IllnessType.COMMON_SICKNESS.nameValue
      }

    /**
     * Keeps entries for this contract whose decorator date month, zero-padded with %02d, equals
     * month, so the caller must pass a two-digit string such as "03". Each checked absence
     * contributes one day, and days are summed per name and status.
     */
    fun getAbsenceList(contractId: Int, groupAbsenceBy: Int, absenceNewsletterList: List<NewsletterMyCalendarBO>, absenceTypesList: List<Any>, month: String): List<AbsenceTotalContractModel> {
      val newsletterUtils = NewsletterUtils
      var confirmedAbsencesList = mutableListOf<AbsenceTotalContractModel>()
      val absencesList = ArrayList<NewsletterMyCalendarBO>()

      for (absence in absenceNewsletterList.filter { it.contractId == contractId.toString() }) {
        val decoratorDate = CalendarDay.from(absence.decoratorDate).month
        if (String.format("%02d", decoratorDate) == month) {
          absencesList.add(absence)
        }
      }

      for (confirmedAbsence in absencesList) {
        // "completado" is always kept. Otherwise groupAbsenceBy 0 uses absenceStatus, and any
        // other value uses the status enum name.
        val absenceStatus = when {
          confirmedAbsence.absenceStatus == "completado" -> confirmedAbsence.absenceStatus
          groupAbsenceBy == 0 -> confirmedAbsence.absenceStatus
          else -> confirmedAbsence.status.name
        }

        // Common sickness absences are split further by illnessTypeId: the common type uses its
        // own description, and other types use getIllnessTypeResult. Only entries with absenceChk
        // exactly true are counted, so null is skipped.
        if (newsletterUtils.getAbsenceTypeResult(confirmedAbsence.absenceType) == IllnessType.COMMON_SICKNESS.nameValue) {
          if (confirmedAbsence.illnessTypeId == IllnessType.COMMON_SICKNESS.type) {
            if (confirmedAbsence.absenceChk == true) {
              confirmedAbsencesList.add(AbsenceTotalContractModel(confirmedAbsence.illnessTypeDesc, 1, absenceStatus))
            }
          } else {
            if (confirmedAbsence.absenceChk == true) {
              confirmedAbsencesList.add(
                AbsenceTotalContractModel(
                  getIllnessTypeResult(confirmedAbsence.illnessTypeId),
                  1,
                  absenceStatus
                )
              )
            }
          }
        } else {
          if (confirmedAbsence.absenceChk == true) {
            confirmedAbsencesList.add(
              AbsenceTotalContractModel(
                newsletterUtils.getAbsenceTypeResult(confirmedAbsence.absenceType), 1, absenceStatus
              )
            )
          }
        }
      }

      // Merges entries with equal name and status into one by summing totalDays; groups keep the
      // order in which each key first appears. Example: three one-day entries with the same name
      // and "confirmado" become one entry with 3 days.
      confirmedAbsencesList = confirmedAbsencesList
        .groupingBy { Pair(it.absenceName, it.status) }
        .reduce { _, accumulator, element ->
          accumulator.copy(
            accumulator.absenceName,
            accumulator.totalDays + element.totalDays,
            accumulator.status
          )
        }.values.toMutableList()

      return formatAbsenceList(confirmedAbsencesList)
    }

    /**
     * Pluralizes statuses in place by appending "s" when an entry spans more than one day, so
     * "confirmado" becomes "confirmados"; the same objects are returned.
     */
    private fun formatAbsenceList(absencesList: List<AbsenceTotalContractModel>): List<AbsenceTotalContractModel> {
      for (absence in absencesList) {
        if (absence.totalDays > 1) {
          absence.status = absence.status + "s"
        }
      }
      return absencesList
    }

    /**
     * Matches paramId by substring. If several parameters match, the last one wins, and the result
     * is an empty string when none match.
     */
    private fun getHoursDaysByConfirm(companyParamsResult: List<NewsletterCompanyParamDto>): String {
      var hoursDaysByConfirm = ""
      companyParamsResult.forEach {
        if (it.paramId.contains("KBHOURDAYSBYCONFIRM")) {
          hoursDaysByConfirm = it.minValue
        }
      }

      return hoursDaysByConfirm
    }

    private fun getMonthDateByConfirm(companyParamsResult: List<NewsletterCompanyParamDto>): String {
      var monthDateByConfirm = ""
      companyParamsResult.forEach {
        if (it.paramId.contains("KBMONTHDATEBYCONFIRM")) {
          monthDateByConfirm = it.minValue
        }
      }

      return monthDateByConfirm
    }

    /**
     * The key is "PAYROLLDATE" plus the month text the caller passes. It uses the same substring
     * matching as above, so the last match wins and no match gives "".
     */
    private fun getEarlyPayrollDateStringByMonth(monthName: String, companyParamsResult: List<NewsletterCompanyParamDto>): String {
      var earlyPayrollDateString = ""
      companyParamsResult.forEach {
        if (it.paramId.contains("PAYROLLDATE" + monthName)) {
          earlyPayrollDateString = it.minValue
        }
      }

      return earlyPayrollDateString
    }

    /**
     * True if any calendar entry carries a daily-part status id above 2, the same threshold
     * isBlockedNewsletter applies to a whole newsletter.
     */
    private fun checkBlockedNewsletter(activeAbsencesList: List<NewsletterMyCalendarBO>): Boolean {
      var isBlockedNewsletter = false
      activeAbsencesList.forEach { calendarEntry ->
        if (calendarEntry.newsletterDto != null) {
          if (calendarEntry.newsletterDto!!.parteDetalleDiarioEstado != null && calendarEntry.newsletterDto!!.parteDetalleDiarioEstado!!.statusId > 2) {
            isBlockedNewsletter = true
          }
        }
      }

      return isBlockedNewsletter
    }

    private fun isBlockedNewsletter(contract: NewsletterDto): Boolean =
      contract.statusId > 2

    /**
     * Counts the contract's daily parts whose date has a calendar entry that NewsletterUtils
     * reports as the first day of an accident. Days without a calendar entry never count.
     */
    private fun getMontlyFirstAccidentAbsencesDays(contract: NewsletterDto, activeAbsencesList: List<NewsletterMyCalendarBO>): Int {
      val utilsDate = UtilsDate
      val newsletterUtils = NewsletterUtils
      var montlyFirstAccidentDays = 0

      for (myContractDay in contract.partesDetallesDiarios) {
        val rawDate = CalendarDay.from(utilsDate.getLocalNewsletterDateDecoratorDate(myContractDay.dateline, "dd/MM/yyyy HH:mm:ss"))
        val selectedDayNewsletter = newsletterUtils.getSelectedDayNewsletterBO(rawDate, activeAbsencesList as ArrayList<NewsletterMyCalendarBO>)
        val isFirstAccidentDay = if (selectedDayNewsletter != null) {
          newsletterUtils.getIsFirstDayOfAccident(CalendarDay.from(utilsDate.getLocalNewsletterDateDecoratorDate(myContractDay.dateline, "dd/MM/yyyy HH:mm:ss")), selectedDayNewsletter)
        } else {
          null
        }
        if (isFirstAccidentDay == true)
          montlyFirstAccidentDays++
      }

      return montlyFirstAccidentDays
    }

    /**
     * A day counts when its worker date is set and its mapped status is "confirmado" or
     * "completado". Absence days qualify only when they are a first accident day.
     */
    private fun getConfirmDays(contract: NewsletterDto, activeAbsencesList: List<NewsletterMyCalendarBO>): Int {
      val newsletterUtils = NewsletterUtils
      val utilsDate = UtilsDate
      var confirmDays = 0

      for (myContractDay in contract.partesDetallesDiarios) {
        val rawDate = CalendarDay.from(utilsDate.getLocalNewsletterDateDecoratorDate(myContractDay.dateline, "dd/MM/yyyy HH:mm:ss"))
        val selectedDayNewsletter = newsletterUtils.getSelectedDayNewsletterBO(rawDate, activeAbsencesList as ArrayList<NewsletterMyCalendarBO>)
        val isFirstAccidentDay = if (selectedDayNewsletter != null) {
          newsletterUtils.getIsFirstDayOfAccident(CalendarDay.from(utilsDate.getLocalNewsletterDateDecoratorDate(myContractDay.dateline, "dd/MM/yyyy HH:mm:ss")), selectedDayNewsletter)
        } else {
          null
        }
        val rightStatusDay: Boolean =
          if (myContractDay.isAbsenceChk && !(myContractDay.isAbsenceChk && isFirstAccidentDay == true)) {
            false
          } else {
            Utils.getRandstadStatusIdFromService(myContractDay.parteDetalleDiarioEstado.statusId.toString()) == "confirmado" ||
              Utils.getRandstadStatusIdFromService(myContractDay.parteDetalleDiarioEstado.statusId.toString()) == "completado"
          }

        if (rightStatusDay && !myContractDay.lastWorkerDate.isNullOrEmpty())
          confirmDays++
      }

      return confirmDays
    }

    /**
     * Emits one concept per HOURS-use entry on non-absence days. The lowercased description lets
     * filterHourContractList match names like "horas normales", worker hours become informed hours
     * and client hours the total, and the newsletter's own dates are attached.
     */
    private fun getHourContractConcepts(contract: NewsletterDto): MutableList<HourContractConceptModel> {
      var dailyDiary: NewsletterDailyDetailPartDto
      var dailyDiaryConcept: NewsletterDailyDetailPartConceptDto
      var hourContractModels = mutableListOf<HourContractConceptModel>()
      detailPartDto.clear()
      detailConcept.clear()

      contract.partesDetallesDiarios.forEach { dailyPart ->
        dailyDiary = dailyPart
        detailPartDto.add(dailyDiary)

        dailyPart.partesDetallesDiariosConceptos.forEach { dailyPartConcept ->
          dailyDiaryConcept = dailyPartConcept

          if (dailyDiaryConcept.conceptUseId == ConceptHoursType.HOURS.code.toString() && !dailyDiary.isAbsenceChk) {
            detailConcept.add(dailyDiaryConcept)
            hourContractModels.add(
              HourContractConceptModel(
                dailyDiaryConcept.description.lowercase(),
                getWorkerHoursInformed(dailyDiary, dailyDiaryConcept),
                dailyDiaryConcept.clientHours,
                contract.begDate,
                contract.endDate
              )
            )
          }
        }
      }

      return hourContractModels
    }

    /**
     * Worker hours count only once the worker date is set and the status id is in the accepted
     * set; otherwise 0 is reported.
     */
    private fun getWorkerHoursInformed(dailyDiary: NewsletterDailyDetailPartDto, dailyDiaryConcept: NewsletterDailyDetailPartConceptDto) =
      if (dailyDiary.lastWorkerDate.isNullOrEmpty() || !isValidStatusId(dailyDiary.parteDetalleDiarioEstado.statusId)) {
        0F
      } else {
        dailyDiaryConcept.workerHours
      }

    /**
     * Clears every entry's concepts, then adds back each aggregate whose dates exactly equal that
     * entry's newsletter dates. Aggregates matching no entry are dropped, and one matching several
     * entries is shared by all of them.
     */
    private fun groupContractConcepts(
      monthContractList: List<MonthResumeModel>, conceptsList: List<HourContractConceptModel>
    ): List<MonthResumeModel> {
      for (contract: MonthResumeModel in monthContractList) {
        contract.hourContractModel.clear()
      }

      for (conceptKey: HourContractConceptModel in conceptsList) {
        for (contract: MonthResumeModel in monthContractList) {
          if (conceptKey.begDate == contract.newsletterBegDate && conceptKey.endDate == contract.newsletterEndDate) {
            contract.hourContractModel.add(conceptKey)
          }
        }
      }

      return monthContractList
    }

    /**
     * Accepted ids are 2 to 7 and 9 to 11; 0, 1, 8 and anything above 11 are rejected.
     */
    private fun isValidStatusId(state: Int): Boolean {
      var response = false
      when (state) {
        2, 3, 4, 5, 6, 7, 9, 10, 11 -> response = true
      }
      return response
    }

    /**
     * Builds one aggregate per concept name across all entries in the list, not per contract.
     * Example: "horas normales" with 40 and 20 informed hours on two entries yields one concept
     * with 60, spanning the earliest start and latest end date.
     */
    fun filterHourContractList(monthContractList: List<MonthResumeModel>): List<MonthResumeModel> {
      val auxHourContractModel = mutableListOf<HourContractConceptModel>()
      val utilsDate = UtilsDate

      monthContractList.forEachIndexed { _, monthAuxResume ->
        val filter = { key: HourContractConceptModel ->
          (key.conceptName == "horas normales")
        }
        val listNormalHours = monthAuxResume.hourContractModel.filter(filter)
        listNormalHours.sumOf { hourConcept -> hourConcept.totalHours.toDouble() }
        listNormalHours.sumOf { hourConcept -> hourConcept.informedHours.toDouble() }

        val attributeList = { key: HourContractConceptModel ->
          (key.conceptName == "hora festiva")
        }
        val listFestiveHours = monthAuxResume.hourContractModel.filter(attributeList)
        listFestiveHours.sumOf { hourConcept -> hourConcept.totalHours.toDouble() }
        listFestiveHours.sumOf { hourConcept -> hourConcept.informedHours.toDouble() }

        // Each new aggregate is a fresh object, so the summing below never changes the concept
        // objects the entries held before groupContractConcepts clears them.
        monthAuxResume.hourContractModel.forEach { hourContractConceptModel ->
          val conceptFinded = auxHourContractModel.find { it.conceptName == hourContractConceptModel.conceptName }
          if (conceptFinded != null) {
            conceptFinded.informedHours += hourContractConceptModel.informedHours
            conceptFinded.totalHours += hourContractConceptModel.totalHours
            conceptFinded.begDate = utilsDate.getMinorBegDate(conceptFinded.begDate, hourContractConceptModel.begDate)
            conceptFinded.endDate = utilsDate.getGreaterEndDate(conceptFinded.endDate, hourContractConceptModel.endDate)
          } else {
            val concept = HourContractConceptModel(
              hourContractConceptModel.conceptName,
              hourContractConceptModel.informedHours,
              hourContractConceptModel.totalHours,
              utilsDate.getMinorBegDate(monthAuxResume.newsletterBegDate, hourContractConceptModel.begDate),
              utilsDate.getGreaterEndDate(hourContractConceptModel.endDate, monthAuxResume.newsletterEndDate)
            )
            auxHourContractModel.add(concept)
          }
        }
      }
      return groupContractConcepts(monthContractList, auxHourContractModel)
    }

    /**
     * Rewrites the four date fields in place to dd-MM-yyyy. Newsletter dates are parsed from the
     * ISO-like pattern and contract dates from dd/MM/yyyy HH:mm:ss, so the fields no longer match
     * those input patterns afterwards.
     */
    fun formatNewsletterContractDate(monthContractList: List<MonthResumeModel>): List<MonthResumeModel> {
      monthContractList.forEach { contract ->
        contract.newsletterBegDate = UtilsDate.getFormattedDateString(
          contract.newsletterBegDate, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"
        )
        contract.newsletterEndDate = UtilsDate.getFormattedDateString(
          contract.newsletterEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy"
        )
        contract.begDate = UtilsDate.getFormattedDateString(
          contract.begDate, "dd/MM/yyyy HH:mm:ss", "dd-MM-yyyy"
        )
        contract.endDate = UtilsDate.getFormattedDateString(
          contract.endDate, "dd/MM/yyyy HH:mm:ss", "dd-MM-yyyy"
        )
      }
      return monthContractList
    }

    /**
     * Both singular and plural statuses are accepted because formatAbsenceList appends "s" to
     * entries spanning more than one day. Any other status adds nothing.
     */
    private fun getTotalConfirmedAbsenceDays(absencesContractModel: List<AbsenceTotalContractModel>): Int {
      var totalConfirmedAbsenceDays = 0
      for (absenceContract in absencesContractModel){
        if (absenceContract.status == "confirmado" || absenceContract.status == "confirmados" ||
            absenceContract.status == "aprobado" || absenceContract.status == "aprobados"){
          totalConfirmedAbsenceDays += absenceContract.totalDays
        }
      }
      return totalConfirmedAbsenceDays
    }
  }
}
