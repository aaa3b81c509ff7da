/*
 * Hosts the active process list as a Hilt-injected fragment that serves as the view of a
 * presenter. onCreateView, onStart and onResume are forwarded to the presenter. Through the View
 * contract, the presenter calls back here to build the adapter, switch to the empty state, show
 * the skeleton and navigate. Adapter events arrive through OnSelectedOfferListener and go straight
 * to the presenter, so no list logic runs here.
 */
package renteto.randstad_candidates.features.offers.main.offers.activeprocess

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad.components.randstadempty.RandstadEmpty
import renteto.randstad_candidates.databinding.FragmentProcessTrackingBinding
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailActivity
import renteto.randstad_candidates.features.offers.main.activity.MainActivity
import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

@AndroidEntryPoint
class ActiveProcessFragment : Hilt_ActiveProcessFragment(), ActiveProcesssContract.View, ActiveProcessAdapter.OnSelectedOfferListener, RandstadEmpty.OnRandstadEmptyLinkListener {

  /**
   * Hilt injects this when the fragment attaches, so it is ready before onCreateView calls
   * onCreate.
   */
  @Inject
  internal lateinit var presenter: ActiveProcesssContract.Presenter

  private lateinit var recyclerManager: LinearLayoutManager

  private lateinit var adapter: ActiveProcessAdapter

  private lateinit var binding: FragmentProcessTrackingBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Assigned before presenter.onCreate, since every view method the presenter can call from
    // there uses binding.
    binding = FragmentProcessTrackingBinding.inflate(inflater, container, false)
    presenter.onCreate()

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun startNestedScroll() {
     // Each scroll change passes only the computed scroll state on to the presenter.
     binding.processTrackingScrollView.setOnScrollChangeListener(object : NestedScrollScrollChangeListener() {
      override fun onScrollChanged(nestedScrollView: NestedScrollView, scrollState: NestedScrollScrollChangeListener.ScrollState) {
        presenter.onNestedScrollChanged(scrollState)
      }
    })
  }

  override fun setActiveProcessToAdapter(listOffers: List<ActiveProcessDto>) {
    // Each call creates a new adapter and a new layout manager, replacing whatever list was shown
    // before. The adapter copies listOffers when it is constructed.
    adapter = ActiveProcessAdapter(listOffers, this)

    recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.processTrackingRecycler.run{
      layoutManager = recyclerManager
      // The qualified this is needed because, inside run, a bare adapter names the RecyclerView's
      // own property.
      adapter = this@ActiveProcessFragment.adapter
    }
  }

  override fun bindActions() {
    binding.processTrackingEmptyState.setCallback(this)
  }

  override fun setNoActiveProcessVisibility(noActiveProcess: Boolean) {
    // Exactly one of the list and the empty state is visible at any time.
    binding.processTrackingRecycler.visibility = if(noActiveProcess)View.GONE else View.VISIBLE
    binding.processTrackingEmptyState.visibility = if(noActiveProcess)View.VISIBLE else View.GONE
  }

  override fun onBindAdapter(activeProcessAdapter: ActiveProcessAdapter) {
    // Called from the adapter's onCreateViewHolder, so the presenter receives the adapter only
    // once rows start being created, and possibly several times.
    presenter.initAdapter(activeProcessAdapter)
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(binding.processTrackingRecycler, R.layout.skeleton_card_view_list)
  }

  override fun onRowClick(activeProcessDto: ActiveProcessDto) {
    presenter.onActiveProcessClick(activeProcessDto)
  }

  override fun navigateToOfferDetail(activeProcessDto: ActiveProcessDto) {
    startActivity(
      Intent(activity, OfferDetailActivity::class.java).apply {
        // The detail screen receives an OfferDto built from the process, plus the process id under
        // its own key.
        putExtra("OFFER_DTO_EXTRA", OfferDto(activeProcessDto))
        putExtra("offerId", activeProcessDto.id)
      }
    )
  }

  override fun onCornerIconClick(activeProcessDto: ActiveProcessDto) {
    presenter.deleteActiveProcess(activeProcessDto)
  }

  override fun onSubtitleLinkClick() {
    startActivity(
      Intent(activity, MainActivity::class.java).apply {
        // Opens MainActivity with a navigation extra and then finishes the host activity. The
        // finish call is skipped when the fragment has no activity.
        putExtra("MAIN_HOME_NAVIGATE_TO", "1")
      }
    )
    activity?.finish()
  }
}
