/*
 * Defines the MVP contract for the pending-trainings screen. The activity implements View and the
 * presenter implements Presenter. Presenter also extends both toolbar listener interfaces and the
 * adapter's click listener, so one object receives every UI event and the activity passes it
 * wherever a listener is needed.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending

import android.os.Bundle
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar

interface ProfilePendingTrainingContract {

  interface View : BaseView {
    fun onStartToolbar()
    fun showSkeleton()
    fun hideSkelet()
    fun navigateBack()
    fun setListVisibility(isVisible: Boolean)
    fun setEmptyVisibility(isVisible: Boolean)
    fun setTrainings(trainings: MutableList<TrainingDto>)
    fun launchBrowserIntent(url: String)
    fun navigateToTrainingWebView(bundle: Bundle)
    fun onBack()
  }

  /**
   * Extending these listeners lets the activity hand the presenter directly to the toolbar and to
   * the list adapter.
   */
  interface Presenter :
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener,
    RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener,
    ProfilePendingTrainingListAdapter.OnSelectPendingTrainingListener {
    fun onStart()
    fun onResume()
  }
}
