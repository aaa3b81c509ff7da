/*
 * Screen for a candidate's professional data, built on a presenter-driven MVP flow. onCreate
 * inflates the layout and then hands control to the presenter. The presenter calls back in turn to
 * wire the toolbar, colour the status bar and attach the app-bar offset listener, and then loads
 * the candidate. When the load succeeds, initializeUI places MainProfileProfessionalDataFragment
 * in the container and passes it the candidate as an argument.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfileCareerGoalsBinding
import renteto.randstad_candidates.features.profile.careergoals.display.fragment.MainProfileProfessionalDataFragment
import renteto.randstad_candidates.model.candidate.CandidateBaseDto

@AndroidEntryPoint
class ProfileProfessionalDataActivity : Hilt_ProfileProfessionalDataActivity(), ProfileProfessionalDataContract.View, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  @Inject
  internal lateinit var presenter: ProfileProfessionalDataContract.Presenter

  private val fragmentManager: FragmentManager = supportFragmentManager

  lateinit var binding: ActivityProfileCareerGoalsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding has to be assigned before presenter.onStart, because that call immediately reaches
    // bindActions and onStartOffsetChangedListener, and both touch binding.
    binding = ActivityProfileCareerGoalsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter.onStart()
  }

  override fun initializeUI(candidateBaseDto: CandidateBaseDto) {
    val transaction = fragmentManager.beginTransaction()
    val fragment: Fragment = MainProfileProfessionalDataFragment()
    val intentExtras = Bundle()
    // The fragment reads the candidate under this key, so the key must match what
    // MainProfileProfessionalDataFragment expects.
    intentExtras.putParcelable("PROFILE_EDIT_CANDIDATE_KEY", candidateBaseDto)
    fragment.arguments = intentExtras
    transaction.replace(containerId, fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
    // Unlike commit, this does not throw if the candidate arrives after the activity state has
    // been saved; in that case the transaction may be lost.
    transaction.commitAllowingStateLoss()
  }

  override fun bindActions() {
    binding.profileCareerGoalsToolbar.setCallback(this)
  }

  override fun getContainerId(): Int = R.id.profile_professional_data_container_fragment

  override fun onStartOffsetChangedListener() {
    binding.profileAppBarLayout.addOnOffsetChangedListener(
      object: ComponentAppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
          // Passes every expand or collapse state change to the collapsing toolbar and tags it
          // with the PROFESSIONAL_DATA style.
          state?.let { binding.profileCareerGoalsCollapsingToolbar.onAppBarStateChange(it, RandstadCollapsableSecondaryToolbarType.PROFESSIONAL_DATA) }
        }
      })
  }

  /**
   * Reached both from the toolbar back button and from the presenter when the user picks EXIT in a
   * dialog.
   */
  override fun onBackClick() {
    onBackPressed()
  }

}
