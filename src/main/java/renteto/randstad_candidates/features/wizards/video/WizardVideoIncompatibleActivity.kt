/*
 * Shows a standalone screen that logs its screen view, displays its layout and offers one return
 * button. That button only finishes this activity, so control goes back to whatever started it.
 */
package renteto.randstad_candidates.features.wizards.video

import android.os.Bundle

import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.ActivityWizardVideoIncompatibleBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.utils.enumerables.PageType

class WizardVideoIncompatibleActivity : BaseActivity() {

    private lateinit var binding: ActivityWizardVideoIncompatibleBinding
    
    /**
     * It supplies no fragment container id, since this activity shows its own layout and loads no
     * fragments.
     */
    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendAnalyticsEvent(
            ScreenViewEvent(
                screenViewName = "/area-privada/candidatos/perfil/video/incompatible",
                pageType = PageType.DOUBLE
            )
        )
        binding = ActivityWizardVideoIncompatibleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This has to run after the binding is inflated, because bindActions reads the lateinit
        // binding.
        bindActions()
    }

    private fun bindActions() {
        binding.wizardVideoIncompatibleReturnButton.setOnClickListener {
            finish()
        }
    }
}
