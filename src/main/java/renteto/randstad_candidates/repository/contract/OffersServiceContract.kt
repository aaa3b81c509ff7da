/*
 * Callback interfaces for offer requests. Each pairs a success method with an error method, and
 * the error side varies: it takes nothing, a message alone, or a nullable message with a code, so
 * implementers cannot assume one error shape.
 */
package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.AvailableFilterListsDto
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.model.OfferDto

interface OffersServiceContract {

    interface OnGetAvailableFiltersListFinishedListener {
        fun onGetAvailableFiltersListSuccess(availableFilterListsDto: AvailableFilterListsDto)
        fun onGetAvailableFiltersListError()
    }

    interface OnGetCandidateSavedOfferServiceListener {
        /**
         * Both the saved-offer list and the error message may be null, so implementations must
         * check them. Paging arrives as the current page plus the total page count.
         */
        fun onGetCandidateSavedOfferServiceListenerSuccess(listOfferDto: List<MyOfferDto>?, page: Int, totalPages: Int)
        fun onGetCandidateSavedOfferServiceListenerError(message: String?, code: Int)
    }

    interface OnGetOfferDetailServiceListener {
        fun onGetOfferDetailServiceError(errorMessage: String, errorCode: Int)
        fun onGetOfferDetailServiceSuccess(offerDetailDto: OfferDetailDto)
    }

    interface OnOfferSubscribeServiceListener {
        fun onSubscribeOfferServiceSuccess()
        fun onSubscribeOfferServiceError(errorMessage: String)
    }

    interface OnSearchOffersFinishedListener {
        fun onSearchOffersSuccess(list: List<OfferDto>, totalCount: Int, pageCount: Int)
        fun onSearchOffersError()
    }
}
