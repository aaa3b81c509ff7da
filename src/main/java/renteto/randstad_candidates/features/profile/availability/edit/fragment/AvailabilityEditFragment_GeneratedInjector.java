/*
 * Declares the Hilt entry point, installed in the fragment component, that injects an
 * AvailabilityEditFragment when given the instance to fill.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailabilityEditFragment_GeneratedInjector {
  void injectAvailabilityEditFragment(AvailabilityEditFragment availabilityEditFragment);
}
