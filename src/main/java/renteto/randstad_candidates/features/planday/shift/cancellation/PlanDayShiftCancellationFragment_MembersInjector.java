/*
 * Stores the given presenter directly in the fragment's package-visible field, without any null
 * check.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation;

public abstract class PlanDayShiftCancellationFragment_MembersInjector {
  public static void injectPresenter(PlanDayShiftCancellationFragment instance,
      PlanDayShiftCancellationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
