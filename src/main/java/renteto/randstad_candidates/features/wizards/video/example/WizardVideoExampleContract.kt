/*
 * Defines the video example step's contract: host callbacks to advance or close, view setup hooks,
 * and a presenter start hook.
 */
package renteto.randstad_candidates.features.wizards.video.example

import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoExampleContract {

  interface OnFragmentComns {
    fun onNext(fromNextButton: String)
    fun onBackPressed()
  }

  interface View : BaseView {
    fun getExtras()
    fun initializeListeners()
  }

  interface Presenter {
    fun onStart()
  }
}
