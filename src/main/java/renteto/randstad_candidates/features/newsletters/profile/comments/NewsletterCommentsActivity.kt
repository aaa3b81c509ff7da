/*
 * Hosts the newsletter comments screen as the passive view of a presenter. It inflates the layout,
 * hands control to presenter.onCreate, and then carries out the presenter's requests: filling the
 * month spinner, toggling the search button, switching between the list and the empty state, and
 * closing. User input flows back the other way, with spinner selections and search-button taps
 * forwarded to presenter calls in a fixed order. The RecyclerView and its adapter are created only
 * when the presenter calls onStartRecycler.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments

import android.os.Bundle
import android.text.Spannable
import android.view.View
import android.widget.AdapterView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.ActivityNewsletterCommentsBinding
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.StringManager

@AndroidEntryPoint
class NewsletterCommentsActivity : Hilt_NewsletterCommentsActivity(),
  NewsletterCommentsContract.View {

  @Inject
  internal lateinit var presenter: NewsletterCommentsContract.Presenter
  @Inject
  lateinit var stringManager: StringManager
  lateinit var adapter: NewsletterCommentAdapter
  lateinit var layoutManager: LinearLayoutManager
  lateinit var binding: ActivityNewsletterCommentsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterCommentsBinding.inflate(layoutInflater)
    // Pads the root's bottom by the navigation bar height and returns the insets unconsumed, so
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = systemBars.bottom)
      insets
    }
    setContentView(binding.root)
    // Must come after the binding is inflated, since the presenter immediately calls back into
    // methods that use it.
    presenter.onCreate()
  }

  override fun initializeListeners() {
    binding.mainToolbarCloseIcon.setOnClickListener {
      onBackPressed()
    }
    // Installed from presenter.onCreate before the spinner receives its adapter.
    binding.newsletterCommentListTypeSpinner.onItemSelectedListener = createOnItemSelectedListener()
  }

  override fun setCommentSpinner(commentMonth: List<String>) {
    binding.newsletterCommentListTypeSpinner.adapter =
        RandstadSpinnerAdapter(commentMonth, false)
  }

  /**
   * Besides isEnabled, the two states differ in the background drawable and in the colour of the
   * search label.
   */
  override fun setNextButtonEnabled(enabled: Boolean) {
    binding.newsletterSearchCommentListBtn.isEnabled = enabled
    binding.newsletterSearchCommentListBtn.background = if (enabled) {
      ResourcesCompat.getDrawable(resources, R.drawable.ic_button_search_month, theme)
    } else {
      ResourcesCompat.getDrawable(resources, R.drawable.ic_button_search_month_off, theme)
    }
    if (enabled) {
      binding.newsletterSearchCommentListBtn.text = UtilsString.getColoredString(
          stringManager.getString(R.string.newsletter_list_button_search),
          R.color.randstadBlue, 0
      )
    } else {
      binding.newsletterSearchCommentListBtn.text = UtilsString.getColoredString(
          stringManager.getString(R.string.newsletter_list_button_search),
          R.color.randstadBlue50, 0
      )
    }
  }

  override fun setTitle(spannable: Spannable) {
    binding.newsletterLastComment.text = spannable
  }

  private fun createOnItemSelectedListener(): AdapterView.OnItemSelectedListener {
    return object : AdapterView.OnItemSelectedListener {
      /**
       * Each selection stores the position and re-evaluates the button, then replaces the button's
       * click listener with one bound to this position; until a first selection the button has no
       * click listener.
       */
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        presenter.onCommentSpinnerItemSelected(position)
        presenter.checkButtonState()
        binding.newsletterSearchCommentListBtn.setOnClickListener {
          // Order matters: recording the position first lets checkButtonState see both positions
          // equal and disable the button, and setDate then titles the screen with the month just
          // searched.
          presenter.onCommentAfterSpinnerItemSelected(position)
          presenter.changeMonthList()
          presenter.checkButtonState()
          presenter.setDate()
        }
      }
      override fun onNothingSelected(parent: AdapterView<*>?) {
        presenter.checkButtonState()
      }
    }
  }

  override fun recyclerVisible(visible: Boolean) {
    if (visible) {
      binding.commentRecycler.visibility = View.VISIBLE
      binding.newsletterCommentListEmpty.visibility = View.GONE
    } else {
      binding.commentRecycler.visibility = View.GONE
      binding.newsletterCommentListEmpty.visibility = View.VISIBLE
    }
  }

  override
  fun onStartRecycler() {
    // Called once by the presenter on its first successful load; constructing the adapter also
    // registers it with the presenter.
    layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    adapter = NewsletterCommentAdapter(presenter)
    binding.commentRecycler.layoutManager = layoutManager
    binding.commentRecycler.adapter = adapter
  }

  override fun close() {
    finish()
  }

  override fun getContainerId(): Int {
    return 0
  }
}
