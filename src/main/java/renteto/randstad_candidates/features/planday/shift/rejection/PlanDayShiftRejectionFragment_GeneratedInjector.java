package renteto.randstad_candidates.features.planday.shift.rejection;

public interface PlanDayShiftRejectionFragment_GeneratedInjector {
  /**
   * Called with the fragment to fill its injected fields, such as the presenter.
   */
  void injectPlanDayShiftRejectionFragment(PlanDayShiftRejectionFragment planDayShiftRejectionFragment);
}
