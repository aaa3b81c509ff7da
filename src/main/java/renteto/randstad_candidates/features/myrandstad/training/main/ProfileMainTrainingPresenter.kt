/*
 * Loads the pending and finished training counts for the summary screen and routes card taps and
 * back actions to view navigation. Each onResume shows the skeleton and requests the counts;
 * either callback hides it again.
 */
package renteto.randstad_candidates.features.myrandstad.training.main

import javax.inject.Inject

import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor
import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractorContract
import renteto.randstad_candidates.model.TrainingCountDto
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileMainTrainingPresenter : ProfileMainTrainingContract.Presenter, ProfileTrainingInteractorContract.OnGetTrainingsCount {

  @Inject
  internal lateinit var trainingsInteractor: ProfileTrainingInteractor

  @Inject
  lateinit var stringManager: StringManager

  @Inject
  internal lateinit var view: ProfileMainTrainingContract.View

  @Inject
  constructor()

  override fun onStart() {
    view.initializeListeners()
    view.onStartToolbar()
  }

  override fun onResume() {
    view.showSkeleton()
    trainingsInteractor.getTrainingsCount(this)
  }

  override fun onPendingTrainingCardClick() {
    view.navigateToPendingTrainings()
  }

  override fun onFinishedTrainingCardClick() {
    view.navigateToFinishedTrainings()
  }

  override fun onBackClick() {
    view.navigateBack()
  }

  override fun onBackPressed() {
    view.navigateBack()
  }

  /**
   * On failure only the skeleton is hidden, leaving the count texts as they were.
   */
  override fun OnGetPendingTrainingsCountError() {
    view.hideSkelet()
  }

  override fun OnGetPendingTrainingsCountSuccess(trainingsList: TrainingCountDto) {
    view.hideSkelet()
    // Both counts come from the same response and are turned into text by string templates, so 3
    // pending shows as "3".
    view.setPendingTrainingsCountText("${trainingsList.pending}")
    view.setFinishedTrainingsCountText("${trainingsList.finished}")
  }

}
