/*
 * Wires PlanDayAvailabilityDetailPresenter to its view and to its interactor by assigning the
 * presenter's fields directly.
 */
package renteto.randstad_candidates.features.planday.availability.activity;

import renteto.randstad_candidates.features.planday.availability.PlanDayAvailabilityDetailInteractorImpl;

public abstract class PlanDayAvailabilityDetailPresenter_MembersInjector {
  public static void injectView(PlanDayAvailabilityDetailPresenter instance,
      PlanDayAvailabilityDetailContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete PlanDayAvailabilityDetailInteractorImpl class rather than an interface, so
   * any value passed in must be that class or a subclass of it.
   */
  public static void injectAvailabilityDetailInteractor(
      PlanDayAvailabilityDetailPresenter instance,
      PlanDayAvailabilityDetailInteractorImpl availabilityDetailInteractor) {
    instance.availabilityDetailInteractor = availabilityDetailInteractor;
  }
}
