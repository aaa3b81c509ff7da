/*
 * Lets the candidate change their email address. presenter.onCreate drives setup by calling back
 * getExtras, initializeUi and bindActions in turn. Both new-email inputs check their text with the
 * email validation and report it to the presenter. The save button only starts form validation,
 * and the outcome reaches the presenter through the form callback it registered. onBack returns
 * the presenter's bundle and result code to the caller and closes the screen.
 */
package renteto.randstad_candidates.features.settings.email

import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileSettingsEmailBinding
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.Validations

@AndroidEntryPoint
class ProfileSettingsEmailActivity : Hilt_ProfileSettingsEmailActivity(), ProfileSettingsEmailContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  private lateinit var binding: ActivityProfileSettingsEmailBinding

  @Inject
  lateinit var presenter: ProfileSettingsEmailContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityProfileSettingsEmailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun getExtras() {
    // If the key or the parcel is missing, setUserSettingsInfo is never called. The presenter's
    // current email then stays empty, and the screen closes with a cancelled result.
    if (intent.hasExtra("PROFILE_EDIT_SETTINGS_KEY")) {
      intent.extras?.getParcelable<ProfileSettingsDto>("PROFILE_EDIT_SETTINGS_KEY")?.let { settings ->
        presenter.setUserSettingsInfo(settings)
      }
    }
  }

  override fun initializeUi() {
    // The string resource is parsed as HTML, so markup inside it is rendered rather than shown as
    // text.
    binding.settingsNewEmailMainTitle.text = Html.fromHtml(getString(R.string.profile_settings_actual_email_main_subtitle))
    binding.settingsEditEmailSaveBtn.setOnClickListener {
      presenter.onSaveClick()
    }
    // Toolbar events go to the presenter, which implements the toolbar listener.
    binding.profileSettingsEmailToolbar.setCallback(presenter)
  }

  override fun bindActions() {
    // The presenter receives each field's finished text together with the field title, and uses
    // that title to tell the two fields apart.
    binding.settingsNewEmailValue.initTextInput(presenter, Validations.emailValidation())
    binding.settingsConfirmEmailValue.initTextInput(presenter, Validations.emailValidation())
  }

  override fun getRandstadForm(): RandstadForm = binding.profileSettingsEmailForm

  override fun setActualEmail(oldEmail: String) {
    binding.settingsActualEmailValue.setValueText(oldEmail)
  }

  override fun enableSaveButton(enabled: Boolean) {
    binding.settingsEditEmailSaveBtn.isEnabled = enabled
    // The background changes along with the enabled state: the solid drawable when enabled, the
    // translucent one when disabled.
    binding.settingsEditEmailSaveBtn.background = ResourcesCompat.getDrawable(
        resources,
        if (enabled) R.drawable.button_blue_rounded_corners else R.drawable.button_blue_rounded_corners_opacity,
        theme)
  }

  override fun setConfirmError(messageId: Int) {
    // The mismatch error is shown on the confirmation field only.
    binding.settingsConfirmEmailValue.setError(true, getString(messageId))
  }

  override fun getContainerId() = 0

  override fun onBack(extras: Bundle, resultCode: Int) {
    val intent = Intent()
    intent.putExtras(extras)
    setResult(resultCode, intent)
    finish()
  }

  override fun validateFields() {
    // The result comes back through the RandstadFormListener that the presenter set on this form
    // in onCreate.
    binding.profileSettingsEmailForm.validateForm()
  }
}
