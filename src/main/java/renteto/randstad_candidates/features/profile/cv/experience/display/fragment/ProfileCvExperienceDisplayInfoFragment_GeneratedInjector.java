/*
 * Declares the Hilt entry point that FragmentComponent exposes for
 * ProfileCvExperienceDisplayInfoFragment, so each fragment instance is injected from its own
 * fragment-scoped component.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileCvExperienceDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileCvExperienceDisplayInfoFragment_GeneratedInjector {
  /**
   * The caller passes the fragment whose injectable members must be set. The component
   * implementation supplies the body.
   */
  void injectProfileCvExperienceDisplayInfoFragment(
      ProfileCvExperienceDisplayInfoFragment profileCvExperienceDisplayInfoFragment);
}
