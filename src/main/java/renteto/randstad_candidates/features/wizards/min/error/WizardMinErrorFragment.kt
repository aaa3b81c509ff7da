/*
 * Shows the wizard's error screen and hands its lifecycle to an injected presenter that wires
 * listeners once the view exists. The close icon goes straight to the host as a back action, while
 * the main button asks the presenter to delete the candidate. The host hears continue only when
 * the presenter calls onContinuePressed after a successful deletion.
 */
package renteto.randstad_candidates.features.wizards.min.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardMinErrorBinding
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

@AndroidEntryPoint class WizardMinErrorFragment : Hilt_WizardMinErrorFragment(),
                                                  WizardMinErrorContract.View {
  private lateinit var binding: FragmentWizardMinErrorBinding

  @Inject
  internal lateinit var presenter: WizardMinErrorContract.Presenter

  /**
   * Must be set through setCallback before either listener fires or onContinuePressed runs;
   * otherwise the lateinit access throws.
   */
  private lateinit var fragmentComns: WizardMinErrorContract.OnWizMinComns

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
                           ): View {
    binding = FragmentWizardMinErrorBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun getExtras() {
    arguments
  }

  companion object

  fun setCallback(fragmentComns: WizardMinErrorContract.OnWizMinComns) {
    this.fragmentComns = fragmentComns
  }

  override fun initializeListeners() {
    binding.wizardMinErrorCloseIcon.setOnClickListener {
      fragmentComns.onBackPressed(WizardMinSections.ERROR.fragmentTag)
    }
    binding.wizardMinErrorButton.setOnClickListener {
      presenter.deleteCandidate()
    }
  }

  override fun onContinuePressed() {
    fragmentComns.onContinuePressed(WizardMinSections.ERROR.fragmentTag)
  }
}
