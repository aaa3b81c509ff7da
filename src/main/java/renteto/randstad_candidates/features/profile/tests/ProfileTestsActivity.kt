/*
 * Hosts the profile tests screen, where two cards show the pending and finished test counts and
 * each card opens its own list screen. The injected presenter drives it. onCreate inflates the
 * layout and calls presenter.onCreate, which calls back into getExtras, initializeToolbar and
 * initializeListeners. onResume asks the presenter to show a skeleton and load the counts, which
 * come back through setPendingTestCount and setFinishedTestCount.
 */
package renteto.randstad_candidates.features.profile.tests

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityProfileTestsBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.profile.cv.main.CvMainComposeActivity
import renteto.randstad_candidates.features.profile.tests.finished.ProfileFinishedTestsActivity
import renteto.randstad_candidates.features.profile.tests.pending.ProfilePendingTestsActivity
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper

@AndroidEntryPoint
class ProfileTestsActivity :
    Hilt_ProfileTestsActivity(),
    ProfileTestsContract.View,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  lateinit var binding: ActivityProfileTestsBinding

  @Inject
  internal lateinit var presenter: ProfileTestsContract.Presenter

  /**
   * When the pending list screen returns RESULT_OK, presenter setup runs again; any other result
   * code is ignored. The counts are reloaded separately, because onResume runs on return.
   */
  private val pendingTestsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        presenter.onCreate()
      }
    }

  /**
   * Same handling as the pending launcher, for the finished list screen.
   */
  private val finishedTestsLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == RESULT_OK) {
        presenter.onCreate()
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileTestsBinding.inflate(layoutInflater)

    // Pads the root's bottom by the navigation bar height so the cards are not drawn under it, and
    // keeps the other paddings as they are.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      // The insets are returned unconsumed, so child views still receive them.
      insets
    }

    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getContainerId(): Int = 0

  /**
   * No extras are read from the launching intent.
   */
  override fun getExtras() {}

  @Suppress("DEPRECATION")
  override fun initializeListeners() = with(binding) {
    profileTestsPendingCardViewLink.setOnClickListener {
      pendingTestsLauncher.launch(
        Intent(this@ProfileTestsActivity, ProfilePendingTestsActivity::class.java)
      )
    }

    profileTestsFinishedCardViewLink.setOnClickListener {
      finishedTestsLauncher.launch(
        Intent(this@ProfileTestsActivity, ProfileFinishedTestsActivity::class.java)
      )
    }
  }

  override fun setPendingTestCount(count: Int) {
    binding.profileTestsPendingCardViewNumber.text = count.toString()
  }

  override fun setFinishedTestCount(count: Int) {
    binding.profileTestsFinishedCardViewNumber.text = count.toString()
  }

  /**
   * Finishing removes this screen, so going back from the CV screen does not return here.
   */
  override fun navigateToCvMain() {
    startActivity(Intent(this, CvMainComposeActivity::class.java))
    finish()
  }

  override fun showRateDialog() {
    InAppReviewHelper.requestReviewInfo(this, this)
  }

  override fun initializeToolbar() {
    with(binding) {
      profileTestsToolbar.setCallback(this@ProfileTestsActivity)

      // Null states are dropped; every other collapse state goes to the collapsing toolbar with
      // the TESTS layout type.
      profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
          state?.let {
            profileTestsCollapsingToolbar.onAppBarStateChange(
              it, RandstadCollapsableSecondaryToolbarType.TESTS
            )
          }
        }
      })
    }
  }

  /**
   * The toolbar back arrow acts like the system back action, which is also what the presenter
   * calls for BACK dialog actions.
   */
  override fun onBackClick() {
    onBackPressed()
  }

  /**
   * Puts the short-card skeleton over the card container while the counts load. The presenter
   * calls hideSkeleton once the counts or an error arrive.
   */
  override fun showSkeleton() {
    addViewToSkeletonArray(
      binding.profileTestActivityCardViewContainer,
      R.layout.skeleton_short_card_view_list)
  }
}
