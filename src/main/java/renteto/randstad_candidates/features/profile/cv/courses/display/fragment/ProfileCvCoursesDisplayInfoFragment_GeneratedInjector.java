/*
 * Entry point installed in the Hilt fragment component. Its one method takes a
 * ProfileCvCoursesDisplayInfoFragment and fills that fragment's injectable fields from the
 * fragment-scoped bindings.
 */
package renteto.randstad_candidates.features.profile.cv.courses.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvCoursesDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCvCoursesDisplayInfoFragment_GeneratedInjector {
  void injectProfileCvCoursesDisplayInfoFragment(
      ProfileCvCoursesDisplayInfoFragment profileCvCoursesDisplayInfoFragment);
}
