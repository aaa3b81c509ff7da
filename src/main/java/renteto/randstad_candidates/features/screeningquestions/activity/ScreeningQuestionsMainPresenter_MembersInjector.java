/*
 * Static setters that fill the main presenter's five dependency fields: string manager, view,
 * screening-questions interactor, availability interactor and profile interactor. Each writes one
 * field directly, so the fields must be visible within this package. No argument is checked: null
 * is stored as is, and calling a setter again replaces the earlier value. The setters are
 * independent, so their order does not matter, but all of them should run on a presenter built by
 * its factory before the presenter reads those fields.
 */
package renteto.randstad_candidates.features.screeningquestions.activity;

import renteto.randstad_candidates.interactor.ProfileEditInteractor;
import renteto.randstad_candidates.interactor.ScreeningQuestionsInteractor;
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ScreeningQuestionsMainPresenter_MembersInjector {
  public static void injectStringManager(ScreeningQuestionsMainPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectView(ScreeningQuestionsMainPresenter instance,
      ScreeningQuestionsMainContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(ScreeningQuestionsMainPresenter instance,
      ScreeningQuestionsInteractor interactor) {
    instance.interactor = interactor;
  }

  public static void injectAvailabilityInteractor(ScreeningQuestionsMainPresenter instance,
      AvailabilityInteractor availabilityInteractor) {
    instance.availabilityInteractor = availabilityInteractor;
  }

  public static void injectProfileInteractor(ScreeningQuestionsMainPresenter instance,
      ProfileEditInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
