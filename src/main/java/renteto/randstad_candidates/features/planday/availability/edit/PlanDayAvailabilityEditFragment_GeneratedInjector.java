package renteto.randstad_candidates.features.planday.availability.edit;

/**
 * Component entry point that fills this fragment's injected fields.
 */
public interface PlanDayAvailabilityEditFragment_GeneratedInjector {
  void injectPlanDayAvailabilityEditFragment(
      PlanDayAvailabilityEditFragment planDayAvailabilityEditFragment);
}
