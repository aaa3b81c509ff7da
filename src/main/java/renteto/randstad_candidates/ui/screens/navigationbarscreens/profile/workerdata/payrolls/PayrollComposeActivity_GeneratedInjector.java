/*
 * Activity-component entry point for PayrollComposeActivity. Its one method receives the activity
 * and has the component set that activity's injected members from activity-scoped bindings.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.payrolls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayrollComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayrollComposeActivity_GeneratedInjector {
  void injectPayrollComposeActivity(PayrollComposeActivity payrollComposeActivity);
}
