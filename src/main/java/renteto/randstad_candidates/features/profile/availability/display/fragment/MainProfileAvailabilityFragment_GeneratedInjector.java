/*
 * Declares a Hilt entry point installed in the fragment component; calling its one method on that
 * component hands a MainProfileAvailabilityFragment over so its injectable fields get filled.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainProfileAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainProfileAvailabilityFragment_GeneratedInjector {
  void injectMainProfileAvailabilityFragment(
      MainProfileAvailabilityFragment mainProfileAvailabilityFragment);
}
