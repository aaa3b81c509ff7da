package renteto.randstad_candidates.features.planday.shift.rejection;

public interface PlanDayOpenShiftRejectionFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields, such as the presenter.
   */
  void injectPlanDayOpenShiftRejectionFragment(
      PlanDayOpenShiftRejectionFragment planDayOpenShiftRejectionFragment);
}
