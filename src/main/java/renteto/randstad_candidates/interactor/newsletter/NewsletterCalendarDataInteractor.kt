/*
 * Builds the calendar data for one month of timesheets by chaining three asynchronous service
 * steps: the month's timesheets, then public holidays for each client and center, then user
 * absences. Each service callback feeds the next step. Results are merged into a date-keyed map
 * that starts with daily work parts, then gets holidays on days with no worked part, then gets
 * absence details on days already marked as absences. Three processed flags gate the final
 * callback, so the listener receives the map only after every step has finished. Because the state
 * lives in fields, one month load should finish before the next call to monthCalendarData starts.
 */
package renteto.randstad_candidates.interactor.newsletter

import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject

import org.threeten.bp.LocalDate

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.newsletters.NewsletterClientDto
import renteto.randstad_candidates.model.newsletters.NewsletterDto
import renteto.randstad_candidates.model.newsletters.NewsletterHolidaysDto
import renteto.randstad_candidates.model.newsletters.NewsletterMyCalendarBO
import renteto.randstad_candidates.model.newsletters.NewsletterResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsencesDto
import renteto.randstad_candidates.repository.remotes.NewsletterService
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.NewsletterUtils
import renteto.randstad_candidates.utils.Utils
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.enumerables.ContractType

/**
 * Implements the three service callback contracts and passes itself as the callback to each
 * NewsletterService request, so the service responses drive the whole pipeline.
 */
class NewsletterCalendarDataInteractor @Inject constructor() : NewsletterServiceContract.OnGetMonthNewsletter, NewsletterServiceContract.OnGetUserHolidays, NewsletterServiceContract.OnGetUserAbsences {

    @Inject
    lateinit var newsletterService: NewsletterService
    /**
     * Both listeners are lateinit and are set only in monthCalendarData, so every callback assumes
     * that method ran first.
     */
    lateinit var listener: NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener
    lateinit var listenerNewsletterResult: NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener

    /**
     * Assigned only when a current-month load returns results, so getCurrentTimesheetList may be
     * called only after such a load.
     */
    private lateinit var currentMonthTimesheets: NewsletterResultDto
    private var newsletterTimesheets: ArrayList<NewsletterDto> = arrayListOf()
    private var festives: ArrayList<NewsletterHolidaysDto> = arrayListOf()

    private var contractDailyParts: ArrayList<NewsletterMyCalendarBO> = arrayListOf()
    private var currentMonthDailyParts: ArrayList<NewsletterMyCalendarBO> = arrayListOf()
    private var monthDate: LocalDate = LocalDate.now()

    private var month: String = ""
    private var year: String = ""

    /**
     * Insertion order matters: addOrReplaceAbsence carries an absence flag from entry to entry in
     * iteration order, so a LinkedHashMap keeps that walk stable and in the order the dates were
     * added.
     */
    private var calendarData: LinkedHashMap<LocalDate, NewsletterMyCalendarBO> = linkedMapOf()
    /**
     * The three flags are cleared together in resetProcessedValues, and loadCalendarData emits
     * only when all three are true.
     */
    private var hasDailyPartsProcessed = false
    private var hasFestivesProcessed = false
    private var hasAbsencesProcessed = false
    private var currentMonth = false
    /**
     * Counts holiday requests still pending. Both the success and the error callback decrement it,
     * and the festive merge runs when it reaches zero.
     */
    private var clientCentersFestivesWithoutProcessing: Int = 0

    /**
     * Entry point: resets the per-month state before issuing the first request, so leftovers from
     * a previous month never reach the new map.
     */
    fun monthCalendarData(listener: NewsletterCalendarDataInteractorContract.onMonthCalendarDataListener, listenerNewsletterResult: NewsletterCalendarDataInteractorContract.onNewsletterMonthResultListener, date: CalendarDay, month: String, year: String, currentMonth: Boolean) {
        this.listener = listener
        this.listenerNewsletterResult = listenerNewsletterResult
        this.currentMonth = currentMonth
        setGlobalDateValues(date, month, year)
        resetProcessedValues()
        newsletterService.getMonthNewsletter(this, month, year)
    }

