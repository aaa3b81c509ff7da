package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

/**
 * The component from generatedComponent() is cast to this interface to fill the activity's fields.
 */
public interface ProfilePayrollsFilterContainerActivity_GeneratedInjector {
  void injectProfilePayrollsFilterContainerActivity(
      ProfilePayrollsFilterContainerActivity profilePayrollsFilterContainerActivity);
}
