/*
 * Defines the view, presenter and host-callback roles for the wizard's completion screen; the host
 * receives the continue tap with a fragment tag.
 */
package renteto.randstad_candidates.features.wizards.min.done

import renteto.randstad_candidates.features.base.BaseView

interface WizardMinDoneContract {

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
  }

  interface Presenter {
    fun onViewCreated()
    fun onResume()
  }

  interface OnWizMinComns {
    fun onContinuePressed(fragmentTag: String)
  }
}
