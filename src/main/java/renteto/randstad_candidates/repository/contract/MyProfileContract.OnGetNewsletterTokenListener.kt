package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.NewsletterTokenDto

interface OnGetNewsletterTokenListener {
    /**
     * Success may pass a null token dto, so check it before reading.
     */
    fun onGetNewsletterTokenSuccess(newsletterTokenDto: NewsletterTokenDto?)
    fun onGetNewsletterTokenError(message: String, errorCode: Int)
}
