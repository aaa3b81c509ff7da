/*
 * Static setters by which the dependency graph writes the view, the string manager and the
 * training interactor into a ProfilePendingTrainingPresenter's package-visible fields. Each call
 * overwrites one field without a null check, so the order of the calls does not matter.
 */
package renteto.randstad_candidates.features.myrandstad.training.pending;

import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfilePendingTrainingPresenter_MembersInjector {
  public static void injectView(ProfilePendingTrainingPresenter instance,
      ProfilePendingTrainingContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfilePendingTrainingPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTrainingsInteractor(ProfilePendingTrainingPresenter instance,
      ProfileTrainingInteractor trainingsInteractor) {
    instance.trainingsInteractor = trainingsInteractor;
  }
}
