/*
 * Declares a Hilt entry point installed in the fragment component; calling its one method on that
 * component hands a PlanDayShiftCancellationFragment over so its injectable fields get filled.
 */
package renteto.randstad_candidates.features.planday.shift.cancellation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayShiftCancellationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDayShiftCancellationFragment_GeneratedInjector {
  void injectPlanDayShiftCancellationFragment(
      PlanDayShiftCancellationFragment planDayShiftCancellationFragment);
}
