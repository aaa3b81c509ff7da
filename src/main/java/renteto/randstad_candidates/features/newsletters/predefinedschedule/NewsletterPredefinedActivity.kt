/*
 * Hosts the predefined-schedule screens in one container that swaps between a list fragment and a
 * detail fragment. An injected presenter decides which fragment to show. Fragments report clicks
 * and saved schedules through callbacks set when they attach, and the activity passes each one to
 * the presenter unchanged. The presenter drives the screen through the View methods here: it reads
 * the intent extras, replaces the fragment in the container or finishes the activity.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.ArrayList
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityNewsletterPredefinedBinding
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail.NewsletterPredefinedScheduleDetailContract
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail.NewsletterPredefinedScheduleDetailFragment
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list.NewsletterPredefinedScheduleListContract
import renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list.NewsletterPredefinedScheduleListFragment
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto

@AndroidEntryPoint
class NewsletterPredefinedActivity : Hilt_NewsletterPredefinedActivity(),
  NewsletterPredefinedContract.View,
  NewsletterPredefinedScheduleListContract.OnNewsletterPredefinedListComns,
  NewsletterPredefinedScheduleDetailContract.OnNewsletterPredefinedDetailComns {

  @Inject
  lateinit var newsletterPredefinedPresenter: NewsletterPredefinedContract.Presenter

  private val fragmentManager: FragmentManager = supportFragmentManager
  lateinit var binding: ActivityNewsletterPredefinedBinding

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    binding = ActivityNewsletterPredefinedBinding.inflate(layoutInflater)
    // Pads only the bottom edge by the navigation bar height and keeps the other paddings.
    // Returning the insets unchanged lets child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      insets
    }
    setContentView(binding.root)
    // Runs after super.onCreate, where Hilt fills the injected fields, and after the content view
    // is set. By then the presenter can show progress and read the extras.
    newsletterPredefinedPresenter.onStart()
  }

  @Deprecated(
    "This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher}. The OnBackPressedDispatcher controls how"
      + " back button\n      events are dispatched to one or more {@link OnBackPressedCallback}"
      + " objects.",
    )
  /**
   * Replaces the default back handling. The presenter decides whether to finish through
   * closePredefined or show a warning dialog.
   */
  override fun onBackPressed() {
    newsletterPredefinedPresenter.backPressed()
  }

  override fun getExtras() {
    // The client name is forwarded only when the extra exists. A missing contract id reaches the
    // presenter as 0.
    intent.getStringExtra("NEWSLETTERS_PREDEFINED_CLIENT_NAME")?.let { newsletterPredefinedPresenter.setClientName(it) }
    newsletterPredefinedPresenter.setContractId(
      intent.getIntExtra(
        "NEWSLETTERS_PREDEFINED_CONTRACT_ID",
        0
      )
    )
  }

  /**
   * Wires each fragment's callback as it attaches, so row clicks, edit-all clicks and saved
   * schedules reach this activity.
   */
  override fun onAttachFragment(fragment: Fragment) {
    when (fragment) {
      is NewsletterPredefinedScheduleListFragment -> fragment.setCallback(this)
      is NewsletterPredefinedScheduleDetailFragment -> fragment.setCallback(this)
    }
  }

  override fun loadPredefinedScheduleList(
    contractScheduleDetails: ArrayList<NewsletterContractScheduleDetailsDto>,
    clientName: String,
  ) {
    // commitAllowingStateLoss lets the replacement run even after the activity state was saved,
    // such as when a reply arrives in the background, but the change can be lost on restore. The
    // list is passed as a new ArrayList copy.
    supportFragmentManager.beginTransaction().replace(
      getContainerId(),
      NewsletterPredefinedScheduleListFragment.newInstance(ArrayList(contractScheduleDetails), clientName)
    ).commitAllowingStateLoss()
  }

  override fun loadPredefinedScheduleDetail(
    position: Int,
    contractScheduleDetails: NewsletterContractResultDto,
  ) {
    supportFragmentManager.beginTransaction().replace(
      getContainerId(),
      NewsletterPredefinedScheduleDetailFragment.newInstance(position, contractScheduleDetails)
    ).commitAllowingStateLoss()
  }

  override fun loadPredefinedScheduleListEdit(
    newsletterContractScheduleListDto: NewsletterContractResultDto,
  ) {
    // Reuses the detail fragment to edit all schedules at once, with -1 in place of a row
    // position.
    supportFragmentManager.beginTransaction().replace(
      getContainerId(),
      NewsletterPredefinedScheduleDetailFragment.newInstance(
        -1,
        newsletterContractScheduleListDto
      )
    ).commitAllowingStateLoss()
  }

  override fun getContainerId(): Int {
    return R.id.predefined_fragment_container
  }

  override fun onScheduleDetailClick(position: Int) {
    newsletterPredefinedPresenter.onScheduleDetailClick(position)
  }

  override fun onEditAllSchedulesClick() {
    newsletterPredefinedPresenter.onEditAllSchedulesClick()
  }

  override fun closePredefined() {
    finish()
  }

  override fun setScheduleUpdated(schedule: NewsletterContractResultDto) {
    newsletterPredefinedPresenter.setScheduleUpdated(schedule)
  }
}
