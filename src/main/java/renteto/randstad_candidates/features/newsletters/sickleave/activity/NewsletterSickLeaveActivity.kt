/*
 * Hosts the sick-leave fragment in a Hilt-injected activity. onCreate inflates the binding, pads
 * the root by the navigation-bar inset and sets the content. It then calls presenter.onStart,
 * which calls getExtras, bindActions and initializeUI in that order. The contract list read from
 * the intent goes through the presenter and back into initializeUI, which passes it to the
 * fragment as arguments. Back presses, including taps on the toolbar close icon, are forwarded to
 * the fragment.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityNewsletterSickLeaveBinding
import renteto.randstad_candidates.features.newsletters.sickleave.NewsletterSickFragment

@AndroidEntryPoint
class NewsletterSickLeaveActivity : Hilt_NewsletterSickLeaveActivity(), NewsletterSickLeaveContract.View {

  lateinit var binding: ActivityNewsletterSickLeaveBinding

  @Inject
  lateinit var sickLeavePresenter: NewsletterSickLeaveContract.Presenter

  private val fragmentManager = supportFragmentManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityNewsletterSickLeaveBinding.inflate(layoutInflater)

    // Only the bottom padding follows the navigation bar, and the other sides keep their padding.
    // The insets are returned so they are passed on.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val navigationBarsInsets =
          insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarsInsets.bottom)
      insets
    }
    setContentView(binding.root)

    // This runs after setContentView because initializeUI targets sick_leave_fragment_container,
    // which must already be in the layout.
    sickLeavePresenter.onStart()
  }

  override fun getExtras() {
    // The presenter receives the list only when this extra is present, and initializeUI reads it
    // immediately afterwards.
    intent?.extras?.getParcelableArrayList<Parcelable>("NEWSLETTERS_WORKER_CURRENT_CONTRACTS")?.let(sickLeavePresenter::setWorkerContractList)
  }

  /**
   * The fragment under the tag must implement this interface, because onBackPressed casts it to
   * IOnBackPressed.
   */
  interface IOnBackPressed {
    fun onBackPressed()
  }

  // Back navigation is handled by the hosted fragment
  override fun onBackPressed() {
    (supportFragmentManager.findFragmentByTag("NEWSLETTER_SICK_LEAVE_FRAGMENT") as IOnBackPressed).onBackPressed()
  }

  override fun bindActions() {
    // The close icon takes the same path as the system back button.
    binding.sickLeaveToolbarCloseIcon.setOnClickListener { onBackPressed() }
  }

  override fun initializeUI(currentContracts: java.util.ArrayList<Parcelable?>) {
    // When the activity is recreated, the restored fragment keeps this tag, so returning early
    // avoids adding a second copy.
    if (fragmentManager.findFragmentByTag("NEWSLETTER_SICK_LEAVE_FRAGMENT") != null) return
    val newsletterSickFragment = NewsletterSickFragment()
    val arguments = Bundle()
    arguments.putParcelableArrayList("NEWSLETTERS_WORKER_CURRENT_CONTRACTS", currentContracts)
    newsletterSickFragment.arguments = arguments
    fragmentManager.beginTransaction()
        .replace(getContainerId(), newsletterSickFragment, "NEWSLETTER_SICK_LEAVE_FRAGMENT")
        .commitAllowingStateLoss()
  }

  override fun getContainerId(): Int {
    return R.id.sick_leave_fragment_container
  }
}