    /**
     * Daily parts must be in calendarData before getFestives runs, because the holiday merge
     * checks each date for an existing worked part.
     */
    private fun processTimesheets(newsletterResultDto: NewsletterResultDto) {
        newsletterTimesheets = newsletterResultDto.results
        loadContractDailyParts(getContractDailyParts())
        getFestives()
    }

    private fun getContractDailyParts(): ArrayList<NewsletterMyCalendarBO> {
        val dailyParts: ArrayList<NewsletterMyCalendarBO> = ArrayList()

        newsletterTimesheets.forEach { contract ->
            dailyParts.addAll(contract.getContractDailyPartsOfThisContract())
        }
        return dailyParts
    }

    /**
     * Returns the first timesheet whose owner has the given contract id, or null if none does.
     */
    fun getContract(contractId: Int): NewsletterDto? = newsletterTimesheets.firstOrNull { contract -> contract.propietarioParte.contractId == contractId }

    /**
     * Maps each daily detail of this contract to a calendar entry keyed by its "dd/MM/yyyy
     * HH:mm:ss" dateline. The signed status is computed from the detail's status id together with
     * whether signing is active for the contract.
     */
    private fun NewsletterDto.getContractDailyPartsOfThisContract(): ArrayList<NewsletterMyCalendarBO> {
        val dailyParts: ArrayList<NewsletterMyCalendarBO> = ArrayList()

        this.partesDetallesDiarios.forEach { dailyPart ->
            val myCalendarBO = NewsletterMyCalendarBO(dailyPart, contractDto = this, newWorkdElement = true, isSigned = Utils.getStatusDtoFromService(dailyPart.parteDetalleDiarioEstado.statusId.toString(), NewsletterUtils.isSignActive(this)))
            myCalendarBO.decoratorDate = dailyPart.dateline.getTimesheetLocalDate()
            myCalendarBO.isActualDay = isActualDayWithDailyDetailFormat(dailyPart.dateline)
            dailyParts.add(myCalendarBO)
        }
        return dailyParts
    }

    /**
     * The current-month copy keeps the same list reference, so getCurrentMonthDailyPart returns
     * what this call loaded. Two parts with the same decoratorDate collapse to the last one put in
     * the map.
     */
    private fun loadContractDailyParts(contractDailyParts: ArrayList<NewsletterMyCalendarBO>) {
        this.contractDailyParts = contractDailyParts
        if (currentMonth)
            this.currentMonthDailyParts = contractDailyParts

        contractDailyParts.forEach { dailyPart ->
            //día con parte de trabajo
            dailyPart.decoratorDate?.let { calendarData.put(it, dailyPart) }
        }

        hasDailyPartsProcessed = true
        loadCalendarData()
    }

    /**
     * Issues one holiday request per client and center pair, using the week-aligned start and end
     * dates that UtilsDate derives from the month. With no pairs, the festive step is marked done
     * at once and no request is sent.
     */
    private fun getFestives() {
        val clientInfoDtos = getClientInfoDtoList()
        val clients = HashSet<Pair<String, String>>()

        // filter client and center without repeat it
        val filteredClients = mutableListOf<NewsletterClientDto>()
        clientInfoDtos.forEach { client: NewsletterClientDto ->
            if (clients.add(Pair(client.client, client.center))) {
                filteredClients.add(client)
            }
        }

        // When the list is empty, the counter below is set to zero and the loop sends nothing, so
        // the pipeline goes on only through this direct call.
        if (clientInfoDtos.isEmpty())
            manageFestivesProcessed()

        clientCentersFestivesWithoutProcessing = clientInfoDtos.size

        clientInfoDtos.forEach { client ->
            newsletterService.getUserHolidays(this, UtilsDate.getWeekStartDateByMonth(monthDate), UtilsDate.getWeekEndDateByMonth(monthDate), client.client, client.center)
        }
    }

    /**
     * Completing the festive step is what starts the absence step, so absences are always merged
     * after holidays.
     */
    private fun manageFestivesProcessed() {
        hasFestivesProcessed = true
        loadCalendarData()
        getAbsences()
    }

