/*
 * Entry-point interface installed in Hilt's fragment component, which implements it. Its single
 * method takes a SqEditAvailabilityFragment and fills that fragment's injected fields.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqEditAvailabilityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqEditAvailabilityFragment_GeneratedInjector {
  void injectSqEditAvailabilityFragment(SqEditAvailabilityFragment sqEditAvailabilityFragment);
}
