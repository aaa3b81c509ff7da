/*
 * Declares a Hilt entry point, installed in the fragment component, through which the component
 * supplies a ProfileStudyFormFragment with its dependencies.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileStudyFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileStudyFormFragment_GeneratedInjector {
  void injectProfileStudyFormFragment(ProfileStudyFormFragment profileStudyFormFragment);
}
