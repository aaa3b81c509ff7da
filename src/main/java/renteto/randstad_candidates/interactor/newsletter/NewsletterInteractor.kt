/*
 * Declares the callbacks that report a newsletter access token request's outcome: a possibly null
 * token, or an error message and code.
 */
package renteto.randstad_candidates.interactor.newsletter

import androidx.annotation.Keep

import renteto.randstad_candidates.model.NewsletterTokenDto

interface NewsletterInteractor {

  interface OnGetNewsAccessTokenListener {

    @Keep
    fun getNewsAccessTokenSuccess(newsletterToken: NewsletterTokenDto?)

    @Keep
    fun getNewsAccessTokenError(errorMessage: String?, errorCode: Int)

  }

}
