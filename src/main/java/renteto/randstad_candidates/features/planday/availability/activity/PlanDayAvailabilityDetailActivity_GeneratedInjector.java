package renteto.randstad_candidates.features.planday.availability.activity;

/**
 * Component entry point that fills this activity's injected fields.
 */
public interface PlanDayAvailabilityDetailActivity_GeneratedInjector {
  void injectPlanDayAvailabilityDetailActivity(
      PlanDayAvailabilityDetailActivity planDayAvailabilityDetailActivity);
}
