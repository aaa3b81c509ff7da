/*
 * Defines the calls between the training summary screen and its presenter: the presenter orders
 * view actions through View, and the view reports lifecycle and card taps through Presenter.
 */
package renteto.randstad_candidates.features.myrandstad.training.main

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar

interface ProfileMainTrainingContract {
  interface View: BaseView {
    fun onStartToolbar()
    fun navigateBack()
    fun initializeListeners()
    fun setPendingTrainingsCountText(number: String)
    fun setFinishedTrainingsCountText(number: String)
    fun showSkeleton()
    fun hideSkelet()
    fun navigateToPendingTrainings()
    fun navigateToFinishedTrainings()
  }

  /**
   * Also a toolbar listener, so the same presenter can be passed to the toolbar to receive back
   * events.
   */
  interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {
    fun onStart()
    fun onResume()
    fun onPendingTrainingCardClick()
    fun onFinishedTrainingCardClick()
  }
}
