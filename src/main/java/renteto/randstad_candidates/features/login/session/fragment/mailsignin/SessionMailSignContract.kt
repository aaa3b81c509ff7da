/*
 * Declares the contract between the email sign-up screen and its presenter. The View exposes form
 * setup, button enabling, the legal check and the success hook. The Presenter takes lifecycle
 * calls and, by extending the field and form listener types, also gets field-finished and
 * validation callbacks straight from the form widgets.
 */
package renteto.randstad_candidates.features.login.session.fragment.mailsignin

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.commons.RandstadForm
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadPasswordTextInputField
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField

interface SessionMailSignContract {
  interface View : BaseView {
    fun initForm()

    fun initializeListeners()

    fun enableSaveButton(enable: Boolean)

    fun setLegalCheckText()

    fun setLegalCheck(enabled: Boolean)

    fun mailRegisterSuccess()

    fun setTestPrePass(password: String)
  }

  interface Presenter : RandstadTextInputField.OnRandstadTextInputFieldListener, RandstadPasswordTextInputField.OnRandstadPasswordTextInputFieldListener, RandstadForm.RandstadFormListener {

    fun onViewCreated()

    fun onResume()

    fun setLegalCheck(enabled: Boolean)
  }
}
