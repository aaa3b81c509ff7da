/*
 * Hosts the created-alerts list and serves as the View for the presenter that Hilt injects. The
 * presenter is called on resume and decides what to show, then calls back through the View
 * methods. Row binds, delete taps and the empty-state link are forwarded to the presenter. Opening
 * the filters screen goes through a result launcher, and an OK result sends an alert-created
 * analytics event.
 */
package renteto.randstad_candidates.features.offers.main.offers.createdalerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadempty.RandstadEmpty
import renteto.randstad_candidates.databinding.FragmentCreatedAlertsBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesActivity
import renteto.randstad_candidates.features.offers.main.activity.MainActivity
import renteto.randstad_candidates.model.AlertElementBO

@AndroidEntryPoint
class CreatedAlertsFragment :
  CreatedAlertsContract.View,
  Hilt_CreatedAlertsFragment(),
  CreatedAlertsAdapter.OnSelectedAlertListener, RandstadEmpty.OnRandstadEmptyLinkListener {

  @Inject
  internal lateinit var presenter: CreatedAlertsContract.Presenter

  private lateinit var binding: FragmentCreatedAlertsBinding
  private lateinit var adapter: CreatedAlertsAdapter
  private lateinit var recyclerManager: LinearLayoutManager

  private var alertList: List<AlertElementBO> = ArrayList()

  /**
   * Registered in a field initializer so it exists before the fragment starts, as the Activity
   * Result API requires; only RESULT_OK triggers the analytics event.
   */
  private var filterTypesActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      this.presenter.sendAlertCreatedAnalyticEvent()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    this.binding = FragmentCreatedAlertsBinding.inflate(inflater, container!!, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // The presenter is called on every resume, not only the first time the fragment is shown.
    this.presenter.onResume()
  }

  override fun setAlertsToAdapter(alertList: List<AlertElementBO>) {
    this.alertList = alertList

    // Each call builds a fresh adapter and layout manager around the new list rather than updating
    // the previous adapter.
    this.adapter = CreatedAlertsAdapter(this.alertList, this, presenter)
    this.recyclerManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    this.binding.createdAlertsRecycler.layoutManager = this.recyclerManager
    this.binding.createdAlertsRecycler.adapter = this.adapter
  }

  override fun bindActions() {
    this.binding.createdAlertsEmptyState.setCallback(this)
  }

  /**
   * Passing true shows the empty state and hides the list; passing false does the opposite.
   */
  override fun setNoAlertsEmptyVisibility(visibility: Boolean) {
    this.binding.createdAlertsRecycler.visibility =
      if (visibility) View.GONE else View.VISIBLE
    this.binding.createdAlertsEmptyState.visibility =
      if (visibility) View.VISIBLE else View.GONE
  }

  override fun onBindAdapter(createdAlertsAdapter: CreatedAlertsAdapter) {
    // The adapter calls this on every row bind, so the presenter receives the current adapter each
    // time.
    this.presenter.initAdapter(createdAlertsAdapter)
  }

  override fun showSkeleton() {
    addViewToSkeletonArray(
      binding.createdAlertsRecycler, R.layout.skeleton_card_view_list
    )
  }

  override fun onDeleteClick(alertElementBO: AlertElementBO) {
    this.presenter.showDeleteConfirmDialog(alertElementBO)
  }

  override fun navigateToOfferSearchList() {
    val intent = Intent(activity, MainActivity::class.java)
    // Passes a string extra to MainActivity; the skeleton is hidden only after the activity has
    // been started.
    intent.putExtra("MAIN_HOME_NAVIGATE_TO", "1")
    startActivity(intent)
    hideSkeleton()
  }

  override fun navigateToFilters() {
    val intent = Intent(activity, FilterTypesActivity::class.java)
    this.filterTypesActivityLauncher.launch(intent)
  }

  override fun onSubtitleLinkClick() {
    // The empty state's link starts the same create-alert flow as the create card.
    this.presenter.createNewAlert()
  }
}
