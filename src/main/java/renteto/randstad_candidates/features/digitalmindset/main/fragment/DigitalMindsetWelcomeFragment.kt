/*
 * Shows the welcome screen of the digital mindset flow. The view is inflated into binding, and the
 * injected presenter starts once the view exists. Button clicks are not handled here but passed to
 * the callback the host set through setFragmentComns. Both click handlers read that lateinit
 * field, so it must be set before either fires.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentDigitalMindsetWelcomeBinding
import renteto.randstad_candidates.features.base.BaseFragment

@AndroidEntryPoint
class DigitalMindsetWelcomeFragment : Hilt_DigitalMindsetWelcomeFragment(), DigitalMindsetWelcomeContract.View {

  /**
   * Replaced on every onCreateView, so it refers to the latest inflated view.
   */
  lateinit var binding: FragmentDigitalMindsetWelcomeBinding

  // ------------------------------------------------------------------------------------------------
  // --------------------------------------- Injections ---------------------------------------------
  // ------------------------------------------------------------------------------------------------

  @Inject
  lateinit var digitalMindsetWelcomePresenter: DigitalMindsetWelcomeContract.Presenter

  // ------------------------------------------------------------------------------------------------
  // --------------------------------------- Communications -----------------------------------------
  // ------------------------------------------------------------------------------------------------

  lateinit var digitalMindsetComns: DigitalMindsetWelcomeContract.OnDigitalMindsetComs

  // ------------------------------------------------------------------------------------------------
  // -------------------------------------- BaseFragment --------------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentDigitalMindsetWelcomeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter starts only after onCreateView, so binding is ready for any view call it
    // makes, such as initializeListeners.
    digitalMindsetWelcomePresenter.onCreate()
  }

  // ------------------------------------------------------------------------------------------------
  // ----------------------------------- ContractView -----------------------------------------------
  // ------------------------------------------------------------------------------------------------

  override fun initializeListeners() {
    // Next and close clicks go to the host's callback; if none was set, the lateinit read throws
    // on click.
    binding.digitalMindsetWelcomePrimaryButton.setOnClickListener { digitalMindsetComns.onWelcomeNextClick() }
    binding.digitalMindsetWelcomeClose.setOnClickListener { digitalMindsetComns.onWelcomeBackClick() }
  }

  // ------------------------------------------------------------------------------------------------
  // ----------------------------------- Fragment Communications ------------------------------------
  // ------------------------------------------------------------------------------------------------

  fun setFragmentComns(fragmentComns: DigitalMindsetWelcomeContract.OnDigitalMindsetComs) {
    // The host activity calls this from onAttachFragment.
    digitalMindsetComns = fragmentComns
  }

  // ------------------------------------------------------------------------------------------------
  // --------------------------------------- Companion ----------------------------------------------
  // ------------------------------------------------------------------------------------------------

  companion object {
    fun newInstance(): DigitalMindsetWelcomeFragment {
      val fragment = DigitalMindsetWelcomeFragment()
      val args = Bundle()
      // An empty arguments bundle is attached; nothing is put in it.
      fragment.arguments = args
      return fragment
    }
  }
}
