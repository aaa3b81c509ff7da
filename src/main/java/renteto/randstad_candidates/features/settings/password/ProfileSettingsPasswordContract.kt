/*
 * Defines the two sides of the password screen. The activity implements View, and the presenter
 * calls it to draw and update the screen. Presenter also extends the toolbar and password-input
 * listener interfaces, so the activity can pass the presenter object straight to those widgets.
 */
package renteto.randstad_candidates.features.settings.password

import android.os.Bundle
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadPasswordTextInputField
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView

interface ProfileSettingsPasswordContract {

    interface View : BaseView {
        fun initializeUi()
        fun bindActions()
        fun getRandstadForm(): RandstadForm
        fun validateFields()
        fun enableSaveButton(enable: Boolean)
        fun setConfirmError(stringId: Int)
        /**
         * validationCode becomes the activity result code.
         */
        fun onBack(bundle: Bundle, validationCode: Int)
    }

    interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
        RandstadPasswordTextInputField.OnRandstadPasswordTextInputFieldListener {
        fun onCreate()
        fun onSaveClick()
    }
}
