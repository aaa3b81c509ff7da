/*
 * Declares the listener interfaces that callers of NewsletterRequestVacationsInteractor implement,
 * one per operation. Each has an error method taking a message and a code as strings, plus a
 * success method. Their signatures mirror the service callbacks, so the interactor forwards values
 * unchanged.
 */
package renteto.randstad_candidates.interactor.newsletter

import renteto.randstad_candidates.model.newsletters.NewsletterCompanyParamDto
import renteto.randstad_candidates.model.newsletters.NewsletterDataVacations
import renteto.randstad_candidates.model.newsletters.NewsletterDayVacations
import renteto.randstad_candidates.model.newsletters.NewsletterVacationsInfo

interface NewsletterRequestVacationsInteractorContract {

    interface OnGetVacationsInfo {
        fun onGetVacationsInfoError(errorMessage: String, errorCode: String)
        fun onGetVacationsInfoSuccess(vacationsInfo: NewsletterVacationsInfo)
    }

    /**
     * Unlike the other listeners, success here carries no data, because the interactor discards
     * the service's status code.
     */
    interface OnRequestVacations {
        fun onRequestVacationsError(errorMessage: String, errorCode: String)
        fun onRequestVacationsSuccess()
    }

    interface OnGetDayVacations {
        fun onGetDayVacationsError(errorMessage: String, errorCode: String)
        fun onGetDayVacationsSuccess(dayVacations: NewsletterDayVacations)
    }

    interface OnGetDataVacations {
        fun onGetDataVacationsError(errorMessage: String, errorCode: String)
        fun onGetDataVacationsSuccess(candidateVacations: NewsletterDataVacations)
    }

    interface OnGetParamsVacations {
        fun onGetParamsVacationsError(errorMessage: String, errorCode: String)
        fun onGetParamsVacationsSuccess(newsletterCompanyParamDto: NewsletterCompanyParamDto)
    }
}
