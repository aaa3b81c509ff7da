/*
 * Requests the newsletter comment list for a given dateline string from the injected
 * NewsletterService and relays the list or the error unchanged to the caller's listener.
 */
package renteto.randstad_candidates.interactor.newsletter

import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

import java.util.ArrayList
import javax.inject.Inject

import renteto.randstad_candidates.repository.remotes.NewsletterService

class NewsletterCommentsInteractor @Inject constructor() : NewsletterServiceContract.OnGetNewsletterCommentList {

    @Inject
    lateinit var newsletterService: NewsletterService

    private lateinit var getNewsletterCommentsListener: NewsletterCommentsInteractorContract.OnGetNewsletterCommentList

    /**
     * The listener is stored first because the service answers through this object's overrides,
     * which read it. A later call replaces it, so an answer still pending from an earlier call
     * would reach the newer listener.
     */
    fun getNewsletterCommentList(listener: NewsletterCommentsInteractorContract.OnGetNewsletterCommentList, dateline: String) {
        getNewsletterCommentsListener = listener
        newsletterService.getNewsletterCommentList(this, dateline)
    }

    override fun onGetNewsletterCommentError(errorMessage: String, errorCode: String) {
        getNewsletterCommentsListener.onGetNewsletterCommentsListError(errorMessage, errorCode)
    }

    override fun onGetNewsletterCommentSuccess(newsletterComment: ArrayList<NewsletterCommentDto>) {
        getNewsletterCommentsListener.onGetNewsletterCommentsListSuccess(newsletterComment)
    }
}
