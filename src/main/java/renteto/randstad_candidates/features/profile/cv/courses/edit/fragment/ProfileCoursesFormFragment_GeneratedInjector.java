/*
 * Entry point installed in the Hilt fragment component. Its one method fills the injectable fields
 * of a ProfileCoursesFormFragment from the bindings in that fragment's component.
 */
package renteto.randstad_candidates.features.profile.cv.courses.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCoursesFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCoursesFormFragment_GeneratedInjector {
  void injectProfileCoursesFormFragment(ProfileCoursesFormFragment profileCoursesFormFragment);
}
