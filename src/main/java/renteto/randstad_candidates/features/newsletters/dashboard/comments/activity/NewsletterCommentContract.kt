/*
 * Defines the view and presenter roles for the comment screen: starting the presenter triggers the
 * view's action binding.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity

import renteto.randstad_candidates.features.base.BaseView

interface NewsletterCommentContract {

  interface View : BaseView {
    fun bindActions()
  }

  interface Presenter {
    fun onStart()
  }
}
