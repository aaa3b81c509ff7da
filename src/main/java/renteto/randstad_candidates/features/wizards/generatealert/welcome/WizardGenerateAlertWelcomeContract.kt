/*
 * Defines both sides of the generate-alert welcome step: the presenter picks the texts and where
 * the next button leads, and the view applies string resources and performs navigation.
 */
package renteto.randstad_candidates.features.wizards.generatealert.welcome

import androidx.annotation.StringRes

import renteto.randstad_candidates.features.base.BaseView

interface WizardGenerateAlertWelcomeContract {
  interface View : BaseView {
    fun setWelcomeText(@StringRes text: Int)
    fun setButtonText(@StringRes text: Int)
    fun onStartWizard()
    fun navigateToAlerts()
    fun setWelcomeSecondaryText(@StringRes text: Int)
    fun setAlertIconsVisibility()
    fun finishAct()
    fun navigateToMainCv()
  }

  interface Presenter {
    fun onStart()
    fun onNextClick()
  }
}
