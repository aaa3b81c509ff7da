/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ProfileExperienceFormFragment is injected by passing in the instance.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit;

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
