/*
 * Runs the screen that shows the worker's payrolls inside a collapsing app bar, with a filter
 * button and a help link. The injected presenter drives setup from onCreate and tells this
 * activity, as its View, what to show. When the payroll fragment attaches, it gets this activity
 * as its callback and hands back its own through setFragmentCallback. A result from the filter
 * screen is passed both to the fragment, to reload, and to the presenter, to keep as the current
 * filter.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.RandstadFilterButton
import renteto.randstad_candidates.databinding.ActivityProfilePayrollsDisplayBinding
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoContract.OnFragmentCallback
import renteto.randstad_candidates.features.profile.workerdata.payrolls.display.fragment.ProfilePayrollsDisplayInfoFragment
import renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity.ProfilePayrollsFilterContainerActivity
import renteto.randstad_candidates.features.webview.RandstadGenericWebViewActivity
import renteto.randstad_candidates.model.PayrollFilterBO

@AndroidEntryPoint
class ProfilePayrollsDisplayContainerActivity : Hilt_ProfilePayrollsDisplayContainerActivity(), ProfilePayrollsDisplayContainerContract.View,
  ProfilePayrollsDisplayContainerContract.OnActivityCallback {

  @Inject
  internal lateinit var presenter: ProfilePayrollsDisplayContainerContract.Presenter
  private lateinit var binding: ActivityProfilePayrollsDisplayBinding

  /**
   * Set by the fragment through setFragmentCallback. It must be set before a filter result
   * arrives, because the result handler calls it directly.
   */
  private lateinit var fragmentCallback: OnFragmentCallback

  private val fragmentManager = supportFragmentManager

  /**
   * Hands this activity to each ProfilePayrollsDisplayInfoFragment as it attaches; other fragments
   * are ignored.
   */
  private var onAttachListener = FragmentOnAttachListener { _, fragment ->
    when (fragment) {
      is ProfilePayrollsDisplayInfoFragment -> fragment.setActivityCallback(this)
      else -> {}
    }
  }

  /**
   * Registered while the activity is being constructed, because registerForActivityResult must be
   * called before the activity reaches STARTED.
   */
  private var filterPayrollsActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == RESULT_OK) {
        // Only an OK result is acted on; a cancelled filter screen leaves both the list and the
        // stored filter as they were.
        fragmentCallback.reloadPayrolls(result.data)
        presenter.setPayrollFilterBO(result.data)
      }
    }

  override fun getContainerId(): Int {
    return R.id.profile_payrolls_container_fragment
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfilePayrollsDisplayBinding.inflate(layoutInflater)
    // The listener is added before presenter.onCreate loads the fragment, so the first attach is
    // caught.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    // The content must be set before presenter.onCreate, which calls View methods that use the
    // binding.
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onStartToolbar() {
    val window = this.window
    // Makes the status bar opaque and paints it blue to match the toolbar.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = getColor(R.color.randstadBlue)
  }

  override fun bindActions() {
    // A click goes straight to the presenter, which opens the filter screen with the stored
    // filter.
    binding.profilePayrollsFilterButton.setOnClickListener { presenter.navigateToFilterPayrolls() }
  }

  override fun navigateBack() {
    this.finish()
  }

  override fun loadDisplayFragment(fragment: Fragment) {
    fragmentManager.beginTransaction().apply {
      // Replace, not add, so calling this again leaves one display fragment in the container.
      replace(getContainerId(), fragment, "PROFILE_FRAGMENT_PAYROLLS_DISPLAY")
      // Allows the commit even after the state is saved, at the cost of the transaction possibly
      // being lost on restore.
      commitAllowingStateLoss()
    }
  }

  override fun onStartOffsetChangedListener() {
    binding.profilePayrollsAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
        // Each non-null app bar state is passed to the collapsing toolbar with the PAYROLL type.
        state?.let {
          binding.profilePayrollsDisplayCollapsingToolbar.onAppBarStateChange(state, RandstadCollapsableSecondaryToolbarType.PAYROLL)
        }
      }
    })
  }

  override fun initializeListeners() {
    // The presenter receives the collapsed toolbar's back click and the filter button's click.
    binding.profilePayrollsDisplayCollapsedToolbar.setCallback(presenter)
    binding.profilePayrollsFilterButton.setCallback(presenter)
  }

  override fun setFilterButtonState(filterButtonTypes: RandstadFilterButton.FilterButtonTypes) {
    binding.profilePayrollsFilterButton.setFilterButtonState(filterButtonTypes)
  }

  override fun navigateToPayrollsFilter(payrollFilterBO: PayrollFilterBO?) {
    val intent = Intent(this, ProfilePayrollsFilterContainerActivity::class.java)
    // The stored filter is sent under the same extra key that presenter.setPayrollFilterBO reads
    // from the result, and may be null when no filter is set yet.
    intent.putExtra("PAYROLLS_FILTER_DOCUMENT_EXTRA", payrollFilterBO)
    filterPayrollsActivityLauncher.launch(intent)
  }

  override fun loadRandstadGenericWebview(url: String, title: String) {
    val intent = Intent(this, RandstadGenericWebViewActivity::class.java)
    intent.putExtras(Bundle().apply {
      putString("RANDSTAD_GENERIC_WEBVIEW_URL_EXTRA", url)
      putString("RANDSTAD_GENERIC_WEBVIEW_TITLE_EXTRA", title)
    })
    startActivity(intent)
  }

  /**
   * Click from the fragment, forwarded to the presenter, which opens the help web page.
   */
  override fun onUnderstandClick() {
    presenter.onUnderstandButtonClick()
  }

  override fun setFragmentCallback(fragmentCallback: OnFragmentCallback) {
    this.fragmentCallback = fragmentCallback
  }
}
