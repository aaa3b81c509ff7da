/*
 * Contract between the email-change screen and its presenter. The view offers UI setup, form
 * access and result delivery. The presenter also serves as toolbar listener and text-input
 * listener, so the view can hand it straight to the toolbar and both email fields.
 */
package renteto.randstad_candidates.features.settings.email

import android.os.Bundle

import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface ProfileSettingsEmailContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeUi()
    fun bindActions()
    fun getRandstadForm(): RandstadForm
    fun setActualEmail(oldEmail: String)
    fun enableSaveButton(enabled: Boolean)
    /**
     * extras carries the logout, set and alert-message flags built by the presenter, and
     * resultCode goes to setResult.
     */
    fun onBack(extras: Bundle, resultCode: Int)
    fun setConfirmError(messageId: Int)
    fun validateFields()
  }

  interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, RandstadTextInputField.OnRandstadTextInputFieldListener {
    fun onCreate()
    fun setUserSettingsInfo(settings: ProfileSettingsDto)
    fun onSaveClick()
  }

}
