/*
 * Lets the user add a CV either by creating one in a builder or by uploading one. The builder path
 * simply closes this screen when the builder returns OK. The upload path is a chain: a successful
 * import goes to the presenter, which calls back launchWizardCvActivity. When that wizard returns
 * data, its flag goes to the presenter, which either opens the profile wizard or finishes this
 * screen.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityAddCvPickerBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.cvbuilder.activity.WizardCvBuilderActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper

@AndroidEntryPoint
class AddCvPickerActivity : Hilt_AddCvPickerActivity(), AddCvPickerContract.View {

    override fun getContainerId(): Int = 0

    lateinit var binding: ActivityAddCvPickerBinding

    @Inject internal lateinit var presenter: AddCvPickerContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCvPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because the presenter's onCreate calls
        // initializeListeners, which reads the lateinit binding.
        presenter.onCreate()
    }

    override fun initializeListeners() {
        // The close icon reuses back handling instead of calling finish directly.
        binding.addCvPickerCloseIcon.setOnClickListener { onBackPressed() }
        binding.addCvPickerUploadButton.setOnClickListener { launchImportCvWizard() }
        binding.addCvPickerCreateCvButton.setOnClickListener { launchCvBuilder() }
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * activity is built, as registerForActivityResult requires before the activity starts.
     */
    private val cvBuilderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result, such as a cancel, leaves the picker open.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    private fun launchCvBuilder() {
        cvBuilderLauncher.launch(Intent(this, WizardCvBuilderActivity::class.java))
    }

    private val importCvLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A successful import does not close the picker; the presenter continues to the CV
                // parse wizard.
                presenter.processImportCvRequest()
            }
        }

    private fun launchImportCvWizard() {
        importCvLauncher.launch(Intent(this, WizardImportCvActivity::class.java))
    }

    private val wizardParseCvLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
        if (it.resultCode == Activity.RESULT_OK) {
            // The review prompt is shown only on RESULT_OK.
            showRatingDialog()
        }
        // Routing runs for any result that carries data, even a cancelled one; a missing extra
        // defaults to false, so the picker finishes.
        it.data?.let { intent ->
            presenter.processWizardParseCvRequest(
                intent.getBooleanExtra(
                    "NAVIGATE_TO_WIZARD_PROFILE_EXTRA",
                    false
                )
            )
        }
    })

    override fun launchWizardCvActivity(bundle: Bundle) {
        wizardParseCvLauncher.launch(
            Intent(this, WizardCvActivity::class.java).apply {
                putExtras(bundle)
            }
        )
    }

    override fun navigateToWizardProfile() {
        startActivity(Intent(this, WizardProfileActivity::class.java))
        // Finishing after starting the profile wizard keeps the picker out of the back stack.
        this.finish()
    }

    private fun showRatingDialog() {
        InAppReviewHelper.requestReviewInfo(this, this)
    }
}
