/*
 * Models one row of a newsletter calendar list, which takes one of two shapes. One shape wraps a
 * daily detail part and its newsletter, with isDayHeader marking a day header row. The other
 * carries absence fields such as begin and end dates, absence type and illness descriptions. Each
 * constructor fills one shape and leaves the other shape's fields at their defaults, so readers
 * must check for nulls and empty strings. No constructor sets decoratorDate or the day flags other
 * than isDayHeader.
 */
package renteto.randstad_candidates.model.newsletters

import org.threeten.bp.LocalDate

class NewsletterMyCalendarBO {
    var newsletterDto: NewsletterDailyDetailPartDto? = null
    var newsletter: NewsletterDto? = null
    var isDayHeader = false
    var isHasDayChilds = false
    var isActualDay = false
    var isCompletedDay = false
    /** Decorator Date  */
    var decoratorDate: LocalDate? = null

    /**
     * Every constructor assigns status and absenceStatus, so reading these lateinit fields never
     * throws UninitializedPropertyAccessException.
     */
    lateinit var status: NewsletterStatusBO
    lateinit var absenceStatus: String
        var begDate: String? = null
        var endDate: String? = null
        var absenceType: String = ""

        var illnessTypeId: String = ""
        var illnessTypeDesc: String = ""
        var illnessSubTypeDesc: String? = null

        var workerId: String? = null
        var contractId: String? = null

        var numberDocs: String? = null
        var hasEndDate: Boolean? = null
        var absenceChk: Boolean? = null

    constructor() {
        status = NewsletterStatusBO()
        absenceStatus = ""
        absenceType = ""
        illnessTypeId = ""
        illnessTypeDesc = ""
    }

    /**
     * Builds a daily-part row. status is first set to a fresh NewsletterStatusBO and then replaced
     * by isSigned, so the caller's object is the one kept. The absence fields stay empty or null.
     */
    constructor(newsletterDto: NewsletterDailyDetailPartDto?, contractDto: NewsletterDto?, newWorkdElement: Boolean, isSigned: NewsletterStatusBO) {
        this.status = NewsletterStatusBO()
        absenceStatus = ""
        absenceType = ""
        illnessTypeId = ""
        illnessTypeDesc = ""
        this.newsletterDto = newsletterDto
        this.newsletter = contractDto
        this.isDayHeader = newWorkdElement
        isHasDayChilds = false
        isActualDay = false
        this.status = isSigned
    }

    /**
     * Builds an absence row, leaving newsletterDto and newsletter null and isDayHeader false.
     * docAbsenceId is stored in numberDocs and hasDailyPart in absenceChk, so callers reading
     * those fields get these arguments. This is the only constructor that sets begDate, endDate,
     * workerId and contractId.
     */
    constructor(
        isSigned: NewsletterStatusBO,
        begDate: String?,
        endDate: String?,
        absenceType: String,
        illnessTypeId: String,
        illnessTypeDesc: String,
        illnessSubTypeDesc: String?,
        workerId: String?,
        contractId: String?,
        docAbsenceId: String?,
        hasEndDate: Boolean?,
        hasDailyPart: Boolean?
    ) {

        this.status = isSigned
        absenceStatus = ""
        this.begDate = begDate
        this.endDate = endDate
        this.absenceType = absenceType
        this.illnessTypeId = illnessTypeId
        this.illnessTypeDesc = illnessTypeDesc
        this.illnessSubTypeDesc = illnessSubTypeDesc
        this.workerId = workerId
        this.contractId = contractId
        this.numberDocs = docAbsenceId
        this.hasEndDate = hasEndDate
        this.absenceChk = hasDailyPart
    }

    /**
     * Builds a row carrying only the given status. Every other field keeps its declared default,
     * empty or null.
     */
    constructor(isSigned: NewsletterStatusBO) {
        this.status = NewsletterStatusBO()
        absenceStatus = ""
        absenceType = ""
        illnessTypeId = ""
        illnessTypeDesc = ""
        this.status = isSigned
    }
}
