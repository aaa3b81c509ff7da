/*
 * Declares the entry point in the fragment component that code holding the component casts to in
 * order to inject a MainProfileCvFragment's members.
 */
package renteto.randstad_candidates.features.profile.cv.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainProfileCvFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainProfileCvFragment_GeneratedInjector {
  void injectMainProfileCvFragment(MainProfileCvFragment mainProfileCvFragment);
}
