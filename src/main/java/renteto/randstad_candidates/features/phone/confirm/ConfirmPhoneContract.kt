/*
 * Defines the two sides of the phone confirmation screen. The View renders what the Presenter
 * decides, and the Presenter receives intent extras, user input and the start signal from the
 * View.
 */
package renteto.randstad_candidates.features.phone.confirm

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.profile.PhoneDto

interface ConfirmPhoneContract {

  interface View : BaseView {
    fun initializeListeners()

    fun getExtras()

    /**
     * isSet and isLogout describe the outcome, and message is a string resource id returned to the
     * calling screen.
     */
    fun navigateBack(isSet: Boolean, isLogout: Boolean, message: Int)

    fun setTitle(titleId: Int)

    fun setMessage(messageId: Int)

    fun setMessageWithPhone(messageId: Int, candidatePhone: String)

    fun setButtonText(textId: Int)

    fun setToolbarColor(colorId: Int)

    fun setToolbarIcon(iconId: Int)

    fun setTitleColor(colorId: Int)

    fun setFormTextError(formError: FormError)

    fun setEditTextBackground(viewId: Int, backgroundId: Int)

    fun disableButton()

    fun enableButton()

  }

  interface Presenter {
    fun onStart()

    fun setProfileSettingsDto(phoneDto: PhoneDto)

    fun setPhoneTokenExtra(phoneToken: String)

    fun setFromActivityExtra(fromActivity: String)

    /**
     * code is the text typed by the user, passed on by the activity without trimming or checks.
     */
    fun updatePhone(code: String)

    fun sendCode()
  }

}
