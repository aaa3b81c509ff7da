/*
 * Hosts a wizard step that shows the professional-profile editor. The injected presenter fetches
 * the data and hands back an EditProfessionalProfileFragment, which this activity places in its
 * container below a save button and an exit control. onCreate must inflate the binding before
 * presenter.onCreate, because the presenter calls bindActions, which reads the binding. Save
 * clicks are passed on to fragmentComns, so setOnActivityComns must have run before the first
 * click. The activity finishes with RESULT_OK after a save and with RESULT_CANCELED on back press.
 */
package renteto.randstad_candidates.features.wizards.disability

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityWizardDisabilityBinding
import renteto.randstad_candidates.features.profile.careergoals.edit.activity.EditProfileCareerGoalsContract
import renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile.EditProfessionalProfileFragment

@AndroidEntryPoint
class WizardDisabilityActivity : Hilt_WizardDisabilityActivity(), WizardDisabilityContract.View, EditProfileCareerGoalsContract.OnActivityComns {

    lateinit var binding: ActivityWizardDisabilityBinding

    @Inject
    internal lateinit var presenter: WizardDisabilityContract.Presenter

    private lateinit var fragmentComns: EditProfileCareerGoalsContract.OnFragmentComns

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardDisabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun getContainerId(): Int = R.id.wizard_disability_fragment_container

    override fun bindActions() {
        // The activity does no saving itself; the fragment reached through fragmentComns handles
        // the click.
        binding.wizardDisabilitySaveBtn.setOnClickListener { fragmentComns.onSaveButtonClick() }
        binding.wizardDisabilityMainExit.setOnClickListener { presenter.onCloseClick() }
    }

    override fun navigateBack() = finish()

    override fun isSaveButtonEnabled(): Boolean = binding.wizardDisabilitySaveBtn.isEnabled

    /**
     * Gives each attached EditProfessionalProfileFragment a reference back to this activity,
     * including the one loaded by loadProfessionalProfileScreen.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is EditProfessionalProfileFragment) {
            fragment.setOnFragmentComns(this)
        }
    }

    override fun loadProfessionalProfileScreen(fragment: Fragment) {
            supportFragmentManager.beginTransaction()
                .replace(getContainerId(), fragment)
                .commitAllowingStateLoss()
    }

    override fun scrollTo(yPosition: Int) {
        with(binding.wizardDisabilityScrollView) {
            // Posting defers the scroll until pending layout work is done, so yPosition is
            // measured against the laid-out content.
            post {
                smoothScrollTo(0, yPosition)
            }
        }
    }

    override fun enableSaveButton(enable: Boolean) {
        with(binding.wizardDisabilitySaveBtn) {
            isEnabled = enable
            // The enabled flag is what isSaveButtonEnabled reports to the presenter; the drawable
            // swap only changes the look.
            background = if (enable) {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, theme)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, theme)
            }
        }
    }

    override fun onDataSavedSuccess() {
        setResult(Activity.RESULT_OK,  Intent())
        finish()
    }

    public override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED,  Intent())
        finish()
    }

    fun setOnActivityComns(fragmentComnsListener: EditProfileCareerGoalsContract.OnFragmentComns) {
        this.fragmentComns = fragmentComnsListener
        fragmentComns.setOnFragmentComns(this)
    }
}
