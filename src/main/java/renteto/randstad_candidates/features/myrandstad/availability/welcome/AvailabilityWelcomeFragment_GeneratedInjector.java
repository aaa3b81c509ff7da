/*
 * Entry-point interface installed in the fragment component, which implements it so that a single
 * call to the method below fills the injected fields of an AvailabilityWelcomeFragment.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AvailabilityWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AvailabilityWelcomeFragment_GeneratedInjector {
  void injectAvailabilityWelcomeFragment(AvailabilityWelcomeFragment availabilityWelcomeFragment);
}
