/*
 * Hosts the personal-data profile screen. onCreate inflates the view binding and hands control to
 * the injected presenter, which calls back into bindActions, onStartOffsetChangedListener and
 * initializeUI. initializeUI places MainProfilePersonalDataFragment in the container that
 * getContainerId returns. The app bar listener passes each collapse state on to the collapsing
 * toolbar. The binding is shared by all these callbacks, so it must exist before presenter.onStart
 * runs.
 */
package renteto.randstad_candidates.features.profile.personaldata.display.activity

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.enums.RandstadCollapsableSecondaryToolbarType
import renteto.randstad.components.listeners.ComponentAppBarStateChangeListener
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.databinding.ActivityProfilePersonalDataBinding
import renteto.randstad_candidates.features.base.RandstadBaseActivity
import renteto.randstad_candidates.features.profile.personaldata.display.fragment.MainProfilePersonalDataFragment

@AndroidEntryPoint
class ProfilePersonalDataActivity :
  ProfilePersonalDataContract.View,
  Hilt_ProfilePersonalDataActivity(),
  RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

  /**
   * Assigned in onCreate; every view callback reads it, so none of them may run before onCreate.
   */
  lateinit var binding: ActivityProfilePersonalDataBinding

  @Inject
  internal lateinit var presenter: ProfilePersonalDataContract.Presenter

  /**
   * Used only by initializeUI to put the profile fragment in place.
   */
  private val fragmentManager: FragmentManager = this.supportFragmentManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfilePersonalDataBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Must follow setContentView, because the presenter's callbacks reach into binding views.
    presenter.onStart()
  }

  override fun initializeUI() {
    val fragment = MainProfilePersonalDataFragment()
    val transaction = fragmentManager.beginTransaction()
    // replace rather than add, so any fragment already in the container is removed and only this
    // one remains under the tag.
    transaction.replace(getContainerId(), fragment, "PROFILE_FRAGMENT_PERSONAL_DATA")
    // Does not throw if the activity's state was already saved; the transaction can then be lost
    // on restore.
    transaction.commitAllowingStateLoss()
  }

  override fun bindActions() {
    // Sends the toolbar's back click to onBackClick.
    binding.profilePersonalDataToolbar.setCallback(this)
  }

  public override fun onStartOffsetChangedListener() {
    binding.profileAppBarLayout.addOnOffsetChangedListener(object : ComponentAppBarStateChangeListener() {
      override fun onStateChanged(appBarLayout: AppBarLayout, state: ComponentAppBarStateChangeListener.State) {
        if (state != null) {
          // The PERSONAL_DATA type tells the collapsing toolbar which variant to use when it
          // reacts to the new state.
          binding.profilePersonalDataCollapsingToolbar.onAppBarStateChange(
            state,
            RandstadCollapsableSecondaryToolbarType.PERSONAL_DATA
          )
        }
      }
    })
  }

  override fun onBackClick() {
    // Toolbar back behaves the same as the system back action.
    onBackPressed()
  }

  override fun getContainerId(): Int = R.id.profile_personal_data_container_fragment
}
