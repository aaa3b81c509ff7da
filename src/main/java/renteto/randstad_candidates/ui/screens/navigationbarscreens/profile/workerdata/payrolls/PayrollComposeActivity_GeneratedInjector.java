package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls;

public interface PayrollComposeActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields; call it before the first read.
   */
  void injectPayrollComposeActivity(PayrollComposeActivity payrollComposeActivity);
}
