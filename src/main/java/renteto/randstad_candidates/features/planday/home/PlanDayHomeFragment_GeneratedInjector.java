/*
 * Installed in Hilt's FragmentComponent. Hilt_PlanDayHomeFragment.inject() casts its component to
 * this interface and calls the method below once to fill the fragment's fields.
 */
package renteto.randstad_candidates.features.planday.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlanDayHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlanDayHomeFragment_GeneratedInjector {
  void injectPlanDayHomeFragment(PlanDayHomeFragment planDayHomeFragment);
}
