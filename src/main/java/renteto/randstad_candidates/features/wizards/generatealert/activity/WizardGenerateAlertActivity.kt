/*
 * Hosts the generate-alert wizard and lets its presenter choose which step fragment to show. Each
 * loaded step's tag goes into a list, which getCurrentFragmentTag scans to tell the presenter
 * which step is visible. Step fragments report next and back clicks back through this activity,
 * which forwards them to the presenter. At the end the wizard opens the alerts area of the main
 * screen and closes itself.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityGenerateAlertBinding
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditFragment
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeFragment
import renteto.randstad_candidates.ui.MainComposeActivity

@AndroidEntryPoint
class WizardGenerateAlertActivity : Hilt_WizardGenerateAlertActivity(), WizardGenerateAlertContract.View,
    WizardGenerateAlertWelcomeFragment.OnGenerateAlertCmns,
    WizardGenerateAlertEditFragment.OnGenerateAlertCmns {

    @Inject
    lateinit var presenter: WizardGenerateAlertContract.Presenter

    /**
     * Tags of the loaded steps, in the order first loaded, each kept only once.
     */
    private val fragmentsWizardGenerateAlertLoaded = mutableListOf<String>()

    private lateinit var binding: ActivityGenerateAlertBinding

    /**
     * Kept in the instance, so a new instance after recreation starts the flow again.
     */
    private var wizardStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateAlertBinding.inflate(layoutInflater)

        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = insets.bottom)
            windowInsets
        }

        // Set after the insets listener is installed, so the first inset pass already pads the
        // root.
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs only on the first start of this instance, not on a return from the background.
        if (!wizardStarted) {
            wizardStarted = true
            presenter.onStart()
        }
    }

    override fun getContainerId(): Int {
        return binding.wizardGenerateAlertContainer.id
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Gives each step fragment this activity as its callback as it attaches, so its clicks
        // reach onNextClick and onBackClick.
        when (fragment) {
            is WizardGenerateAlertWelcomeFragment -> fragment.setOnGenerateAlertCmns(this)
            is WizardGenerateAlertEditFragment -> fragment.setOnGenerateAlertCmns(this)
        }
    }

    override fun loadWizardGenerateAlertWelcomeFragment() {
        val fragment = WizardGenerateAlertWelcomeFragment.newInstance()
        // Recorded before showing, so getCurrentFragmentTag can find this step once it is visible.
        addFragmentLoadedToFlowControl("WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT")
        show(fragment, false, "WIZARD_GENERATE_ALERT_WELCOME_FRAGMENT")
    }

    override fun loadWizardGenerateAlertEditFragment() {
        val fragment = WizardGenerateAlertEditFragment.newInstance()
        addFragmentLoadedToFlowControl("WIZARD_GENERATE_ALERT_EDIT_FRAGMENT")
        show(fragment, false, "WIZARD_GENERATE_ALERT_EDIT_FRAGMENT")
    }

    private fun addFragmentLoadedToFlowControl(fragmentLoaded: String) {
        // Loading the same step twice, for example by going back to it, leaves one entry.
        if (!fragmentsWizardGenerateAlertLoaded.contains(fragmentLoaded)) {
            fragmentsWizardGenerateAlertLoaded.add(fragmentLoaded)
        }
    }

    override fun navigateToAlerts() {
        val intent = Intent(this, MainComposeActivity::class.java)
            .putExtra("alertsNavigationExtra", true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onNextClick(fragmentTag: String) {
        presenter.onNextClick(fragmentTag)
    }

    override fun onBackClick(fragmentTag: String) {
        presenter.onBackClick(fragmentTag)
    }

    /**
     * super is not called, so the system does nothing by default, and the presenter decides
     * whether to step back or leave.
     */
    override fun onBackPressed() {
        presenter.onBackClick()
    }

    override fun getCurrentFragmentTag(): String {
        // Takes the first tag in load order whose fragment is added and visible, so with [welcome,
        // edit] and only edit visible it returns the edit tag.
        for (tag in fragmentsWizardGenerateAlertLoaded) {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                return tag
            }
        }
        // Empty when no step is visible, for example before the first load.
        return ""
    }

    override fun setResult() {
        // RESULT_OK carries an empty Intent, so the caller gets the result code and no extras.
        setResult(RESULT_OK, Intent())
    }

    override fun ratingManager() {
        presenter.ratingManager()
    }
}
