/*
 * Defines the welcome screen's view and presenter, plus the callbacks through which its next and
 * close buttons reach the host.
 */
package renteto.randstad_candidates.features.digitalmindset.main.fragment

import renteto.randstad_candidates.features.base.BaseView

interface DigitalMindsetWelcomeContract {

  interface View : BaseView {
    fun initializeListeners()
  }

  interface Presenter {
    fun onCreate()
  }

  interface OnDigitalMindsetComs {
    fun onWelcomeNextClick()
    fun onWelcomeBackClick()
  }
}
