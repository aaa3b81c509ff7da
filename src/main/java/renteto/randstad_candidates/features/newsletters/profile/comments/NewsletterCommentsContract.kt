/*
 * Defines the three roles of the comments screen: a Presenter that owns state and data, a View it
 * drives, and a row holder that the adapter exposes to the presenter for filling.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments

import android.text.Spannable

import renteto.randstad_candidates.features.base.BaseView

interface NewsletterCommentsContract {
  interface Presenter {

    fun onCreate()

    fun changeMonthList()

    fun onCommentSpinnerItemSelected(position: Int)

    fun setDate()

    fun onCommentAfterSpinnerItemSelected(position: Int)

    fun checkButtonState()

    fun onBindNewsletterCommentAdapter(newsletterCommentAdapter: NewsletterCommentAdapter)

    fun onNewsletterViewHolderAtPosition(holder: NewsletterCommentViewHolder, position: Int)

    fun getAdapterItemCount(): Int
  }

  /**
   * Inherits from BaseView the progress, dialog and dismiss calls that the presenter also makes on
   * it.
   */
  interface View : BaseView {

    fun initializeListeners()

    fun setCommentSpinner(commentMonth: List<String>)

    fun setNextButtonEnabled(enabled: Boolean)

    fun recyclerVisible(visible: Boolean)

    fun onStartRecycler()

    fun setTitle(spannable: Spannable)

    fun close()
  }

  interface NewsletterCommentViewHolder {
    fun setTitle(text: String)
    fun setDate(text: String)
    fun setComment(text: String)
  }
}
