/*
 * Declares a Hilt entry point installed in the fragment component; calling its one method on that
 * component hands a PlanDayOpenShiftRejectionFragment over so its injectable fields get filled.
 */
package renteto.randstad_candidates.features.planday.shift.rejection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayOpenShiftRejectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDayOpenShiftRejectionFragment_GeneratedInjector {
  void injectPlanDayOpenShiftRejectionFragment(
      PlanDayOpenShiftRejectionFragment planDayOpenShiftRejectionFragment);
}
