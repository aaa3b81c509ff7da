/*
 * Hosts the profile settings screen: the activity inflates its layout, then hands control to an
 * injected presenter whose start call drives the View methods here to wire the toolbar, read the
 * intent extra, style the status bar, attach the app bar offset listener and finally place the
 * main settings fragment. A fragment attach listener gives that fragment this activity as its
 * callback, so a finished logout there comes back here and routes to the main activity. Toolbar
 * back clicks go to the presenter, which calls onBack to finish.
 */
package renteto.randstad_candidates.features.settings.main.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.google.android.material.appbar.AppBarLayout
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileSettingsContainerBinding
import renteto.randstad_candidates.features.settings.main.fragment.ProfileSettingsMainFragment
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.routers.MainRouting

class ProfileSettingsContainerActivity : Hilt_ProfileSettingsContainerActivity(), ProfileSettingsContainerContract.View,
  ProfileSettingsContainerContract.OnActivityCallback, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  lateinit var binding: ActivityProfileSettingsContainerBinding

  @Inject
  internal lateinit var presenter: ProfileSettingsContainerContract.Presenter

  private var candidateRequestDto: CandidateBaseDto? = null

  private val fragmentManager: FragmentManager = supportFragmentManager

  /**
   * Runs for every fragment attached through this manager, including one restored after
   * recreation; only the main settings fragment receives this activity as its logout callback.
   */
  private var onAttachListener = FragmentOnAttachListener { _, fragment ->
    if (fragment is ProfileSettingsMainFragment) {
      fragment.setActivityCallback(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileSettingsContainerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Registered before presenter.onStart, because that call ends by adding the main fragment and
    // its attach must already be observed.
    fragmentManager.addFragmentOnAttachListener(onAttachListener)
    presenter.onStart()
  }

  override fun getContainerId() = R.id.profile_settings_container_fragment

  override fun getExtras() {
    // Left null when the extra is missing; when present, the extra is read a second time to store
    // it.
    if (intent.getParcelableExtra<CandidateBaseDto>("PROFILE_EDIT_CANDIDATE_KEY") != null) {
      candidateRequestDto = intent.getParcelableExtra("PROFILE_EDIT_CANDIDATE_KEY")
    }
  }

  override fun onStartToolbar() {
    window.run {
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      statusBarColor = getColor(R.color.randstadNavy)
    }
  }

  override fun onBack() {
    finish()
  }

  override fun loadMainFragment() {
    val fragment = ProfileSettingsMainFragment()
    // Replacing rather than adding means a repeated call swaps in a fresh fragment;
    // commitAllowingStateLoss avoids an exception if state was already saved.
    fragmentManager.beginTransaction().replace(containerId, fragment, "PROFILE_FRAGMENT_SETTINGS_MAIN").commitAllowingStateLoss()
  }

  override fun bindActions() {
    // The presenter, not this activity, is the toolbar listener, so toolbar back clicks reach
    // presenter.onBackClick and then onBack.
    binding.profileSettingsToolbar.setCallback(presenter)
  }

  override fun onStartOffsetChangedListener() {
    binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
        state?.also {
          binding.profileSettingsCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.SETTINGS)
        }
      }
    })
  }

  override fun onBackClick() {
    onBackPressed()
  }

  override fun onLogoutSuccess() {
    MainRouting.routingToMainActivity(baseContext, "OfferSearchFragment")
  }

}