    /**
     * Collects unique client and center pairs as strings. A contract is skipped when an equal pair
     * is already in the list, so two contracts at the same center cause one holiday request.
     */
    private fun getClientInfoDtoList(): List<NewsletterClientDto> {
        val clientList = mutableListOf<NewsletterClientDto>()

        var hasClientYet = false
        newsletterTimesheets.forEach { contract ->
            hasClientYet = clientList.any { info -> contract.propietarioParte.clientId.toString() == info.client && contract.propietarioParte.clientCenterId.toString() == info.center }
            if (!hasClientYet) clientList.add(NewsletterClientDto(contract.propietarioParte.clientId.toString(), contract.propietarioParte.clientCenterId.toString()))
        }
        return clientList
    }

    private fun setGlobalDateValues(date: CalendarDay, monthString: String, yearString: String) {
        month = monthString
        year = yearString
        monthDate = date.date
    }

    /**
     * Clears the gating flags, the holiday buffer and the map. The timesheet and daily-part lists
     * are instead replaced when new results arrive.
     */
    private fun resetProcessedValues() {
        hasDailyPartsProcessed = false
        hasFestivesProcessed = false
        hasAbsencesProcessed = false
        festives.clear()
        calendarData.clear()
    }

    /**
     * Runs on every holiday response. For example, with three centers the merge happens on the
     * third response, whatever mix of success and error came before it.
     */
    private fun processOtherFestiveRequest() {
        clientCentersFestivesWithoutProcessing--
        if (clientCentersFestivesWithoutProcessing == 0) {
            loadFestivesInCalendarData()
        }
    }

    /**
     * A holiday is placed only on dates where hasDailyWorkedPartOnThisDate is false, so worked
     * days and absence days keep their own entry. Holidays whose date cannot be parsed are
     * skipped.
     */
    private fun loadFestivesInCalendarData() {
        festives.forEach { festive ->
            festive.holidaysDate.getNewsletterLocalDate()?.let { festiveValue ->
                if (!festiveValue.hasDailyWorkedPartOnThisDate()) {
                    // The holiday entry gets the status that Utils.getStatusDtoFromService returns
                    // for this fixed id.
                    val myCalendarBO = NewsletterMyCalendarBO(isSigned = Utils.getStatusDtoFromService("7"))
                    myCalendarBO.isActualDay = isActualDay(festive.holidaysDate)
                    myCalendarBO.decoratorDate = festive.holidaysDate.getNewsletterLocalDate()
                    festiveValue.addOrReplaceFestive(myCalendarBO)
                }
            }
        }
        manageFestivesProcessed()
    }

    /*** ABSENCES ***/

    private fun getAbsences() {
        //If there are no absences in the period we do not go any further
        if (!hasAbsencesInCurrentPeriod()) {
            hasAbsencesProcessed = true
            loadCalendarData()
            return
        }

        val distinctContractList = getDistinctContractIds()

        if (distinctContractList.isEmpty()) {
            manageAbsencesProcessed()
        } else {
            getUserAbsences(distinctContractList)
        }
    }

    /**
     * Begin and end are the same month-year string, so the request covers the whole selected
     * month. For candidate 5 and contracts 12 and 34, the contract list is "[[5,12,34]]".
     */
    fun getUserAbsences(distinctContractIds: List<Int>) {
        val beginDate = "$month-$year"
        val endDate = "$month-$year"
        val contractList = distinctContractIds.joinToString(
            separator = ",", prefix = "[[${RandstadApplication.candidateId},", postfix = "]]"
        )

        newsletterService.getUserAbsences(this, beginDate, endDate, contractList)
    }

