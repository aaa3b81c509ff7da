/*
 * Sets the presenter that PlanDayAvailabilityDetailActivity uses by writing its
 * planDayAvailabilityDetailPresenter field directly. That field therefore has to be reachable from
 * this package.
 */
package renteto.randstad_candidates.features.planday.availability.activity;

public abstract class PlanDayAvailabilityDetailActivity_MembersInjector {
  public static void injectPlanDayAvailabilityDetailPresenter(
      PlanDayAvailabilityDetailActivity instance,
      PlanDayAvailabilityDetailContract.Presenter planDayAvailabilityDetailPresenter) {
    instance.planDayAvailabilityDetailPresenter = planDayAvailabilityDetailPresenter;
  }
}
