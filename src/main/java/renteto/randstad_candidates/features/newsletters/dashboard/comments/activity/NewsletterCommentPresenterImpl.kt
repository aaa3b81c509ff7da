package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity

class NewsletterCommentPresenterImpl : NewsletterCommentContract.Presenter {
  /**
   * Must be assigned before onStart runs, or reading this lateinit property throws.
   */
  lateinit var commentView: NewsletterCommentContract.View

  override fun onStart() {
    commentView.bindActions()
  }
}
