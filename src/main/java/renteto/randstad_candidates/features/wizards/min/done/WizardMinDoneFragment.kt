/*
 * Shows the wizard's completion screen and hands its lifecycle to an injected presenter, which
 * asks the fragment to wire its button once the view exists. Pressing the button reports the DONE
 * section tag to whichever host registered through setCallback.
 */
package renteto.randstad_candidates.features.wizards.min.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardMinDoneBinding
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

@AndroidEntryPoint class WizardMinDoneFragment : Hilt_WizardMinDoneFragment(),
                                                 WizardMinDoneContract.View {
  private lateinit var binding: FragmentWizardMinDoneBinding

  @Inject
  internal lateinit var presenter: WizardMinDoneContract.Presenter

  /**
   * Set only by setCallback, which must be called before the button is tapped or the lateinit
   * access throws.
   */
  private lateinit var fragmentComns: WizardMinDoneContract.OnWizMinComns

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
                           ): View {
    // The binding is created here and read later by initializeListeners, so listener wiring must
    // happen after onCreateView.
    binding = FragmentWizardMinDoneBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getExtras() {
    arguments
  }

  companion object

  fun setCallback(fragmentComns: WizardMinDoneContract.OnWizMinComns) {
    this.fragmentComns = fragmentComns
  }

  override fun initializeListeners() {
    binding.wizardMinSuccessButton.setOnClickListener {
      fragmentComns.onContinuePressed(WizardMinSections.DONE.fragmentTag)
    }
  }
}
