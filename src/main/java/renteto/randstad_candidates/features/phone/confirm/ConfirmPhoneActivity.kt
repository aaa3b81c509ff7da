/*
 * Screen where the user enters a confirmation code for a phone number, acting as the passive view
 * of a presenter. onCreate builds the layout before it calls the presenter's onStart, so every
 * View method that reads binding works from then on. The buttons pass the typed code or a resend
 * request to the presenter, and the presenter drives titles, messages, colours, error labels and
 * button state through the View methods. The screen ends either through navigateBack with
 * RESULT_OK and three extras, or through back with RESULT_CANCELED.
 */
package renteto.randstad_candidates.features.phone.confirm

import android.content.Intent
import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityConfirmPhoneBinding
import renteto.randstad_candidates.features.customs.CustomEditText
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.profile.PhoneDto

@AndroidEntryPoint
class ConfirmPhoneActivity : Hilt_ConfirmPhoneActivity(), ConfirmPhoneContract.View, RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  lateinit var binding: ActivityConfirmPhoneBinding

  @Inject
  lateinit var confirmPhonePresenter: ConfirmPhoneContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityConfirmPhoneBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Must stay after binding is assigned, because reading a lateinit binding before that throws.
    confirmPhonePresenter.onStart()
  }

  override fun initializeListeners() {
    with(binding) {

      confirmPhoneToolbar.setCallback(this@ConfirmPhoneActivity)

      confirmPhoneResendBtn.setOnClickListener {
        // Clears any code already typed before a new one is requested.
        confirmPhoneCodeValue.setText("")
        confirmPhonePresenter.sendCode()
      }

      confirmPhoneSaveBtn.setOnClickListener {
        confirmPhonePresenter.updatePhone(confirmPhoneCodeValue.text.toString())
      }
    }
  }

  override fun getExtras() {
    // Each extra is forwarded only when present; a missing one leads to no presenter call.
    intent.getParcelableExtra<PhoneDto>("CONFIRM_PHONE_EXTRA")?.let {
      confirmPhonePresenter.setProfileSettingsDto(it)
    }
    intent.getStringExtra("SETTINGS_PARAM_PHONE_TOKEN")?.let {
      confirmPhonePresenter.setPhoneTokenExtra(it)
    }
    intent.getStringExtra("SETTINGS_PARAM_FROM_ACTIVITY")?.let {
      confirmPhonePresenter.setFromActivityExtra(it)
    }
  }

  override fun navigateBack(isSet: Boolean, isLogout: Boolean, messageId: Int) {
    val intent = Intent()
    val bundle = Bundle()

    // Packs the outcome under fixed keys, so the result intent carries the logout flag, the set
    // flag and a message resource id.
    bundle.putBoolean("SETTINGS_PARAM_LOGOUT_EXTRA", isLogout)
    bundle.putBoolean("SETTINGS_PARAM_SET_EXTRA", isSet)
    bundle.putInt("SETTINGS_PARAM_ALERT_MESSAGE_EXTRA", messageId)

    intent.putExtras(bundle)
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun getContainerId(): Int {
    return 0
  }

  override fun setTitle(titleId: Int) {
    binding.confirmPhoneToolbar.setTitleText(titleId)
  }

  override fun setMessage(messageId: Int) {
    binding.confirmPhoneMessage.text = getString(messageId)
  }

  override fun setMessageWithPhone(messageId: Int, candidatePhone: String) {
    binding.confirmPhoneMessage.text = getString(messageId, candidatePhone)
  }

  override fun setButtonText(textId: Int) {
    binding.confirmPhoneSaveBtn.text = getString(textId)
  }

  override fun setToolbarColor(colorId: Int) {
    binding.confirmPhoneToolbar.setBackgroundColorContainer(colorId)
  }

  override fun setToolbarIcon(iconId: Int) {
    binding.confirmPhoneToolbar.setImageIcon(iconId)
  }

  override fun setTitleColor(colorId: Int) {
    binding.confirmPhoneToolbar.setTitleColorText(colorId)
  }

  override fun setFormTextError(formError: FormError) {
    // The label is found by the id carried in formError, so that id must exist in this layout or
    // the !! throws a NullPointerException. With no error the label becomes INVISIBLE and blank,
    // and it keeps its space so the form does not shift.
    findViewById<CustomTextView>(formError.errorResourceId).let {
      it!!.visibility = if (formError.isHasError) VISIBLE else INVISIBLE
      it!!.text = if (formError.isHasError) resources.getString(formError.textResourceId) else ""
    }
  }

  override fun setEditTextBackground(viewId: Int, backgroundId: Int) {
    findViewById<CustomEditText>(viewId)!!.setBackgroundResource(backgroundId)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    this.setResult(RESULT_CANCELED)
  }

  /**
   * Pairs with enableButton: each sets both the enabled state and the background drawable, so the
   * button looks grey only while it is disabled.
   */
  override fun disableButton() {
    binding.confirmPhoneSaveBtn.isEnabled = false
    binding.confirmPhoneSaveBtn.background = ContextCompat.getDrawable(this, R.drawable.button_border_grey)
  }

  override fun enableButton() {
    binding.confirmPhoneSaveBtn.isEnabled = true
    binding.confirmPhoneSaveBtn.background = ContextCompat.getDrawable(this, R.drawable.button_blue_rounded_corners)
  }

}
