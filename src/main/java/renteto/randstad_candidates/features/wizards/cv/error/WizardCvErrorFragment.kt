/*
 * Shows the CV wizard's error screen and forwards its two buttons. Once the view exists, listeners
 * are bound and the presenter fills the title, body and not-now label. The not-now click goes
 * through the presenter, while the upload click goes straight to the activity callback. The
 * presenter's navigation calls end in that same callback.
 */
package renteto.randstad_candidates.features.wizards.cv.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.analytics.Analytics
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.FragmentWizardCvErrorBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvContract.OnErrorSectionActivityCallback

@AndroidEntryPoint
class WizardCvErrorFragment : Hilt_WizardCvErrorFragment(), WizardCvErrorContract.View {

    /**
     * Set through setActivityCallback; it must be set before any button click, finishWizard or
     * fillManually, or reading it throws.
     */
    private lateinit var wizardCvComns: OnErrorSectionActivityCallback
    private lateinit var binding: FragmentWizardCvErrorBinding

    @Inject
    internal lateinit var presenter: WizardCvErrorContract.Presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding = FragmentWizardCvErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindActions()
        // Runs after binding is set in onCreateView, because the presenter at once writes the
        // title, body and button label through it.
        presenter.onCreate()
    }

    private fun bindActions() {
        binding.wizardCvErrorNotNowButton.setOnClickListener { presenter.onNotNowButtonClicked() }
        binding.wizardCvErrorUploadButton.setOnClickListener { wizardCvComns.onErrorSectionNextClick() }
    }

    /**
     * The label matches the presenter's branch: "not now" finishes the wizard for a candidate who
     * can subscribe, and "fill manually" leads to manual entry otherwise.
     */
    override fun setNotNowButtonText(candidateCanSubscribe: Boolean) {
        binding.wizardCvErrorNotNowButton.text =
            if (candidateCanSubscribe) getString(R.string.wizard_cv_not_now)
            else getString(R.string.wizard_cv_fill_manually)
    }

    override fun finishWizard() {
        wizardCvComns.finishWizardCvWithCancelResult()
    }

    override fun fillManually() {
        wizardCvComns.onErrorSectionLoadManually()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen records the screen view again.
        analytics.sendEvent(ScreenViewEvent("/area-privada/candidatos/cv/error"))
    }

    fun setActivityCallback(activityCallback: OnErrorSectionActivityCallback) {
        wizardCvComns = activityCallback
    }

    override fun setErrorTitle(title: String) {
        binding.wizardCvErrorTitle.text = title
    }

    override fun setErrorBody(message: String) {
        binding.wizardCvErrorBody.text = message
    }
}
