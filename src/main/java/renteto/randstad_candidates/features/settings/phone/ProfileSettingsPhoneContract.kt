/*
 * Pairs the presenter and the view of the phone settings screen. The presenter also extends the
 * toolbar and phone-field listener interfaces, so the view can register it directly as the
 * callback for those widgets.
 */
package renteto.randstad_candidates.features.settings.phone

import android.os.Bundle
import renteto.randstad.components.commons.RandstadForm
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadPhoneNumberInputField
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

interface ProfileSettingsPhoneContract {

  interface Presenter :
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
    RandstadPhoneNumberInputField.OnRandstadPhoneNumberInputFieldListener,
    RandstadPhoneNumberInputField.OnRandstadSpinnerInputListener,
    RandstadPhoneNumberInputField.OnSpinnerItemSelected {
    fun onCreate()
    fun onSaveClick()
    fun setUserSettingsInfo(profileSettingsInfo: ProfileSettingsDto)
    /**
     * The activity calls this only for a RESULT_OK confirmation that carries data.
     */
    fun onCandidatePhoneUpdatedSuccess()
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeUi()
    fun bindActions()
    fun getRandstadForm(): RandstadForm
    fun setActualPhone(actualPhone: String)
    fun enableSaveButton(isEnabled: Boolean)
    /**
     * Entries may be null. The activity shows them as empty strings and keeps their positions.
     */
    fun setPrefixSpinner(prefixesList: ArrayList<String?>)
    /**
     * The position is applied to the spinner selection and the code to the shown spinner text.
     */
    fun setPrefixPosition(position: Int, code: String)
    fun setConfirmError(errorMessageID: Int, showError: Boolean)
    fun showConfirmPhone(bundle: Bundle)
    /**
     * The implementation must deliver the result and finish the screen.
     */
    fun onBack(bundle: Bundle, resultCode: Int)
    fun validateFields()
  }

}
