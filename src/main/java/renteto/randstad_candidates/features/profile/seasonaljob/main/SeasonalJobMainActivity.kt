/*
 * Shows the candidate's seasonal jobs: a pending list, titles, and three cards for the accepted,
 * rejected and expired counts. The presenter fills these through the View setters and decides
 * navigation. A card tap reaches the presenter as the card's text and may lead to the list screen.
 * A job tap leads to the detail screen. Timer and lifecycle keep the data fresh. After 15 minutes
 * on screen, or on any return after onStop, refreshActivity finishes this instance and relaunches
 * it, so presenter.onCreate loads everything again.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadofferscard.model.RandstadOffersCard
import renteto.randstad.components.randstadseasonaljobcard.adapter.SeasonalJobListAdapter
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityMainSeasonalJobDisplayBinding
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailActivity
import renteto.randstad_candidates.features.profile.seasonaljob.list.SeasonalJobListActivity
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class SeasonalJobMainActivity : Hilt_SeasonalJobMainActivity(), SeasonalJobMainContract.View, RandstadOffersCard.OnRandstadOffersCardListener,
  SeasonalJobListAdapter.OnItemSelectedListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  @Inject
  internal lateinit var presenter: SeasonalJobMainContract.Presenter

  lateinit var binding: ActivityMainSeasonalJobDisplayBinding

  /**
   * Created only in startTimer; each activity instance owns one, cancelled on stop, destroy or
   * navigation.
   */
  private lateinit var timer: Timer

  override fun getContainerId(): Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainSeasonalJobDisplayBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Runs before startTimer, so the timer exists only once the presenter has set up the screen.
    presenter.onCreate()
    // Starts a one-shot refresh countdown that is cancelled whenever this screen stops, opens the
    // list or the detail.
    startTimer()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Timer.cancel may be called repeatedly; calls after the first have no effect, so cancelling
    // here after onStop is harmless.
    timer.cancel()
  }

  override fun onStop() {
    super.onStop()
    // A stopped screen does not refresh itself; onRestart reloads it and starts a new timer.
    timer.cancel()
  }

  override fun onRestart() {
    super.onRestart()
    // Returning here rebuilds the screen as a new instance instead of resuming this one.
    refreshActivity()
  }

  override fun getExtras() {
    // Defaults to false when the screen is not opened from that push notification.
    presenter.setCancelledState(intent.getBooleanExtra("PUSH_NOTIFICATION_EXTRA_SEASONAL_JOB_CANCEL", false))
  }

  override fun onBackClick() {
    // Reports a cancelled result with an empty intent to whoever started this screen.
    setResult(RESULT_CANCELED, Intent())
    finish()
  }

  override fun bindActions() {
    binding.apply {
      profileSeasonalJobToolbar.startToolbar(this@SeasonalJobMainActivity)
      // Forwards each app bar state change to the collapsing toolbar, which adapts itself for the
      // SEASONAL_JOB type.
      profileSeasonalJobAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
          state?.let {
            profileSeasonalJobCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.SEASONAL_JOB)
          }
        }
      })
      // All three count cards share this activity as listener, so every tap ends in
      // onCardButtonClick.
      acceptedSeasonalCard.setCallback(this@SeasonalJobMainActivity)
      rejectedSeasonalCard.setCallback(this@SeasonalJobMainActivity)
      expiredSeasonalCard.setCallback(this@SeasonalJobMainActivity)
    }
  }

  override fun setPendingTitle(completeText: String, highlightText: String) {
    // completeText is shown with highlightText marked inside it.
    binding.pendingSeasonalTitle.setText(UtilsString.getColoredString(completeText, highlightText))
  }

  override fun setAllJobsTitle(completeText: String, highlightText: String) {
    binding.allSeasonalTitle.setText(UtilsString.getColoredString(completeText, highlightText))
  }

  override fun setAcceptedJobsValue(text: String) {
    binding.acceptedSeasonalCard.setValue(text)
  }

  override fun setRejectedJobsValue(text: String) {
    binding.rejectedSeasonalCard.setValue(text)
  }

  override fun setExpiredJobsValue(text: String) {
    binding.expiredSeasonalCard.setValue(text)
  }

  override fun setSubtitleVisibility(visible: Boolean) {
    // GONE also removes the subtitle's space from the layout, unlike INVISIBLE.
    binding.seasonalJobSubtitle.setVisibility(if (visible) View.VISIBLE else View.GONE)
  }

  override fun setPendingJobList(list: ArrayList<SeasonalJobDetailDto>) {
    binding.jobPendingList.initList(applicationContext, list, this)
  }

  override fun showSkeleton() {
    binding.apply {
      // Registers each area with its own skeleton layout: a single-card one for the pending list,
      // a list one for all jobs.
      addViewToSkeletonArray(jobPendingList, R.layout.skeleton_seasonal_job_card_view_single_list)
      addViewToSkeletonArray(allSeasonalJobsLayout, R.layout.skeleton_seasonal_job_card_view_list)
    }
  }

  override fun navigateToJobList(type: Int, filteredList: ArrayList<SeasonalJobDetailDto>) {

    val intent = Intent(this@SeasonalJobMainActivity.applicationContext, SeasonalJobListActivity::class.java)
    // These keys match the ones SeasonalJobListActivity.getExtras reads; renaming either side
    // breaks the hand-off.
    intent.putExtra("SEASONAL_JOB_TYPE", type)
    intent.putParcelableArrayListExtra("SEASONAL_JOB_LIST", filteredList)
    // Stops the pending refresh so it cannot fire while the other screen is on top.
    timer.cancel()
    startActivity(intent)
  }

  override fun navigateBack() {
    setResult(RESULT_CANCELED, Intent())
    finish()
  }

  override fun navigateToDetail(item: SeasonalJobDetailDto) {
    val intent = Intent(this@SeasonalJobMainActivity.applicationContext, SeasonalJobDetailActivity::class.java)
    intent.putExtra("SEASONAL_JOB_DETAIL", item)
    timer.cancel()
    startActivity(intent)
  }

  override fun onItemDetailClick(item: SeasonalJobDetailDto) {
    presenter.onJobDetailClick(item)
  }

  override fun onCardButtonClick(text: String) {
    // The card's text is all the presenter gets to tell the cards apart.
    presenter.onInfoCardClick(text)
  }

  private fun startTimer() {
    timer = Timer()
    timer.schedule(
      object : TimerTask() {
        override fun run() {
          // Runs on the Timer's own background thread, so the refresh is posted to the main thread.
          runOnUiThread { refreshActivity() }
        }
      },
      15 * 60 * 1000 // 15 minutes
    )
  }

  private fun refreshActivity() {
    // Relaunches with the original intent, without the cancel flag this screen has already handled.
    finish()
    // getIntent returns this same Intent object, so removing the extra changes what the relaunched
    // instance reads.
    intent.removeExtra("PUSH_NOTIFICATION_EXTRA_SEASONAL_JOB_CANCEL")
    startActivity(intent)
  }
}
