/*
 * Defines the video info step's contract: host callbacks to record, select or close, view setup
 * hooks, and a presenter start hook.
 */
package renteto.randstad_candidates.features.wizards.video.info

import renteto.randstad_candidates.features.base.BaseView

interface WizardVideoInfoContract {

  interface OnFragmentComns {
    fun onRecordVideoClick()

    fun onSelectVideoClick()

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
