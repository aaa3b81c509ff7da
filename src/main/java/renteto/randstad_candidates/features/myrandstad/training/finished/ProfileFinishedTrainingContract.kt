/*
 * Defines the MVP pair for the finished-trainings screen. The view exposes skeleton, visibility,
 * list, permission and intent actions. The presenter receives lifecycle and permission events.
 * Because it extends the toolbar and list-item listener interfaces, the presenter can be handed
 * straight to the toolbar and the adapter.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.TrainingDto
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar

interface ProfileFinishedTrainingContract {

  interface View : BaseView {

    fun onStartToolbar()

    fun showSkeleton()

    fun hideSkelet()

    fun setListVisibility(viewState: Boolean)

    fun setEmptyVisibility(viewState: Boolean)

    fun askForPermissions()

    fun onBackPressed()

    fun setTrainings(trainings: MutableList<TrainingDto>)

    fun showTraining(intent: Intent)

  }

  interface Presenter : RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener, ProfileFinishedTrainingListAdapter.OnSelectFinishedTrainingListener {

    fun onStart()

    fun onResume()

    fun onGrantedPermission()
  }
}
