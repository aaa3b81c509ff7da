/*
 * Shows the candidature summary list, an active-job-search card and a collapsing toolbar, acting
 * as the passive view of MainOffersContract. The lifecycle steps onCreateView, onStart and
 * onResume are forwarded to the injected presenter, which calls back into the view methods to fill
 * the list, toggle the card and skeleton, and navigate. Tapping the card starts a permission check
 * through PermissionsUtil and the registered launcher, and a grant leads the presenter to download
 * the certificate that showCertificate opens. Login navigation and bar styling go through the
 * host's OnMainComns callback and are skipped while none is set.
 */
package renteto.randstad_candidates.features.offers.main.offers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadofferscard.adapter.OffersListAdapter
import renteto.randstad.components.randstadofferscard.model.RandstadOffersItem
import renteto.randstad_candidates.databinding.FragmentMainOffersBinding
import renteto.randstad_candidates.features.offers.main.offers.youroffers.YourOffersActivity
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex

class MainCandidatureFragment : Hilt_MainCandidatureFragment(),
    MainOffersContract.View, OffersListAdapter.SelectCandidatureItemListener {

  /**
   * Set in onCreateView; any view method that runs before then throws because the property is
   * still uninitialised.
   */
  private lateinit var binding: FragmentMainOffersBinding
  @Inject
  internal lateinit var permissionsUtil: PermissionsUtil
  /**
   * Stays null until the host calls setOnMainComns, and while it is null navigateToLogin and
   * onStartTapBar do nothing.
   */
  private var callback: OnMainComns? = null

  // Hands the permission request results over to PermissionsUtil
  private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    // The result maps each requested permission to whether it was granted. The launcher is
    // registered as a field initialiser so that registration happens before the fragment starts,
    // which the Activity Result API requires.
    permissionsUtil.requestPermission(it)
  }

  @Inject
  internal lateinit var presenter: MainOffersContract.Presenter

  override fun initOffersList(offersList: MutableList<RandstadOffersItem>) {
    // Passing this as the listener routes row taps to onSelectItem.
    binding.offersList.initList(requireContext(), offersList.toTypedArray(), this)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentMainOffersBinding.inflate(inflater, container, false)
    // Runs after binding is assigned, so the presenter's first calls can already reach the views.
    presenter.onCreate()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // The presenter reloads the list on every resume, not only on the first one.
    presenter.onResume()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun bindActions() {
    // The click only notifies the presenter; the permission request and the download start from
    // there.
    binding.offersActiveJobSearchCard.root.setOnClickListener {
      presenter.offersActiveJobSearch()
    }
  }

  fun setOnMainComns(callback: OnMainComns) {
    this.callback = callback
  }

  override fun askForPermissions(storagePermissions: Array<String>) {
    // Hands over the launcher for the request, and one lambda for each outcome: granted, denied
    // and rationale.
    permissionsUtil.checkPermissions(
        storagePermissions,
        launcher,
        { this.onGrantedPermission()},
        { this.onDeniedPermission()},
        { this.onRationalePermission()})
  }

  private fun onGrantedPermission() {
      // After a grant the presenter downloads the file, which comes back through showCertificate
      // or an error dialog.
      presenter.downloadActiveJobSearchCertificate()
  }

  private fun onDeniedPermission() {
  }

  private fun onRationalePermission() {
      // requireView throws if the fragment's view no longer exists when this runs.
      Snackbar.make(requireView(),
          this.getString(R.string.profile_documents_permission_snack_bar_text),
          Snackbar.LENGTH_LONG).show()
  }

  override fun onStartOffsetChangedListener() {
      // Each app bar state change is passed to the collapsing toolbar together with the OFFERS
      // style.
      binding.offersAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
          override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
            state?.let { binding.offersCollapsingToolbar.onAppBarStateChange(
                it, RandstadCollapsableToolbarType.OFFERS) }
          }
      })
  }

  override fun showCertificate(pdfIntent: Intent) {
      startActivity(pdfIntent)
  }

  override fun onStartTapBar() {
      // setNavigationBackground(false, false) is called only when both a callback and a context
      // are present.
      callback?.let {
          context?.let { _context ->
              it.setNavigationBackground(false, false)
          }
      }
  }

  override fun showSkeleton() {
      // The presenter later calls hideSkeleton once the list has been built or a load has failed.
      addViewToSkeletonArray(binding.offersList, R.layout.skeleton_main_offers_list)
  }

  override fun showActiveJobSearchCard(show: Boolean) {
      // GONE, not INVISIBLE, so the hidden card takes no space in the layout.
      binding.offersActiveJobSearchCard.root.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun navigateToLogin() {
      callback?.let {
          // OFFERS is passed both as the menu index and as the view pager index.
          it.navigateToStartSession(
              NavigationMainHomeMenuIndex.OFFERS, NavigationMainHomeMenuIndex.OFFERS
          )
      }
  }

  override fun onSelectItem(position: Int) {
      // The position goes through unchanged; the presenter decides between navigating and asking
      // the user to log in.
      presenter.onOffersItemSelected(position)
  }

  override fun navigateToYourOffersActivity(position: Int) {
      // The tapped row position travels to YourOffersActivity as the OFFERS_TYPE_SCREEN int extra.
      val yourOffersActivityIntent = Intent(
          context,
          YourOffersActivity::class.java
      ).apply { putExtra("OFFERS_TYPE_SCREEN", position) }
      startActivity(yourOffersActivityIntent)
  }

  /**
   * Implemented by the host that registers itself through setOnMainComns.
   */
  interface OnMainComns {
    fun navigateToStartSession(menuIndex: NavigationMainHomeMenuIndex, viewPagerIndex: NavigationMainHomeMenuIndex)
    fun setNavigationBackground(isHome: Boolean, isOfferDetail: Boolean)
  }
}
