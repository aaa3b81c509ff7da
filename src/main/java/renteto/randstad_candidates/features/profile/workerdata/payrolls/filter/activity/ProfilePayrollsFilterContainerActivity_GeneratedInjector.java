/*
 * Declares the activity-scoped Hilt entry point. Hilt_ProfilePayrollsFilterContainerActivity casts
 * its component to this interface and calls its one method to fill the filter container activity's
 * fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.payrolls.filter.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePayrollsFilterContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfilePayrollsFilterContainerActivity_GeneratedInjector {
  void injectProfilePayrollsFilterContainerActivity(
      ProfilePayrollsFilterContainerActivity profilePayrollsFilterContainerActivity);
}
