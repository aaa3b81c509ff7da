/*
 * Sends new and edited newsletter comments through the injected NewsletterService and reports each
 * outcome to the caller. Add and edit keep separate listener fields, so one add and one edit can
 * be pending at once without mixing results. The service calls back into this object, and each
 * override passes the result to the listener stored for that operation.
 */
package renteto.randstad_candidates.interactor.newsletter

import javax.inject.Inject
import renteto.randstad_candidates.model.newsletters.NewsletterAddCommentDto
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto
import renteto.randstad_candidates.repository.remotes.NewsletterService

class NewsletterAddCommentInteractor @Inject constructor() : NewsletterServiceContract.OnGetAddNewsletterComment,
                                       NewsletterServiceContract.OnEditNewsletterComment {

    @Inject
    lateinit var newsletterService: NewsletterService

    /**
     * Assigned by addNewsletterComment before the request starts; a callback that arrived before
     * that would throw on this uninitialised lateinit field.
     */
    private lateinit var newsletterAddCommentsListener: NewsletterAddCommentInteractorContract.OnAddNewsletterComment

    private lateinit var newsletterEditCommentsListener: NewsletterAddCommentInteractorContract.OnEditNewsletterComment

    fun addNewsletterComment(listener: NewsletterAddCommentInteractorContract.OnAddNewsletterComment, newsletterComment: NewsletterAddCommentDto) {
        newsletterAddCommentsListener = listener
        newsletterService.addNewsletterComment(this, newsletterComment)
    }

    fun editNewsletterComment(listener: NewsletterAddCommentInteractorContract.OnEditNewsletterComment, newsletterComment: NewsletterCommentDto) {
        newsletterEditCommentsListener = listener
        newsletterService.editNewsletterComment(this, newsletterComment)
    }

    override fun onGetAddNewsletterCommentError(errorMessage: String, errorCode: String) {
        newsletterAddCommentsListener.onAddNewsletterCommentError(errorMessage, errorCode)
    }

    /**
     * The status code from the service is dropped; the listener only learns that the add
     * succeeded.
     */
    override fun onGetAddNewsletterCommentSuccess(statusCode: Int) {
        newsletterAddCommentsListener.onAddNewsletterCommentSuccess()
    }

    override fun onEditNewsletterCommentError(errorMessage: String, errorCode: String) {
        newsletterEditCommentsListener.onEditNewsletterCommentError(errorMessage, errorCode)
    }

    override fun onEditNewsletterCommentSuccess(statusCode: Int) {
        newsletterEditCommentsListener.onEditNewsletterCommentSuccess()
    }
}
