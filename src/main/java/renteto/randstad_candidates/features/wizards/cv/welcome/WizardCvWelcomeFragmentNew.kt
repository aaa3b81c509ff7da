/*
 * Shows the CV wizard welcome screen, whose one button tells the hosting activity to advance. It
 * has no presenter, and the activity must hand over its callback through setActivityCallback
 * before the button is tapped.
 */
package renteto.randstad_candidates.features.wizards.cv.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import renteto.randstad_candidates.databinding.FragmentWizardCvWelcomeNewBinding
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract.OnWelcomeSectionActivityCallback
import renteto.randstad_candidates.utils.enumerables.WizardCvSections

@AndroidEntryPoint
class WizardCvWelcomeFragmentNew : Hilt_WizardCvWelcomeFragmentNew(), BaseView {

    /**
     * Left unset until setActivityCallback runs, so a tap before that throws on access.
     */
    private lateinit var wizardCvComns: OnWelcomeSectionActivityCallback
    private val fragmentTag = WizardCvSections.WELCOME.fragmentTag

    private lateinit var binding: FragmentWizardCvWelcomeNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWizardCvWelcomeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindActions()
    }

    private fun bindActions() {
        // The tap only signals the activity, which decides the next section.
        binding.wizardCvWelcomeButton.setOnClickListener {
            wizardCvComns.onWelcomeSectionNextClick()
        }
    }

    fun setActivityCallback(activityCallback: OnWelcomeSectionActivityCallback) {
        wizardCvComns = activityCallback
    }
}
