/*
 * The presenter's only start step tells the injected view to bind its click actions, so the view
 * must be injected before onStart runs.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity

import javax.inject.Inject

class NewsletterCommentPresenterImpl @Inject constructor() : NewsletterCommentContract.Presenter {
  @Inject
  lateinit var commentView: NewsletterCommentContract.View

  override fun onStart() {
    commentView.bindActions()
  }
}
