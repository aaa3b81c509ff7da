/*
 * Hosts the wizard's final screen: it inflates its layout, forwards onStart to the injected
 * presenter, and in bindActions wires its one button to the callback's finishActivity. That
 * callback comes from outside through setActivityCallback.
 */
package renteto.randstad_candidates.features.wizards.nif.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardNifDoneBinding
import renteto.randstad_candidates.features.wizards.nif.activity.WizardNifContainerContract

@AndroidEntryPoint
class WizardNifDoneFragment : Hilt_WizardNifDoneFragment(), WizardNifDoneContract.View {

    companion object

    @Inject
    internal lateinit var presenter: WizardNifDoneContract.Presenter

    private lateinit var binding: FragmentWizardNifDoneBinding

    /**
     * Must be set through setActivityCallback before the button is tapped; otherwise the click
     * throws for an uninitialized lateinit property.
     */
    private lateinit var activityCallback: WizardNifContainerContract.OnActivityCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWizardNifDoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun bindActions() {
        binding.wizardNifDoneButton.setOnClickListener {
            activityCallback.finishActivity()
        }
    }

    fun setActivityCallback(activityCallback: WizardNifContainerContract.OnActivityCallback) {
        this.activityCallback = activityCallback
    }
}
