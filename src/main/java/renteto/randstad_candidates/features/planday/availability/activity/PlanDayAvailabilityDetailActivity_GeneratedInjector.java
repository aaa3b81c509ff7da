/*
 * Declares the entry point through which the availability-detail activity's base class fills its
 * injected fields. It is installed in the activity component, which provides the inject method.
 */
package renteto.randstad_candidates.features.planday.availability.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayAvailabilityDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlanDayAvailabilityDetailActivity_GeneratedInjector {
  void injectPlanDayAvailabilityDetailActivity(
      PlanDayAvailabilityDetailActivity planDayAvailabilityDetailActivity);
}
