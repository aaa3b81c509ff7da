/*
 * Shows the last step of the video wizard. When its view is created it logs a screen view,
 * inflates its layout and wires the finish button to a callback. That callback is lateinit, so the
 * host must call setOnWizardVideoFinishFragment before the first click. WizardVideoActivity does
 * this from its fragment-attach listener.
 */
package renteto.randstad_candidates.features.wizards.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.FragmentWizardVideoFinishBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.utils.enumerables.PageType

class WizardVideoFinishFragment : BaseFragment() {

    companion object {
        fun newInstance(): WizardVideoFinishFragment {
            return WizardVideoFinishFragment()
        }
    }

    private lateinit var binding: FragmentWizardVideoFinishBinding
    /**
     * If the button is clicked before this is set, an UninitializedPropertyAccessException is
     * thrown.
     */
    private lateinit var callback: OnWizardVideoFinishFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        sendAnalyticsEvent(
            ScreenViewEvent(
                screenViewName = "/area-privada/candidatos/perfil/video/hecho",
                pageType = PageType.DOUBLE
            )
        )
        // attachToRoot is false because the fragment manager inserts the returned root into the
        // container itself.
        binding = FragmentWizardVideoFinishBinding.inflate(inflater, container, false)
        bindActions()
        return binding.root
    }

    private fun bindActions() {
        binding.wizardVideoFinishButton.setOnClickListener {
            callback.onFinishClick()
        }
    }

    fun setOnWizardVideoFinishFragment(callback: OnWizardVideoFinishFragment) {
        this.callback = callback
    }

    interface OnWizardVideoFinishFragment {
        fun onFinishClick()
    }
}
