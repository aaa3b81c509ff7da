/*
 * Static setters by which the dependency graph writes the view, the string manager and the
 * training interactor into a ProfileFinishedTrainingPresenter's package-visible fields. Each call
 * overwrites one field with no null check, so the setters do not depend on one another's order.
 */
package renteto.randstad_candidates.features.myrandstad.training.finished;

import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileFinishedTrainingPresenter_MembersInjector {
  public static void injectView(ProfileFinishedTrainingPresenter instance,
      ProfileFinishedTrainingContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileFinishedTrainingPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTrainingsInteractor(ProfileFinishedTrainingPresenter instance,
      ProfileTrainingInteractor trainingsInteractor) {
    instance.trainingsInteractor = trainingsInteractor;
  }
}
