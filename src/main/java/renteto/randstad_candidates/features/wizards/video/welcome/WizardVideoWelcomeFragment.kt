/*
 * Shows the video wizard's welcome screen and forwards its back and next taps to a host callback.
 * The injected presenter is started in onViewCreated and calls back into bindActions, so the
 * binding from onCreateView exists before listeners are attached. The host must supply its
 * callback before either button is tapped.
 */
package renteto.randstad_candidates.features.wizards.video.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardVideoWelcomeBinding

@AndroidEntryPoint
class WizardVideoWelcomeFragment : Hilt_WizardVideoWelcomeFragment(), WizardVideoWelcomeContract.View {

    @Inject
    internal lateinit var presenter: WizardVideoWelcomeContract.Presenter

    private lateinit var binding: FragmentWizardVideoWelcomeBinding
    /**
     * Set only by setOnWizardVideoIntroFragment; because it is lateinit, a tap before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: WizardVideoWelcomeContract.OnWizardVideoWelcomeFragment

    companion object {
        fun newInstance(): WizardVideoWelcomeFragment = WizardVideoWelcomeFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWizardVideoWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onStart()
    }

    /**
     * WizardVideoWelcomeContract.View
     */
    override fun bindActions() {
        binding.wizardVideoWelcomeToolbarBackIcon.setOnClickListener { this.callback.onBackPressed() }
        // Passes this screen's fixed tag as the previous screen, so the host knows which step the
        // user is leaving.
        binding.wizardVideoWelcomeNextButton.setOnClickListener { this.callback.onNext("WIZARD_VIDEO_WELCOME_FRAGMENT") }
    }

    fun setOnWizardVideoIntroFragment(callback: WizardVideoWelcomeContract.OnWizardVideoWelcomeFragment) {
        this.callback = callback
    }
}
