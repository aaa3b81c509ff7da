/*
 * Hosts the monthly comment fragment in a full screen. onCreate inflates the layout and pads it
 * for the navigation bar. It adds the fragment when the intent carries a comment object, then
 * starts the presenter, which calls back bindActions. The close icon and the system back both go
 * through onBackPressed, which asks the tagged fragment whether closing is allowed.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityNewsletterCommentBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.newsletters.dashboard.comments.NewsletterMonthCommentFragment
import renteto.randstad_candidates.model.newsletters.NewsletterDashboardHoursCommentsDto

@AndroidEntryPoint
class NewsletterMonthCommentActivity : Hilt_NewsletterMonthCommentActivity(), NewsletterCommentContract.View {

  @Inject
  lateinit var commentPresenter: NewsletterCommentContract.Presenter

  lateinit var binding: ActivityNewsletterCommentBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterCommentBinding.inflate(layoutInflater)

    // Pads only the bottom, by the navigation bar inset, and returns the insets unconsumed so
    // child views still receive them; it is registered before setContentView so it is in place
    // when the root is attached.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
      val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.updatePadding(bottom = imeInsets.bottom)
      windowInsets
    }
    setContentView(binding.root)

    // The fragment is added only when this extra is present; without it the container stays empty.
    val hourCommentObject: NewsletterDashboardHoursCommentsDto? = intent.getParcelableExtra("NEWSLETTERS_DASHBOARD_COMMENT")
    if (hourCommentObject != null) {
      // The tag is used again in onBackPressed to find this fragment, and commitAllowingStateLoss
      // lets the commit run even after the activity state was saved.
      supportFragmentManager.beginTransaction().replace(
        this.getContainerId(),
        NewsletterMonthCommentFragment.newInstance(hourCommentObject),
        "NEWSLETTER_COMMENT_FRAGMENT"
      ).commitAllowingStateLoss()
    }

    // Runs after setContentView because the presenter calls back bindActions, which needs the
    // binding to exist.
    commentPresenter.onStart()
  }

  // The comment fragment decides whether the activity may be closed.
  override fun onBackPressed() {
    ((supportFragmentManager.findFragmentByTag("NEWSLETTER_COMMENT_FRAGMENT") as? IOnBackPressed)?.onBackPressed()).let { isAllowed ->
      if (isAllowed == true) {
        // Reached only on an explicit true; a null result, when no tagged fragment implements
        // IOnBackPressed, leaves the activity open.
        super.onBackPressed()
      }
    }
  }

  override fun getContainerId(): Int = R.id.newsletter_comment_container

  override fun bindActions() {
    with(binding) {
      newsletterCommentToolbarCloseIcon.setOnClickListener { onBackPressed() }
    }
  }

  /**
   * Implemented by the hosted fragment; returning true lets the activity carry on with its normal
   * back handling.
   */
  interface IOnBackPressed {
    fun onBackPressed(): Boolean
  }
}
