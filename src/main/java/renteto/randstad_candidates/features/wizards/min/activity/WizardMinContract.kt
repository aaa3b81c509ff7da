/*
 * Defines the MVP pair for the wizard host. The View exposes the Android actions the presenter can
 * trigger: reading intent extras, swapping fragments, opening phone confirmation and ending the
 * wizard. The Presenter receives lifecycle events, intent values, tagged back and continue events,
 * and the phone confirmation outcome.
 */
package renteto.randstad_candidates.features.wizards.min.activity

import androidx.fragment.app.Fragment

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.notification.NotificationProfileDto
import renteto.randstad_candidates.model.profile.PhoneDto

interface WizardMinContract {
  interface View : BaseView {
    fun getExtras()
    fun loadFragment(fragment : Fragment, fragmentTag : String)
    fun showConfirmPhone(phoneToken : String, currentPhone : PhoneDto)
    fun cancelWizard()
    fun routingToLogin()
    fun finishWizardWithResult()
  }
  interface Presenter {
    fun onCreate()
    fun onResume()
    fun resultFromConfirmPhone(result : Boolean)
    fun setProfileNotificationExtra(profileNotificationDto : NotificationProfileDto)
    fun setWizardMinFromLogin(wizardMinFromLogin : Boolean)
    fun setWizardMinUncompleted(wizardMinIsUncompleted : Boolean)
    fun onBackPressed(currentFragmentTag : String)
    fun onContinuePressed(currentFragmentTag : String)
  }
}
