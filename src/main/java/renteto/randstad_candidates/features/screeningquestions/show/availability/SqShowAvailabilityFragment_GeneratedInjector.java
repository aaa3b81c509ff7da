/*
 * Declares the Hilt entry point installed in the fragment component, through which a
 * SqShowAvailabilityFragment has its injected fields filled by one call on that component.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqShowAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqShowAvailabilityFragment_GeneratedInjector {
  void injectSqShowAvailabilityFragment(SqShowAvailabilityFragment sqShowAvailabilityFragment);
}
