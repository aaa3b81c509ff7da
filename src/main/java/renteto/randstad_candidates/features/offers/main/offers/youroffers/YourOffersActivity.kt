/*
 * Hosts one offers list screen, chosen by an integer passed in the launching intent. `onCreate`
 * inflates the layout, wires the toolbar, registers an attach listener and then starts the
 * presenter. The presenter calls back into `getExtras`, which reads the screen type and hands it
 * back to the presenter. The presenter turns that type into a toolbar title and a fragment, which
 * this activity shows in its container.
 */
package renteto.randstad_candidates.features.offers.main.offers.youroffers

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityYourOffersBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.offers.main.offers.activeprocess.ActiveProcessFragment
import renteto.randstad_candidates.features.offers.main.offers.createdalerts.CreatedAlertsFragment

class YourOffersActivity :
  Hilt_YourOffersActivity(),
  YourOffersContract.View,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
  BaseFragmentComns {

  override fun getContainerId(): Int = R.id.your_offers_fragment_container

  @Inject
  lateinit var offersPresenter: YourOffersContract.Presenter

  lateinit var binding: ActivityYourOffersBinding

  private val fragmentManager = supportFragmentManager

  /**
   * Gives attaching `ActiveProcessFragment` and `CreatedAlertsFragment` instances this activity as
   * their communication channel; any other fragment type is ignored.
   */
  private var fragmentOnAttachListener: FragmentOnAttachListener =
    FragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
      when (fragment) {
        is ActiveProcessFragment -> fragment.setFragmentComns(this)
        is CreatedAlertsFragment -> fragment.setFragmentComns(this)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityYourOffersBinding.inflate(layoutInflater)
    setContentView(binding.root)
    bindActions()
    // Registered before the presenter starts, because that start leads to `showFragment`, so the
    // listener is in place when the first fragment attaches.
    fragmentManager.addFragmentOnAttachListener(fragmentOnAttachListener)
    offersPresenter.onCreate()
  }

  override fun getExtras() {
    val extras = intent
    // A missing extra yields -1, which matches no type in the presenter, so neither a title nor a
    // fragment is set.
    val offerType: Int = extras.getIntExtra("OFFERS_TYPE_SCREEN", -1)
    offersPresenter.setToolbarTitle(offerType)
    offersPresenter.setFragment(offerType)
  }

  override fun setToolbarTitle(titleResource: Int) {
    binding.yourOffersToolbar.setTitleText(titleResource)
  }

  override fun showFragment(fragment: Fragment) {
    show(fragment, false, "")
  }

  private fun bindActions() {
    binding.yourOffersToolbar.setCallback(this)
  }

  override fun navigateBack(isBackgroundNavigation: Boolean) {
  }
}
