/*
 * Fills the four dependencies of EditCareerGoalsPresenterImpl: its view, the career goals
 * interactor, the profile interactor and the string manager. Each method writes one
 * package-visible field directly and is independent of the others.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.profile.careergoals.CareerGoalsInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditCareerGoalsPresenterImpl_MembersInjector {
  public static void injectView(EditCareerGoalsPresenterImpl instance,
      EditCareerGoalsContract.View view) {
    instance.view = view;
  }

  /**
   * Both interactors are requested as concrete Impl classes, so the component must provide
   * CareerGoalsInteractorImpl and ProfileInteractorImpl by those exact types.
   */
  public static void injectCareerGoalsInteractor(EditCareerGoalsPresenterImpl instance,
      CareerGoalsInteractorImpl careerGoalsInteractor) {
    instance.careerGoalsInteractor = careerGoalsInteractor;
  }

  public static void injectProfileInteractor(EditCareerGoalsPresenterImpl instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStringManager(EditCareerGoalsPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
