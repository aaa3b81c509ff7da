/*
 * Hilt entry point in ActivityComponent. Hilt_PlanDayShiftDetailActivity.inject() casts the
 * activity's component to this interface and calls the method below once to populate injected
 * fields.
 */
package renteto.randstad_candidates.features.planday.shift.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayShiftDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlanDayShiftDetailActivity_GeneratedInjector {
  void injectPlanDayShiftDetailActivity(PlanDayShiftDetailActivity planDayShiftDetailActivity);
}
