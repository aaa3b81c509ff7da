package renteto.randstad_candidates.features.planday.shift.cancellation;

/**
 * Called with the fragment to fill its injected fields, such as the presenter.
 */
public interface PlanDayShiftCancellationFragment_GeneratedInjector {
  void injectPlanDayShiftCancellationFragment(
      PlanDayShiftCancellationFragment planDayShiftCancellationFragment);
}
