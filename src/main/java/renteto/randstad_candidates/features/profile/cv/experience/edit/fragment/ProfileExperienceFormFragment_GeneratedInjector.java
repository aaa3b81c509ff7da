/*
 * Declares the Hilt entry point in FragmentComponent for injecting ProfileExperienceFormFragment.
 * It is resolved per fragment instance from that fragment's component.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileExperienceFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileExperienceFormFragment_GeneratedInjector {
  void injectProfileExperienceFormFragment(
      ProfileExperienceFormFragment profileExperienceFormFragment);
}
