package renteto.randstad_candidates.interactor.newsletter

import java.util.ArrayList

interface NewsletterCommentsInteractorContract {

    interface OnGetNewsletterCommentList {
        /**
         * The list is untyped, so receivers must cast its elements themselves.
         */
        fun onGetNewsletterCommentsListSuccess(newsletterComments: ArrayList<*>)

        fun onGetNewsletterCommentsListError(errorMessage: String, errorCode: String)
    }
}
