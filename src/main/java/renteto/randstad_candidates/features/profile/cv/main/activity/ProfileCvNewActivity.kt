/*
 * Hosts the CV profile screen. onCreate inflates the layout binding, sets it as content and then
 * starts the injected presenter, which calls back into bindActions, onStartOffsetChangedListener
 * and initializeUI on this activity. Because every one of those callbacks uses binding, the
 * inflation must come first. initializeUI places a new MainProfileCvFragment in the container
 * given by getContainerId, and toolbar back taps reach onBackClick.
 */
package renteto.randstad_candidates.features.profile.cv.main.activity

import android.os.Bundle

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCvBinding
import renteto.randstad_candidates.features.profile.cv.main.fragment.MainProfileCvFragment
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

@AndroidEntryPoint
class ProfileCvNewActivity : Hilt_ProfileCvNewActivity(), ProfileCvNewContract.View, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  lateinit var binding: ActivityProfileCvBinding

  @Inject
  internal lateinit var presenter: ProfileCvNewContract.Presenter

  private val fragmentManager = supportFragmentManager

  @Inject
  lateinit var candidateInfoManager: CandidateInfoManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileCvBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Must follow setContentView, because the presenter immediately calls methods that read
    // binding.
    presenter.onStart()
  }

  override fun initializeUI() {
    val profileFragment = MainProfileCvFragment()
    val transaction = fragmentManager.beginTransaction()
    transaction.replace(getContainerId(), profileFragment, "PROFILE_FRAGMENT_CV")
    // Allowing state loss lets the commit go through even after the activity state has been saved,
    // though the change may then be lost on restore.
    transaction.commitAllowingStateLoss()
  }

  override fun bindActions() {
    binding.profileCvToolbar.setCallback(this)
  }

  override fun onBackClick() {
    onBackPressed()
  }

  override fun getContainerId(): Int = R.id.profile_cv_container_fragment

  override fun onStartOffsetChangedListener() {
    binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
        state?.let {
          // Passes each reported app bar state to the collapsing toolbar, tagged with the CV
          // toolbar type.
          binding.profileCvCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.CV)
        }
      }
    })
  }

}
