package renteto.randstad_candidates.features.profile.workerdata.payrolls.display.activity;

/**
 * The component from generatedComponent() is cast to this interface to fill the activity's fields.
 */
public interface ProfilePayrollsDisplayContainerActivity_GeneratedInjector {
  void injectProfilePayrollsDisplayContainerActivity(
      ProfilePayrollsDisplayContainerActivity profilePayrollsDisplayContainerActivity);
}
