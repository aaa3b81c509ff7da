/*
 * Groups the callback contracts for newsletter day detail: deleting an absence or a comment,
 * loading absence and illness details, loading the concept list, loading a day comment, and saving
 * the day detail. Each contract reports success or an error message with a string code.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList

import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailCommentModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailIllnessModel
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailMissModel
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.model.newsletters.NewslettersConceptDto

interface NewsletterDayDetailInteractor {

    interface OnDeleteNewsletterAbsence {
        fun onDeleteNewsletterAbsenceSuccess()

        fun onDeleteNewsletterAbsenceError(errorMessage: String, errorCode: String)
    }

    interface OnDeleteNewsletterComment {
        fun onDeleteNewsletterCommentSuccess()

        fun onDeleteNewsletterCommentError(errorMessage: String, errorCode: String)
    }

    /**
     * A single error callback serves both success paths, so an implementer handles failures for
     * absence details and for illness details in the same place.
     */
    interface OnGetAbsencesDetailContracts {
        fun onGetAbsencesDetailContractsSuccess(absenceDetail: NewsletterDayDetailMissModel)

        fun onGetIllnessDetailContractsSuccess(illnessDetail: NewsletterDayDetailIllnessModel)

        fun onGetAbsencesDetailContractsError(errorMessage: String, errorCode: String)
    }

    interface OnGetConceptList {
        fun onGetConceptListSuccess(concepts: ArrayList<NewslettersConceptDto>)

        fun onGetConceptListError(errorMessage: String, errorCode: String)
    }

    interface OnGetDayCommentContracts {
        /**
         * On success the caller receives the view model together with the comment record as a
         * NewsletterCommentDto.
         */
        fun onGetDayCommentContractSuccess(commentModel: NewsletterDayDetailCommentModel, commentDto: NewsletterCommentDto)

        fun onGetDayCommentContractError(errorMessage: String, errorCode: String)
    }

    interface OnPutDayDetailContracts {
        fun onPutDayDetailContractsSuccess()

        fun onPutDayDetailContractsError(errorMessage: String, errorCode: String)
    }
}
