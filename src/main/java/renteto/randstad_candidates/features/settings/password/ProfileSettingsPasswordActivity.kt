/*
 * Runs the password-change screen as a passive view for the presenter. onCreate inflates the
 * layout and then hands control to the presenter. The presenter calls back initializeUi and
 * bindActions to set the labels and to wire the save button, the toolbar and the three password
 * inputs to itself. After that, the presenter drives the screen through the View methods: it
 * enables saving, asks the form to validate, flags the confirmation field, and closes the screen
 * with a result.
 */
package renteto.randstad_candidates.features.settings.password

import android.content.Intent
import android.os.Bundle
import android.text.Html
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileSettingsPasswordBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class ProfileSettingsPasswordActivity :
    Hilt_ProfileSettingsPasswordActivity(),
    ProfileSettingsPasswordContract.View,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    private lateinit var binding: ActivityProfileSettingsPasswordBinding
    @Inject
    lateinit var presenter: ProfileSettingsPasswordContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before presenter.onCreate, because every View callback the
        // presenter makes reads it.
        binding = ActivityProfileSettingsPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.onCreate()
    }

    override fun initializeUi() {
        binding.settingsNewPassMainTitle.text =
            Html.fromHtml(getString(R.string.profile_settings_actual_pass_main_subtitle))
        binding.settingsEditSaveBtn.setOnClickListener { presenter.onSaveClick() }
        // Toolbar events go to the presenter, not to this activity.
        binding.profileSettingsPasswordToolbar.setCallback(presenter)
        binding.settingsNewPass.setFieldText(getString(R.string.profile_settings_new_pass))
        binding.settingsNewPass.setHint(getString(R.string.profile_settings_new_pass_hint))
        binding.settingsConfirmPass.setFieldText(getString(R.string.profile_settings_confirm_pass))
        binding.settingsConfirmPass.setHint(getString(R.string.profile_settings_new_confirm_pass_hint))
    }

    override fun bindActions() {
        // All three fields use the same login password rule. The presenter is the listener that
        // receives each field's finished text.
        binding.settingsOldPass.initPasswordTextInput(presenter, Validations.loginPasswordValidation())
        binding.settingsNewPass.initPasswordTextInput(presenter, Validations.loginPasswordValidation())
        binding.settingsConfirmPass.initPasswordTextInput(presenter, Validations.loginPasswordValidation())
    }

    override fun getRandstadForm(): RandstadForm {
        return binding.profileSettingsPasswordForm
    }

    override fun getContainerId() = 0

    /**
     * Only the presenter calls this, and only with true.
     */
    override fun enableSaveButton(enable: Boolean) {
        binding.settingsEditSaveBtn.setButtonEnabled(enable)
    }

    /**
     * The message is resolved here from the resource id the presenter passes in.
     */
    override fun setConfirmError(stringId: Int) {
        binding.settingsConfirmPass.setError(true, getString(stringId))
    }

    /**
     * The outcome does not return here. It arrives through the form listener the presenter
     * registered in its onCreate.
     */
    override fun validateFields() {
        binding.profileSettingsPasswordForm.validateForm()
    }

    /**
     * The result code, either RESULT_OK or RESULT_CANCELED, and the extras the presenter built are
     * handed to the calling screen before the activity finishes.
     */
    override fun onBack(bundle: Bundle, validationCode: Int) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(validationCode, intent)
        finish()
    }
}
