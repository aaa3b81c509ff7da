package renteto.randstad_candidates.repository.contract

import renteto.randstad_candidates.model.NewslettersDto

interface OnGetNewslettersServiceListener {
    /**
     * A nullable newsletters dto arrives on success, so handle the null case.
     */
    fun onGetNewsletterServiceSuccess(newslettersDto: NewslettersDto?)

    fun onGetNewsletterServiceError(message: String, errorCode: Int)
}
