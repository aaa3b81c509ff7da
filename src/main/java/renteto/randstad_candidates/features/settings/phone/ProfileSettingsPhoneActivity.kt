/*
 * Shows the candidate's current phone and lets them type a new number twice, each entry with a
 * prefix spinner and a number input. The activity is a passive view. It hands button clicks,
 * toolbar callbacks and field events to the injected presenter, and the presenter drives it back
 * through the contract's View methods. showConfirmPhone opens ConfirmPhoneActivity. Only a
 * successful result from it reaches the presenter. onBack returns a bundle and result code to the
 * caller and closes the screen.
 */
package renteto.randstad_candidates.features.settings.phone

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityProfileSettingsPhoneBinding
import renteto.randstad_candidates.features.phone.confirm.ConfirmPhoneActivity
import renteto.randstad_candidates.model.profile.ProfileSettingsDto
import renteto.randstad_candidates.utils.Validations

class ProfileSettingsPhoneActivity :
  Hilt_ProfileSettingsPhoneActivity(),
  ProfileSettingsPhoneContract.View,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  private lateinit var binding: ActivityProfileSettingsPhoneBinding

  @Inject
  lateinit var presenter: ProfileSettingsPhoneContract.Presenter
  /**
   * This is registered as a property initializer because result launchers must be registered
   * before the activity is started. A cancelled result, or any result with no returned Intent, is
   * ignored.
   */
  private val confirmPhoneLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data != null && result.resultCode == RESULT_OK) {
          presenter.onCandidatePhoneUpdatedSuccess()
        }
      }

  override fun getContainerId() = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    // super.onCreate runs first so the Hilt base class has injected the presenter before it is
    // used below.
    super.onCreate(savedInstanceState)
    binding = ActivityProfileSettingsPhoneBinding.inflate(layoutInflater)
    setContentView(binding.root)
    presenter.onCreate()
  }

  override fun getExtras() {
    if (intent.hasExtra("PROFILE_EDIT_SETTINGS_KEY")) {
      // The presenter gets settings only when the extra exists and unparcels to a non-null value.
      // Otherwise it is never told.
      intent.extras?.getParcelable<ProfileSettingsDto>("PROFILE_EDIT_SETTINGS_KEY")?.let {
        presenter.setUserSettingsInfo(it)
      }
    }
  }

  override fun initializeUi() {
    binding.settingsNewPhoneMainTitle.text = Html.fromHtml(getString(R.string.profile_settings_actual_phone_main_subtitle))
    binding.settingsEditPhoneSaveBtn.setOnClickListener { presenter.onSaveClick() }
    // The presenter itself is the toolbar listener, so toolbar events skip this activity.
    binding.profileSettingsPhoneToolbar.setCallback(presenter)
  }

  override fun bindActions() {
    // Both rows share one presenter as listener, so the presenter sees events from the new and the
    // confirm fields alike.
    binding.settingsNewPhoneValue.initPhoneNumberInput(presenter, Validations.phoneNumberValidation())
    binding.settingsNewPhoneValue.initSpinner(presenter, Validations.mandatoryValidation())
    binding.settingsConfirmPhoneValue.initPhoneNumberInput(presenter, Validations.phoneNumberValidation())
    binding.settingsConfirmPhoneValue.initSpinner(presenter, Validations.mandatoryValidation())
  }

  override fun getRandstadForm() = binding.profileSettingsPhoneForm

  override fun setActualPhone(actualPhone: String) {
    binding.settingsActualPhoneSubtitle.setValueText(actualPhone)
  }

  override fun enableSaveButton(isEnabled: Boolean) {
    binding.settingsEditPhoneSaveBtn.isEnabled = isEnabled
    // The background changes along with the enabled flag, so a disabled button also looks faded.
    binding.settingsEditPhoneSaveBtn.background =
        ResourcesCompat.getDrawable(
            resources,
            if (isEnabled) {
              R.drawable.button_blue_rounded_corners
            } else {
              R.drawable.button_blue_rounded_corners_opacity
            },
            theme
        )
  }

  override fun setPrefixSpinner(prefixesList: ArrayList<String?>) {
    // Null prefixes become empty strings, for example ["+34", null] becomes ["+34", ""]. Both
    // spinners get lists of equal length whose positions match the presenter's list.
    binding.settingsNewPhoneValue.setSpinnerList(prefixesList.map { it.orEmpty() }, false)
    binding.settingsConfirmPhoneValue.setSpinnerList(prefixesList.map { it.orEmpty() }, false)
  }

  override fun setPrefixPosition(position: Int, code: String) {
    // Both rows get the same position and code, so the new and confirm prefixes start out
    // matching.
    binding.settingsNewPhoneValue.setSpinnerSelection(position)
    binding.settingsNewPhoneValue.setSpinnerText(code)
    binding.settingsConfirmPhoneValue.setSpinnerSelection(position)
    binding.settingsConfirmPhoneValue.setSpinnerText(code)
  }

  override fun setConfirmError(errorMessageID: Int, showError: Boolean) {
    // Errors are always shown on the confirm row. showError decides whether the message is
    // displayed.
    binding.settingsConfirmPhoneValue.setError(true, getString(errorMessageID), showError)
  }

  override fun showConfirmPhone(bundle: Bundle) {
    val intent = Intent(this, ConfirmPhoneActivity::class.java)
    intent.putExtras(bundle)
    confirmPhoneLauncher.launch(intent)
  }

  override fun onBack(bundle: Bundle, resultValue: Int) {
    val data = Intent()
    // The caller gets the bundle as result extras under the given code.
    data.putExtras(bundle)
    setResult(resultValue, data)
    finish()
  }

  override fun validateFields() {
    binding.profileSettingsPhoneForm.validateForm()
  }

}
