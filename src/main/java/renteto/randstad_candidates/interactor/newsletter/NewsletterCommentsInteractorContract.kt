/*
 * Declares the callback that receives a newsletter comment list, or an error message with a string
 * code.
 */
package renteto.randstad_candidates.interactor.newsletter

import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

import java.util.ArrayList

interface NewsletterCommentsInteractorContract {

    interface OnGetNewsletterCommentList {
        fun onGetNewsletterCommentsListSuccess(newsletterComments: ArrayList<NewsletterCommentDto>)

        fun onGetNewsletterCommentsListError(errorMessage: String, errorCode: String)
    }
}
