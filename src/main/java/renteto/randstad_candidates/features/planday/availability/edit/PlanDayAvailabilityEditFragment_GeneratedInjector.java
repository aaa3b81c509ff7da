/*
 * Declares the entry point through which PlanDayAvailabilityEditFragment gets its injected members
 * set. It is installed in the fragment component rather than an activity component.
 */
package renteto.randstad_candidates.features.planday.availability.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayAvailabilityEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDayAvailabilityEditFragment_GeneratedInjector {
  void injectPlanDayAvailabilityEditFragment(
      PlanDayAvailabilityEditFragment planDayAvailabilityEditFragment);
}
