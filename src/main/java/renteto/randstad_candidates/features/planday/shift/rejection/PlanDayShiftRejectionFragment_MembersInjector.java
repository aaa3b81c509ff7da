/*
 * Stores the given presenter directly in the fragment's package-visible field, without a null
 * check.
 */
package renteto.randstad_candidates.features.planday.shift.rejection;

public abstract class PlanDayShiftRejectionFragment_MembersInjector {
  public static void injectPresenter(PlanDayShiftRejectionFragment instance,
      PlanDayShiftRejectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
