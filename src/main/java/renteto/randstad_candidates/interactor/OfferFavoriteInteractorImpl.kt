/*
 * Sends an offer's favorite flag through MyProfileRemoteImpl, acting as the service callback, and
 * relays the success or the error (message and code) to the listener given with that request.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnSetOfferFavoriteListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class OfferFavoriteInteractorImpl @Inject constructor() : OnSetOfferFavoriteListener {

  /**
   * Null until setOfferFavorite runs; both callbacks dereference it with !!, so a callback
   * arriving first throws NullPointerException.
   */
  private var listenerFavoriteOfferDetail: OfferFavoriteInteractor.OnSetFavoriteFinishedListener? = null

  @Inject
  lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

  fun setOfferFavorite(offerId :Int, isFavorite: Boolean, listener: OfferFavoriteInteractor.OnSetFavoriteFinishedListener) {
    this.listenerFavoriteOfferDetail = listener
    myProfileRemoteImpl.saveFavorite(this, offerId, isFavorite)
  }

  override fun OnSetOfferFavoriteListenerSuccess() {
    listenerFavoriteOfferDetail!!.onSetFavoriteSuccess()
  }

  override fun OnSetOfferFavoriteListenerError(errorMessage: String, errorCode: Int) {
    listenerFavoriteOfferDetail!!.onSetFavoriteError(errorMessage, errorCode)
  }
}
