/*
 * Declares a Hilt entry point installed in FragmentComponent, through which a fragment component
 * injects a ProfileCvStudiesDisplayInfoFragment; @OriginatingElement links it to that fragment
 * class.
 */
package renteto.randstad_candidates.features.profile.cv.studies.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvStudiesDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCvStudiesDisplayInfoFragment_GeneratedInjector {
  void injectProfileCvStudiesDisplayInfoFragment(
      ProfileCvStudiesDisplayInfoFragment profileCvStudiesDisplayInfoFragment);
}
