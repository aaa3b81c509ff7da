/*
 * Static setters through which the dependency graph fills a ProfileMainTrainingPresenter's
 * package-visible view, string manager and training interactor fields. Each call only replaces one
 * field, with no null check, so they can run in any order.
 */
package renteto.randstad_candidates.features.myrandstad.training.main;

import renteto.randstad_candidates.interactor.profile.training.ProfileTrainingInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ProfileMainTrainingPresenter_MembersInjector {
  public static void injectView(ProfileMainTrainingPresenter instance,
      ProfileMainTrainingContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(ProfileMainTrainingPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTrainingsInteractor(ProfileMainTrainingPresenter instance,
      ProfileTrainingInteractor trainingsInteractor) {
    instance.trainingsInteractor = trainingsInteractor;
  }
}
