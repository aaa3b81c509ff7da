/*
 * Hilt entry point installed in FragmentComponent, so that component implements the method below.
 * Hilt_PlanDayRepeatAvailabilityFragment.inject() casts generatedComponent() to this interface and
 * calls it once per instance.
 */
package renteto.randstad_candidates.features.planday.availability.repeat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayRepeatAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDayRepeatAvailabilityFragment_GeneratedInjector {
  void injectPlanDayRepeatAvailabilityFragment(PlanDayRepeatAvailabilityFragment planDayRepeatAvailabilityFragment);
}
