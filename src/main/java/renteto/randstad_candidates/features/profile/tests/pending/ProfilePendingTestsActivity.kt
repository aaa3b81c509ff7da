/*
 * Shows the candidate's pending tests in a list and hands all decisions to the injected presenter.
 * Lifecycle calls are forwarded to the presenter, which calls back into this activity to read the
 * launch flags, attach the adapter, wire the toolbar and switch between list and empty views.
 * Tapping a test opens the web view through a result launcher. When that screen returns OK, the
 * launch flags are removed and the presenter setup runs again, so the following onResume reloads
 * the list instead of creating another test.
 */
package renteto.randstad_candidates.features.profile.tests.pending

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityProfilePendingTestsBinding
import renteto.randstad_candidates.features.adnwebview.activity.AdnWebViewActivity
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.tests.TestListAdapter
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

@AndroidEntryPoint
class ProfilePendingTestsActivity : Hilt_ProfilePendingTestsActivity(), ProfilePendingTestsContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  /**
   * Injected by Hilt during super.onCreate, so it cannot be used before that call.
   */
  @Inject
  internal lateinit var presenter: ProfilePendingTestsContract.Presenter

  lateinit var binding: ActivityProfilePendingTestsBinding

  /**
   * Registered as a field initializer because result launchers must be registered before the
   * activity reaches STARTED.
   */
  private val pendingTestsLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK) {
      // Re-running onCreate re-reads the intent extras, so the create flags passed at launch are
      // cleared first and the onResume that follows does not generate that test again.
      intent.removeExtra("CREATE_ENGLISH_TEST_EXTRA")
      intent.removeExtra("CREATE_DIGITAL_COMPETENCIES_TEST_EXTRA")
      presenter.onCreate()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must stay first: the presenter is injected here, and it is used further down.
    super.onCreate(savedInstanceState)
    binding = ActivityProfilePendingTestsBinding.inflate(layoutInflater)
    // Pads the bottom by the navigation bar height so the last rows are not drawn under it, and
    // returns the insets so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      insets
    }
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * A missing extra reads as false, so a plain launch only lists the pending tests.
   */
  override fun getExtras() {
    presenter.setCreateEnglishTestExtra(
      intent.getBooleanExtra("CREATE_ENGLISH_TEST_EXTRA", false)
    )
    presenter.setCreateCompetencyTestExtra(
      intent.getBooleanExtra("CREATE_DIGITAL_COMPETENCIES_TEST_EXTRA", false)
    )
  }

  override fun initializeListeners() {
    binding.profilePendingTestsCollapsedToolbarLayout.setCallback(this)
  }

  override fun onStartRecycler(testListAdapter: TestListAdapter) {
    binding.profilePendingTestsRecycler.layoutManager = LinearLayoutManager(this)
    binding.profilePendingTestsRecycler.adapter = testListAdapter
  }

  override fun showSkeleton() {
    // Covers the recycler with skeleton cards until the presenter calls hideSkeleton after a load
    // result.
    addViewToSkeletonArray(binding.profilePendingTestsRecycler, R.layout.skeleton_card_view_list)
  }

  override fun setListVisibility(hasTests: Boolean) {
    // Receives the same flag as setEmptyVisibility with the opposite effect: true shows the list
    // and hides the empty view, false does the reverse.
    binding.profilePendingTestsRecycler.visibility =
      if (hasTests) View.VISIBLE else View.GONE
  }

  override fun setEmptyVisibility(hasTests: Boolean) {
    binding.profilePendingTestsEmpty.visibility =
      if (hasTests) View.GONE else View.VISIBLE
  }

  override fun getContainerId(): Int {
    return 0
  }

  override
  /**
   * Launched through pendingTestsLauncher rather than startActivity so that a RESULT_OK return
   * reloads the list.
   */
  fun navigateToPendingTest(url: String, testName: String) {
    Intent(this, AdnWebViewActivity::class.java).also {
      it.putExtra("ADN_URL", url)
      it.putExtra("ADN_TEST_TITLE", testName)
      pendingTestsLauncher.launch(it)
    }
  }
}
