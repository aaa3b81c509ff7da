/*
 * Declares the callbacks that report whether adding or editing a newsletter comment succeeded,
 * with error codes carried as strings rather than integers.
 */
package renteto.randstad_candidates.interactor.newsletter

interface NewsletterAddCommentInteractorContract {

    interface OnAddNewsletterComment {
        fun onAddNewsletterCommentSuccess()

        fun onAddNewsletterCommentError(errorMessage: String, errorCode: String)
    }

    interface OnEditNewsletterComment {
        fun onEditNewsletterCommentSuccess()

        fun onEditNewsletterCommentError(errorMessage: String, errorCode: String)
    }
}
