/*
 * Shows newsletter comments in a RecyclerView while leaving all data to the presenter. The item
 * count and the binding of each row come from presenter calls, and each view holder only writes
 * text into its three views. Building the adapter registers it with the presenter through the init
 * block, so the presenter can call notifyDataSetChanged once comments arrive.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.ElementNewsletterCommentsItemBinding
import renteto.randstad_candidates.features.customs.BaseViewHolder

class NewsletterCommentAdapter(
  private val presenter: NewsletterCommentsContract.Presenter
) :
    RecyclerView.Adapter<NewsletterCommentAdapter.NewsletterCommentViewHolder>() {

  /**
   * Delegates to the presenter, which looks up its comment list at this position and calls the
   * holder's setters.
   */
  override fun onBindViewHolder(holder: NewsletterCommentViewHolder, position: Int) {
    presenter.onNewsletterViewHolderAtPosition(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsletterCommentViewHolder {
    return NewsletterCommentViewHolder(
        ElementNewsletterCommentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false
        ), presenter
    )
  }

  override fun getItemCount(): Int {
    return presenter.getAdapterItemCount()
  }

  class NewsletterCommentViewHolder(private val binding: ElementNewsletterCommentsItemBinding) :
      BaseViewHolder(binding.root), NewsletterCommentsContract.NewsletterCommentViewHolder {
    lateinit var presenter: NewsletterCommentsContract.Presenter

    constructor(binding: ElementNewsletterCommentsItemBinding,
                presenter: NewsletterCommentsContract.Presenter) :
        this(binding) {
      this.presenter = presenter
    }

    override fun setTitle(titleText: String) {
      binding.newsletterCommentTitle.text = titleText
    }

    override fun setDate(dateText: String) {
      binding.newsletterCommentDate.text = dateText
    }

    override fun setComment(commentText: String) {
      binding.newsletterComment.text = commentText}
  }

  /**
   * Runs during construction, so the presenter holds this adapter from the moment the activity
   * creates it.
   */
  init { presenter.onBindNewsletterCommentAdapter(this) }
}
