/*
 * Stores the given rejection presenter directly in the fragment's package-visible field, without
 * any null check.
 */
package renteto.randstad_candidates.features.planday.shift.rejection;

public abstract class PlanDayOpenShiftRejectionFragment_MembersInjector {
  public static void injectPresenter(PlanDayOpenShiftRejectionFragment instance,
      PlanDayOpenShiftRejectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
