/*
 * Callback contracts for loading an offer's detail and for subscribing to an offer; each has a
 * success and an error that carries a message string.
 */
package renteto.randstad_candidates.interactor

import renteto.randstad_candidates.model.OfferDetailDto

interface OfferDetailInteractor {

    interface OnOfferDetailFinishedListener {

        fun onGetOfferDetailSuccess(pOfferDetailDto: OfferDetailDto)

        fun onGetOfferDetailError(pMessage: String)

    }

    interface OnSubscribeOfferFinishedListener {
        fun onSubscribeOfferSuccess()

        fun onSubscribeOfferError(pMessage: String)

    }
}
