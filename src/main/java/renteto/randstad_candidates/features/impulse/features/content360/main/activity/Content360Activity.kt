/*
 * Hosts the content list screen. It sets up the secondary toolbar and the collapsing app bar, then
 * places the list fragment into its container, in the order the presenter chooses. The list
 * fragment reports user actions through OnActivityCallback, which is attached whenever that
 * fragment attaches. A selected post goes to the presenter. The presenter builds the detail Intent
 * and returns it through navigateToDetail(intent) to be started.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityContent360Binding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.MainContent360Fragment
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto
import renteto.randstad_candidates.ui.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad_candidates.ui.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar

@AndroidEntryPoint
class Content360Activity : Hilt_Content360Activity(),
  RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener,
  Content360Contract.OnActivityCallback,
  Content360Contract.View {

  @Inject
  internal lateinit var presenter: Content360Contract.Presenter

  lateinit var binding: ActivityContent360Binding

  private val fragmentManager: FragmentManager = supportFragmentManager

  /**
   * This runs on every attach, including fragments that are restored after the activity is
   * re-created, so each instance gets the callback.
   */
  private var onAttachListener = object : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
      if (fragment is MainContent360Fragment) {
        fragment.setActivityCallback(this@Content360Activity)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityContent360Binding.inflate(layoutInflater)
    // The listener is registered before presenter.onCreate adds the fragment, so that first attach
    // is observed.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    setContentView(binding.root)

    // The bottom padding is set to the navigation bar height so content is not drawn beneath it.
    // The inset is returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      insets
    }

    presenter.onCreate()
  }

  override fun bindActions() {
    binding.content360Toolbar.apply {
      startToolbar(this@Content360Activity)
    }
  }

  override fun onStartOffsetChangedListener() {
    binding.content360AppBarLayout.addOnOffsetChangedListener(object :
      ComponentAppBarStateChangeListener() {
      // A null state is ignored, so the collapsing toolbar keeps its last appearance.
      override fun onStateChanged(appBarLayout: AppBarLayout?, state: ComponentAppBarStateChangeListener.State?) {
        if (state != null) {
          binding.content360CollapsingToolbar.onAppBarStateChange(
            state,
            RandstadCollapsableSecondaryToolbarType.CONTENT_360
          )
        }
      }
    })
  }

  override fun initializeUI() {
    fragmentManager.apply {
      val fragment = MainContent360Fragment()
      beginTransaction().apply {
        // replace swaps out any fragment already in the container, so calling this again leaves a
        // single list fragment.
        replace(
          getContainerId(),
          fragment,
          "PROFILE_FRAGMENT_PERSONAL_DATA"
        )
        // This commit does not throw if the activity state has already been saved, but the change
        // may be lost on restore.
        commitAllowingStateLoss()
      }
    }
  }

  override fun getContainerId(): Int = R.id.content_360_container_fragment

  override fun navigateToDetail(intent: Intent) {
    startActivity(intent)
  }

  /**
   * Back presses from the toolbar follow the same path as the system back action.
   */
  override fun onBackClick() {
    onBackPressed()
  }

  /**
   * The callback from the list fragment goes to the presenter, which calls back into
   * navigateToDetail(intent) above.
   */
  override fun navigateToDetail(post: WordpressPostResultDto) {
    presenter.onNavigateToDetailClick(post)
  }

  override fun finishAct() {
    finish()
  }
}
