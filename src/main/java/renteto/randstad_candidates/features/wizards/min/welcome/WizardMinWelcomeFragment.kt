/*
 * Shows the welcome screen of the short wizard in one of two forms, chosen by a boolean in its
 * arguments, and passes its two button clicks to a callback owner. The Android lifecycle drives
 * the injected presenter. In onStart the presenter makes the fragment read its arguments and
 * attach listeners. In onResume it fills the image, texts and button visibility, so the flag is
 * already stored when the content is drawn.
 */
package renteto.randstad_candidates.features.wizards.min.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentWizardMinWelcomeBinding
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

@AndroidEntryPoint
class WizardMinWelcomeFragment: Hilt_WizardMinWelcomeFragment(), WizardMinWelcomeContract.View {

    @Inject
    internal lateinit var presenter: WizardMinWelcomeContract.Presenter

    companion object {
        /**
         * Stores the flag under the same key that getExtras reads. A fragment built without this
         * factory has no arguments, so the presenter keeps its default of false.
         */
        fun newInstance(isUncompleted: Boolean): WizardMinWelcomeFragment =
            WizardMinWelcomeFragment().apply {
                this.arguments =
                    Bundle().apply { putBoolean("WIZARD_MIN_IS_UNCOMPLETED", isUncompleted) }
            }
    }

    private lateinit var binding: FragmentWizardMinWelcomeBinding
    /**
     * Set only through setCallback. It must be set before either button is clicked, or reading
     * this lateinit field throws.
     */
    private lateinit var fragmentComns: WizardMinWelcomeContract.OnWizMinComns

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // The binding is created here, before onStart, so the presenter calls made from onStart
        // and onResume can reach the views.
        this.binding = FragmentWizardMinWelcomeBinding.inflate(
            inflater,
            container,
            false
        )
        return this.binding.root
    }

    override fun onStart() {
        super.onStart()
        this.presenter.onStart()

    }

    override fun onResume() {
        super.onResume()
        this.presenter.onResume()
    }

    override fun getExtras() {
        this.arguments?.run {
            // getBoolean returns false when the key is absent, which gives the plain welcome form.
            val isUncompleted = getBoolean("WIZARD_MIN_IS_UNCOMPLETED")
            this@WizardMinWelcomeFragment.presenter.setWizardUncompleted(isUncompleted)
        }
    }

    override fun initializeListeners() {
        // Both buttons report the WELCOME section tag, so the callback owner can tell which step
        // sent the event.
        this.binding.wizardMinWelcomeContinue.setOnClickListener {
            this.fragmentComns.onContinuePressed(WizardMinSections.WELCOME.fragmentTag)
        }
        this.binding.wizardMinWelcomeLater.setOnClickListener {
            this.fragmentComns.onBackPressed(WizardMinSections.WELCOME.fragmentTag)
        }
    }

    fun setCallback(fragmentComns: WizardMinWelcomeContract.OnWizMinComns) {
        this.fragmentComns = fragmentComns
    }

    override fun setImage(resId: Int) {
        this.binding.wizardMinWelcomeLogo.setImageResource(resId)
    }

    override fun setTitle(title: String) {
        this.binding.completeWelcomeTitle.text = title
    }

    override fun setDesc(desc: String) {
        this.binding.completeWizardDesc.text = desc
    }

    override fun showNotNowButton(isVisible: Boolean) {
        this.binding.wizardMinWelcomeLater.isVisible = isVisible
    }
}
