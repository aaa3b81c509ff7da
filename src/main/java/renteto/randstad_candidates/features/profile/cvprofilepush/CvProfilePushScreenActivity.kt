/*
 * Hosts a screen offering two paths: import a CV or complete the profile. The screen inflates its
 * view binding, pads the root above the navigation bar, and hands start-up to the injected
 * presenter. The presenter then calls back into the View methods below to attach listeners and
 * navigate. A successful import leads through the presenter into the CV parse wizard. When that
 * wizard returns OK with data, the review prompt is shown; any other return closes this screen.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityCvProfilePushScreenBinding
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper

@AndroidEntryPoint
class CvProfilePushScreenActivity : Hilt_CvProfilePushScreenActivity(),
    CvProfilePushScreenContract.View {

    @Inject
    internal lateinit var presenter: CvProfilePushScreenContract.Presenter
    private lateinit var binding: ActivityCvProfilePushScreenBinding

    /**
     * Launchers are created as field initializers because registration has to happen before the
     * activity is started. Only RESULT_OK reaches the presenter; a cancelled import leaves the
     * user on this screen.
     */
    private val importCvLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { retornoLauncherForResult: ActivityResult ->
        if (retornoLauncherForResult.resultCode == RESULT_OK) {
            presenter.processImportCvResult()
        }
    }

    /**
     * The review prompt needs both a result intent and RESULT_OK. A cancel, or an OK without data,
     * finishes this screen instead.
     */
    private val wizardParseCvLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            showRatingDialog()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCvProfilePushScreenBinding.inflate(layoutInflater)

        // Only the bottom padding is replaced with the navigation-bar inset, and the other sides
        // are kept. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val navigationBarsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarsBottom)
            insets
        }

        setContentView(binding.root)
        // Runs after setContentView because the presenter immediately calls initializeListeners,
        // which touches the binding's views.
        presenter.onCreate()
    }

    override fun initializeListeners() {
        binding.run {
            pushCvNotificationScreenToolbarBackIcon.setOnClickListener { presenter.onBackClick() }
            pushCvNotificationScreenCvButton.setOnClickListener { presenter.onCvButtonClick() }
            pushCvNotificationScreenCompleteButton.setOnClickListener { presenter.onCompleteButtonClick() }
        }
    }

    override fun navigateBack() {
        // The caller gets RESULT_CANCELED with an empty intent.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun navigateToCvWizard() {
        importCvLauncher.launch(Intent(this, WizardImportCvActivity::class.java))
    }

    override fun navigateToParseCvWizard() {
        val intent = Intent(this, WizardCvActivity::class.java)
        wizardParseCvLauncher.launch(intent)
    }

    override fun navigateToCompleteWizard() {
        val intent = Intent(this, WizardProfileActivity::class.java)
        startActivity(intent)
        // Finishing here means going back from the profile wizard skips this screen.
        finish()
    }

    /**
     * System back only finishes; unlike navigateBack, it sets no explicit result.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun showRatingDialog() {
        InAppReviewHelper.requestReviewInfo(this, this)
    }

    override fun getContainerId(): Int = 0
}
