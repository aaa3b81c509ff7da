/*
 * Wraps the vacation calls of NewsletterService so that each caller gets results through its own
 * listener type. Each public method stores the given listener in a lateinit field for that
 * operation. It then calls the service with this interactor as the callback, and the matching
 * override later forwards the error or success unchanged to the stored listener. One field holds
 * one listener, so a second call of the same operation before the first returns replaces the
 * listener, and both results reach the second one. A callback that arrives before its starter
 * method has run finds the field uninitialised, and Kotlin throws
 * UninitializedPropertyAccessException.
 */
package renteto.randstad_candidates.interactor.newsletter

import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.newsletters.NewsletterAbsencesDto
import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayVacations
import renteto.randstad_candidates.model.newsletters.NewsletterVacationsInfo
import renteto.randstad_candidates.repository.remotes.NewsletterService
import renteto.randstad_candidates.utils.enumerables.newsletters.NewsletterSickLeaveTypes

/**
 * Implements five service callback interfaces, each paired with a listener field and a starter
 * method below.
 */
class NewsletterRequestVacationsInteractor @Inject constructor() :
        NewsletterServiceContract.OnGetSickLeave,
        NewsletterServiceContract.OnGetVacationsInfo,
        NewsletterServiceContract.OnGetDayVacations,
        NewsletterServiceContract.OnGetDataVacations,
        NewsletterServiceContract.OnGetParamsVacations {

    /**
     * Set by field injection, so a starter method called before injection throws on this lateinit
     * access.
     */
    @Inject
    lateinit var newsletterService: NewsletterService

    /**
     * One listener per operation; it can only be read after the matching starter method has set
     * it.
     */
    private lateinit var listenerGetVacationsInfo : NewsletterRequestVacationsInteractorContract.OnGetVacationsInfo
    private lateinit var listenerRequestVacations : NewsletterRequestVacationsInteractorContract.OnRequestVacations
    private lateinit var listenerGetDayVacations : NewsletterRequestVacationsInteractorContract.OnGetDayVacations
    private lateinit var listenerGetDataVacations : NewsletterRequestVacationsInteractorContract.OnGetDataVacations
    private lateinit var listenerGetParamsVacations : NewsletterRequestVacationsInteractorContract.OnGetParamsVacations

    /**
     * Get vacation dates info
     */
    fun getVacationsInfo(listener: NewsletterRequestVacationsInteractorContract.OnGetVacationsInfo, candidateId: Int) {
        listenerGetVacationsInfo = listener
        // The Int candidate id is widened to Long for this service call, while getDataVacations
        // below passes it as Int.
        newsletterService.getVacationsInfo(this, candidateId.toLong())
    }

    override fun onGetVacationsInfoError(errorMessage: String, errorCode: String) {
        listenerGetVacationsInfo.onGetVacationsInfoError(errorMessage, errorCode)
    }

    override fun onGetVacationsInfoSuccess(vacationsInfo: NewsletterVacationsInfo) {
        listenerGetVacationsInfo.onGetVacationsInfoSuccess(vacationsInfo)
    }

    fun requestVacations(listener: NewsletterRequestVacationsInteractorContract.OnRequestVacations,
                         beginDateFormatted: String, endDateFormatted: String) {
        listenerRequestVacations = listener
        // Vacation requests go through the sick-leave endpoint, marked by the HOLIDAYS type and
        // subtype, so the outcome comes back through onGetSickLeaveError and
        // onGetSickLeaveSuccess.
        val type = NewsletterSickLeaveTypes.HOLIDAYS
        // The candidate id comes from RandstadApplication rather than from a parameter, the dates
        // are sent exactly as the caller formatted them, and a fixed string fills the last field.
        val params = NewsletterAbsencesDto(RandstadApplication.candidateId, type.type.toLong(), type.subtype.toLong(), beginDateFormatted, endDateFormatted, "RWS")
        newsletterService.sendSickLeaveRequest(this, params)
    }

    override fun onGetSickLeaveError(errorMessage:String, errorCode:String) {
        listenerRequestVacations.onRequestVacationsError(errorMessage, errorCode)
    }

    /**
     * The status code is dropped, so any success reaches the listener as a plain
     * onRequestVacationsSuccess with no data.
     */
    override fun onGetSickLeaveSuccess(statusCode: Int) {
        listenerRequestVacations.onRequestVacationsSuccess()
    }

    /**
     * Get Days info to book Vacation
     */
    fun getDayVacations(listener: NewsletterRequestVacationsInteractorContract.OnGetDayVacations, candidateId: Int,
                        begDate: String, endDate: String) {
        listenerGetDayVacations = listener
        // The begin and end dates pass through as strings; nothing here parses them or checks
        // their order.
        newsletterService.getDayVacations(this, candidateId.toLong(), begDate, endDate)
    }

    override fun onGetDayVacationsError(errorMessage: String, errorCode: String) {
        listenerGetDayVacations.onGetDayVacationsError(errorMessage, errorCode)
    }

    override fun onGetDayVacationsSuccess(dayVacations: NewsletterDayVacations) {
        listenerGetDayVacations.onGetDayVacationsSuccess(dayVacations)
    }

    /**
     * Get vacations data
     */
    fun getDataVacations(listener: NewsletterRequestVacationsInteractorContract.OnGetDataVacations,
                         candidateId: Int, year: Int, month: Int) {
        listenerGetDataVacations = listener
        // Year and month go to the service unchanged, with no range check on the month value.
        newsletterService.getDataVacations(this, candidateId, year, month)
    }

    override fun onGetDataVacationsError(errorMessage: String, errorCode: String) {
        listenerGetDataVacations.onGetDataVacationsError(errorMessage, errorCode)
    }

    override fun onGetDataVacationsSuccess(dataVacations: NewsletterDataVacations) {
        listenerGetDataVacations.onGetDataVacationsSuccess(dataVacations)
    }

    /**
     * Get the company's vacation params
     */
    fun getParamsVacations(listener: NewsletterRequestVacationsInteractorContract.OnGetParamsVacations,
                           paramId: String, companyId: String) {
        listenerGetParamsVacations = listener
        // Both ids are strings here and are passed straight through to the service.
        newsletterService.getNewsletterParamsVacations(this, paramId, companyId)
    }

    override fun onGetParamsVacationsError(errorMessage: String, errorCode: String) {
        listenerGetParamsVacations.onGetParamsVacationsError(errorMessage, errorCode)
    }

    override fun onGetParamsVacationsSuccess(paramsVacations: NewsletterCompanyParamDto) {
        listenerGetParamsVacations.onGetParamsVacationsSuccess(paramsVacations)
    }

}
