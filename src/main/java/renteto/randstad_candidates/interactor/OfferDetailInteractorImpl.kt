/*
 * Connects offer detail requests to the remote offer service. Each request stores the caller's
 * listener and starts a call on a new OfferService, using the JWT setting from
 * RandstadConfigManager and passing this object as the service callback. The callback then
 * forwards the result to the stored listener. Detail results are mapped from DTO to business
 * object before delivery, while subscribe results pass straight through. Each listener field must
 * be set by its request method before the matching callback arrives.
 */
package renteto.randstad_candidates.interactor

import javax.inject.Inject
import retrofit2.Call
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.repository.contract.OffersServiceContract.OnGetOfferDetailServiceListener
import renteto.randstad_candidates.repository.contract.OffersServiceContract.OnOfferSubscribeServiceListener
import renteto.randstad_candidates.repository.remotes.OfferService
import renteto.randstad_candidates.utils.managers.RandstadConfigManager
import renteto.randstad_candidates.utils.mappers.OfferDetailMapper

class OfferDetailInteractorImpl @Inject constructor() : OnGetOfferDetailServiceListener, OnOfferSubscribeServiceListener {
  @Inject
  internal lateinit var randstadConfigManager: RandstadConfigManager

  private lateinit var offerSubscribedFinishedListener: OfferDetailInteractor.OnSubscribeOfferFinishedListener
  private lateinit var listenerOfferDetail: OfferDetailInteractor.OnOfferDetailFinishedListener
  private val offerDetailCalls = ArrayList<Call<*>>()

  fun getOfferDetail(offerId: Long, listener: OfferDetailInteractor.OnOfferDetailFinishedListener) {
    // Only one detail listener is kept, so a second request made before the first answers sends
    // both answers to the newer listener.
    listenerOfferDetail = listener
    val offerDetailCall = OfferService().getOfferDetail(randstadConfigManager.getUseJwtValue(), offerId, this)
    offerDetailCalls.add(offerDetailCall)
  }

  override fun onGetOfferDetailServiceError(errorMessage: String, errorCode: Int) {
    listenerOfferDetail.onGetOfferDetailError(errorMessage)
  }

  override fun onGetOfferDetailServiceSuccess(offerDetailDto: OfferDetailDto) {
    // Callers receive the mapped business object, never the raw OfferDetailDto.
    val offerDetailBo = OfferDetailMapper.parseOfferDetail(offerDetailDto)
    listenerOfferDetail.onGetOfferDetailSuccess(offerDetailBo)
  }

  fun subscribeOffer(offerId: Long, listener: OfferDetailInteractor.OnSubscribeOfferFinishedListener) {
    this.offerSubscribedFinishedListener = listener
    val subcribedOfferCall = OfferService().subscribeOffer(randstadConfigManager.getUseJwtValue(), offerId, this)
    this.offerDetailCalls.add(subcribedOfferCall)
  }

  override fun onSubscribeOfferServiceError(errorMessage: String) {
    this.offerSubscribedFinishedListener.onSubscribeOfferError(errorMessage)
  }

  override fun onSubscribeOfferServiceSuccess() {
    this.offerSubscribedFinishedListener.onSubscribeOfferSuccess()
  }

  /**
   * No listener is taken and no Call is kept, so the outcome never reaches the caller.
   */
  fun incrementOfferVisit(offerId: Long) {
    OfferService().incrementOfferVisits(offerId)
  }
}