    /**
     * Only updates existing entries whose decoratorDate matches the given entry. A day without an
     * entry in calendarData gets nothing added. The entry's newsletterDto is cleared, so from then
     * on the day is read through absenceChk and the copied fields.
     */
    private fun LocalDate.addOrReplaceAbsence(myCalendarBO: NewsletterMyCalendarBO) {
        // keeps the last known absence flag while entries without daily part are visited
        var absence = false
        calendarData.forEach { calendarElement ->
            calendarElement.value.newsletterDto?.let { absence = it.isAbsenceChk }
            if ((calendarElement.value.decoratorDate == myCalendarBO.decoratorDate) && absence) {
                calendarElement.value.absenceChk = absence
                calendarElement.value.newsletterDto = null
                calendarElement.value.absenceType = myCalendarBO.absenceType
                calendarElement.value.illnessTypeId = myCalendarBO.illnessTypeId
                calendarElement.value.illnessSubTypeDesc = myCalendarBO.illnessSubTypeDesc
                calendarElement.value.illnessTypeDesc = myCalendarBO.illnessTypeDesc
                calendarElement.value.numberDocs = myCalendarBO.numberDocs
                calendarElement.value.begDate = myCalendarBO.begDate
                calendarElement.value.endDate = myCalendarBO.endDate
                calendarElement.value.contractId = myCalendarBO.contractId
                calendarElement.value.workerId = myCalendarBO.workerId
                calendarElement.value.status = myCalendarBO.status
                calendarElement.value.absenceStatus = myCalendarBO.absenceStatus
                calendarElement.value.hasEndDate = myCalendarBO.hasEndDate
            }
        }
    }

    /**
     * Overwrites every entry with the same decoratorDate, or adds a new one under this date when
     * none matches.
     */
    private fun LocalDate.addOrReplaceFestive(myCalendarBO: NewsletterMyCalendarBO) {
        var isFestiveFound = false
        calendarData.forEach { calendarElement ->
            if (calendarElement.value.decoratorDate == myCalendarBO.decoratorDate) {
                calendarElement.value.newsletterDto = null
                calendarElement.value.absenceType = myCalendarBO.absenceType
                calendarElement.value.numberDocs = myCalendarBO.numberDocs
                calendarElement.value.begDate = myCalendarBO.begDate
                calendarElement.value.endDate = myCalendarBO.endDate
                calendarElement.value.contractId = myCalendarBO.contractId
                calendarElement.value.workerId = myCalendarBO.workerId
                // isCompletedDay has to be computed here, from the old status name, before the
                // next line replaces the status with the holiday's status.
                calendarElement.value.isCompletedDay = calendarElement.value.status.name == "completado"
                calendarElement.value.status = myCalendarBO.status

                isFestiveFound = true
            }
        }

        if (!isFestiveFound) {
            addElementToCalendarData(this, myCalendarBO)
        }
    }

    /**
     * For each part, the flag on its newsletterDto takes priority, then absenceChk, then false.
     * The first true result ends the scan.
     */
    private fun hasAbsencesInCurrentPeriod() : Boolean {
        for (contract in contractDailyParts) {
            val absence = contract.newsletterDto?.isAbsenceChk ?: contract.absenceChk ?: false
            if (absence) {
                return true
            }
        }
        return false
    }

    /**
     * Duplicates are removed after collecting, so a contract with several timesheets is sent once.
     */
    private fun getDistinctContractIds(): List<Int> {
        val contractList = ArrayList<Int>(newsletterTimesheets.size)

        newsletterTimesheets.forEach { contract -> contractList.add(contract.propietarioParte.contractId) }
        return contractList.distinct()
    }

    private fun manageAbsencesProcessed() {
        hasAbsencesProcessed = true
        loadCalendarData()
    }

    /**
     * Each absence is expanded day by day into the map. The step is marked done after all
     * absences, and with an empty list it is marked done at once.
     */
    private fun loadAbsencesInCalendarData(userAbsences: ArrayList<NewsletterUserAbsencesDto>) {
        userAbsences.forEach { userAbsence ->
            loadAbsencesDaysInCalendarData(userAbsence)
        }
        manageAbsencesProcessed()
    }

