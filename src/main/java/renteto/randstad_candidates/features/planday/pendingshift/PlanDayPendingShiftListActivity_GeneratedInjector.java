/*
 * Installed in Hilt's ActivityComponent, so the activity-level component implements the method
 * below. Hilt_PlanDayPendingShiftListActivity.inject() casts its component to this type and calls
 * it once per instance.
 */
package renteto.randstad_candidates.features.planday.pendingshift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayPendingShiftListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlanDayPendingShiftListActivity_GeneratedInjector {
  void injectPlanDayPendingShiftListActivity(PlanDayPendingShiftListActivity planDayPendingShiftListActivity);
}
