/*
 * Assigns the contract view straight into the presenter's package-visible field, once newInstance
 * has built the presenter.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation;

public abstract class PlanDayShiftCancellationPresenter_MembersInjector {
  public static void injectView(PlanDayShiftCancellationPresenter instance,
      PlanDayShiftCancellationContract.View view) {
    instance.view = view;
  }
}