    private fun loadAbsencesDaysInCalendarData(userAbsenceDto: NewsletterUserAbsencesDto) {
        // The begin date is forced non-null, so an unparsable begin date throws here.
        val startDate = userAbsenceDto.begDate.getNewsletterLocalDate()!!
        val endDate = getAbsenceEndDate(userAbsenceDto)

        // With no end date from the absence or from its contract, this absence adds nothing to the
        // map.
        endDate?.let { finalDate ->
            val absenceDays = KUtilsDate.allDatesBetweenDates(startDate, finalDate)
            absenceDays.forEach { absenceDay ->

                var absenceMovs = userAbsenceDto.absenceMovs.toMutableList()
                // Attachments whose first name is a single space are dropped, and the remaining
                // count is stored as docAbsenceId.
                absenceMovs.removeAll { absenceMov ->
                    absenceMov.attachedName1 == " "
                }
                // A consolidated flag of 1 maps to the approved status string; any other value
                // maps to the requested status string.
                val isConsolidated = userAbsenceDto.consolidatedChk == 1
                val ausenciaBo = Utils.getStatusDtoFromService(
                    if (isConsolidated) "Aprobado" else "Solicitado"
                )

                val absence = NewsletterMyCalendarBO(
                    isSigned = ausenciaBo,
                    begDate = userAbsenceDto.begDate,
                    endDate = userAbsenceDto.endDate,
                    absenceType = userAbsenceDto.absenceTypeId.toString(),
                    illnessTypeId = userAbsenceDto.illnessTypeId.toString(),
                    illnessTypeDesc = userAbsenceDto.illnessTypeDesc.toString(),
                    illnessSubTypeDesc = userAbsenceDto.illnessSubTypeDesc,
                    workerId = userAbsenceDto.workerId.toString(),
                    contractId = userAbsenceDto.contractId.toString(),
                    docAbsenceId = absenceMovs.size.toString(),
                    hasEndDate = userAbsenceDto.endDateChk && !userAbsenceDto.endDate.contains("9999"),
                    hasDailyPart = false
                )
                absence.decoratorDate = absenceDay.toString().getAbsenceLocalDate()
                // The actual-day flag comes from the absence's begin date, so every expanded day
                // of one absence gets the same value.
                absence.isActualDay = isActualDay(userAbsenceDto.begDate)
                absence.absenceStatus = getAbsenceDaystatus(absence.decoratorDate.toString())

                absenceDay.addOrReplaceAbsence(absence)
            }
        }
    }

    /**
     * A day counts as worked for a monthly contract with the worker flag set, for an hourly
     * contract with any concept over zero hours, or for any part flagged as an absence.
     */
    private fun hasWorkedOnThisDailyPart(dailyPart: NewsletterMyCalendarBO): Boolean {
        val contractType = dailyPart.newsletter?.timesheetTypeId?.let { ContractType.invoke(it) }
        if (contractType == ContractType.TYPE_MONTH && dailyPart.newsletterDto?.isWorkedWorkerChk == true)
            return true

        if (contractType == ContractType.TYPE_HOUR && dailyPart.newsletterDto?.partesDetallesDiariosConceptos?.firstOrNull { dailyPartConcept ->
                dailyPartConcept.workerHours > 0
            } != null)
            return true

        if (dailyPart.newsletterDto?.isAbsenceChk == true)
            return true

        return false
    }

    /**
     * A date with a timesheet entry is judged by hasWorkedOnThisDailyPart. An entry without one
     * returns its absenceChk when that is set. A date with no entry returns false.
     */
    private fun LocalDate.hasDailyWorkedPartOnThisDate(): Boolean {
        calendarData[this]?.let { calendarItem ->
            if (calendarItem.newsletterDto != null) {
                return hasWorkedOnThisDailyPart(calendarItem)
            } else calendarItem.absenceChk?.let {
                return it
            }
        }


        return false
    }

    /**
     * When the absence has no end date, it falls back to the contract end date clamped to the
     * month, so an open absence fills the rest of the month.
     */
    private fun getAbsenceEndDate(userAbsenceDto: NewsletterUserAbsencesDto): LocalDate? {
        if (hasEndDateThisAbsence(userAbsenceDto)) return userAbsenceDto.endDate.getNewsletterLocalDate()
        return getContractEndDate(userAbsenceDto.contractId)
    }

    private fun hasEndDateThisAbsence(userAbsenceDto: NewsletterUserAbsencesDto): Boolean = userAbsenceDto.hasEndDate()

    /**
     * Clamps to the last day of the viewed month. In a 28-day February, a contract ending after
     * day 28 returns day 28, while one ending on day 15 returns day 15. An unknown contract
     * returns null.
     */
    fun getContractEndDate(contractId: Int): LocalDate? {
        getContract(contractId)?.let { contract ->
            val contractEndDate = contract.propietarioParte.contractEndDate.getTimesheetLocalDate()
            if (contractEndDate >= monthDate.withDayOfMonth(monthDate.lengthOfMonth())) {
                return monthDate.withDayOfMonth(monthDate.lengthOfMonth())
            } else {
                return contractEndDate
            }

        }
        return null
    }

