/*
 * Requests a newsletter access token through the injected profile remote and relays its answer to
 * the caller's listener. The class registers itself as the remote's callback and keeps only the
 * latest listener, so both overrides forward to the last caller.
 */
package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList
import javax.inject.Inject

import retrofit2.Call

import renteto.randstad_candidates.model.NewsletterTokenDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class NewsletterInteractorImpl @Inject constructor() : MyProfileContract.OnGetNewsletterTokenListener {

  @Inject
  @JvmField
  var myProfileRemote: MyProfileRemoteImpl? = null
  private val newsCalls = ArrayList<Call<Any>?>()
  private var onGetNewsAccessTokenListener: NewsletterInteractor.OnGetNewsAccessTokenListener? = null

  /**
   * If myProfileRemote was never injected, the listener is stored but no request is made and no
   * callback runs.
   */
  fun getNewsAccessToken(onGetNewsAccessTokenListener: NewsletterInteractor.OnGetNewsAccessTokenListener?) {
    this.onGetNewsAccessTokenListener = onGetNewsAccessTokenListener
    myProfileRemote?.getNewsletterToken(this)
  }

  override fun onGetNewsletterTokenSuccess(newsletterToken: NewsletterTokenDto?) {
    onGetNewsAccessTokenListener?.getNewsAccessTokenSuccess(newsletterToken)
  }

  override fun onGetNewsletterTokenError(errorMessage: String?, errorCode: Int) {
    onGetNewsAccessTokenListener?.getNewsAccessTokenError(errorMessage, errorCode)
  }

}
