/*
 * Pairs the email login screen with its presenter. The Presenter adds onCreate to the text,
 * password and form listener interfaces, so one object gets every field and validation event.
 */
package renteto.randstad_candidates.features.login.emaillogin

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadPasswordTextInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField

interface EmailLoginContract {

  interface View : BaseView {
    fun initializeListeners()
    fun initForm()
    fun enableSaveButton(isActive: Boolean)
    fun logoutSuccess()
    fun finishActivityWithResult()
  }

  interface Presenter : RandstadTextInputField.OnRandstadTextInputFieldListener, RandstadForm.RandstadFormListener, RandstadPasswordTextInputField.OnRandstadPasswordTextInputFieldListener {
    fun onCreate()
  }

}