    private fun addElementToCalendarData(localDate: LocalDate, myCalendarBO: NewsletterMyCalendarBO) {
        calendarData[localDate] = myCalendarBO
    }

    fun getCurrentMonthDailyPart(): ArrayList<NewsletterMyCalendarBO> = currentMonthDailyParts

    fun getCurrentTimesheetList(): ArrayList<NewsletterDto> = currentMonthTimesheets.results

    /**
     * Invoked after each step; only the call made once all three flags are set reaches the
     * listener, so an error in the month or absence request means no success callback for this
     * load.
     */
    private fun loadCalendarData() {
        if (hasDailyPartsProcessed && hasFestivesProcessed && hasAbsencesProcessed) {
            listener.onMonthCalendarDataSuccess(calendarData, newsletterTimesheets)
        }
    }

    /**
     * Scans every detail of every contract for one whose formatted date equals the given day. The
     * last match wins, and an empty string is returned when none matches.
     */
    private fun getAbsenceDaystatus(day: String): String {
        var status = ""

        // search for details in the same day as the absence
        for (contract in newsletterTimesheets) {
            for (detail in contract.partesDetallesDiarios) {
                val now = day
                if (UtilsDate.getNewsletterFormattedDate(detail.dateline) == now) {
                    status = Utils.getRandstadStatusIdFromService(detail.parteDetalleDiarioEstado.statusId.toString())
                }
            }

        }
        return status
    }

    /**
     * Parses the timestamp format used by holidays and absences, while the next method parses the
     * format used by daily details.
     */
    fun isActualDay(dateLine: String): Boolean {
        return UtilsDate.isActualNewsletter(dateLine, "yyyy-MM-dd'T'HH:mm:ss")
    }

    fun isActualDayWithDailyDetailFormat(dateLine: String): Boolean {
        return UtilsDate.isActualNewsletter(dateLine, "dd/MM/yyyy HH:mm:ss")
    }

    private fun String.getTimesheetLocalDate() : LocalDate {
        return UtilsDate.getLocalNewsletterDateDecoratorDate(this, "dd/MM/yyyy HH:mm:ss")
    }

    private fun String.getNewsletterLocalDate() : LocalDate? {
        return UtilsDate.getLocalNewsletterDateDecoratorDate(this, "yyyy-MM-dd'T'HH:mm:ss")
    }

    private fun String.getAbsenceLocalDate() : LocalDate? {
        return UtilsDate.getLocalNewsletterDateDecoratorDate(this, "yyyy-MM-dd")
    }

    override fun onGetMonthNewsletterError(errorMessage: String, errorCode: String) = listener.onMonthCalendarDataError(errorMessage, errorCode)

    /**
     * An empty result reports no result and stops there, so neither listener gets calendar data
     * for that month. currentMonthTimesheets is stored only after processing has started.
     */
    override fun onGetMonthNewsletterSuccess(newsletterDto: NewsletterResultDto) {
        if (newsletterDto.results.size != 0) {
            listenerNewsletterResult.onNewsletterMonthResult(newsletterDto.results)
            processTimesheets(newsletterDto)

            if (currentMonth) {
                currentMonthTimesheets = newsletterDto
            }
        } else {
            listenerNewsletterResult.onNewsletterMonthNoResult()
        }
    }

    /**
     * An error still counts as a finished request, so one failing center does not hold back the
     * holiday merge.
     */
    override fun onGetUserHolidaysError() = processOtherFestiveRequest()

    override fun onGetUserHolidaysSuccess(holidays: ArrayList<NewsletterHolidaysDto>) {
        festives.addAll(holidays)
        processOtherFestiveRequest()
    }

    /**
     * An absence error is passed to the calendar listener, and the absence flag is left unset.
     */
    override fun onGetUserAbsencesError(errorMessage: String, errorCode: String) = listener.onMonthCalendarDataError(errorMessage, errorCode)

    override fun onGetUserAbsencesSuccess(userAbsences: ArrayList<NewsletterUserAbsencesDto>) = loadAbsencesInCalendarData(userAbsences)
}
