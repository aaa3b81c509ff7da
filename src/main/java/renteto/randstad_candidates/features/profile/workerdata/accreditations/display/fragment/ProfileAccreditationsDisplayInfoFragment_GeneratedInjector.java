/*
 * Entry point installed in Hilt's fragment component rather than an activity component, so the
 * accreditations info fragment is injected from fragment scope. Its one method takes the fragment
 * and fills its injectable fields.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileAccreditationsDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileAccreditationsDisplayInfoFragment_GeneratedInjector {
  void injectProfileAccreditationsDisplayInfoFragment(
      ProfileAccreditationsDisplayInfoFragment profileAccreditationsDisplayInfoFragment);
}
