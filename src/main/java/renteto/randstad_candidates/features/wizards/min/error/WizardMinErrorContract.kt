/*
 * Defines the roles for the wizard's error screen: the view also relays continue to the host, and
 * the presenter owns candidate deletion.
 */
package renteto.randstad_candidates.features.wizards.min.error

import renteto.randstad_candidates.features.base.BaseView

interface WizardMinErrorContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
    fun onContinuePressed()
  }

  interface Presenter {
    fun onViewCreated()
    fun deleteCandidate()
  }

  interface OnWizMinComns {
    fun onBackPressed(fragmentTag: String)
    fun onContinuePressed(fragmentTag: String)
  }
}
