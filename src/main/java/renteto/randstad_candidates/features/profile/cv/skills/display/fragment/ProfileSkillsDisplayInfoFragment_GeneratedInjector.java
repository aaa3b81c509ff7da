/*
 * Declares a Hilt entry point installed in FragmentComponent, through which a fragment component
 * injects the members of a ProfileSkillsDisplayInfoFragment; @OriginatingElement ties it back to
 * that fragment class.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileSkillsDisplayInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSkillsDisplayInfoFragment_GeneratedInjector {
  void injectProfileSkillsDisplayInfoFragment(ProfileSkillsDisplayInfoFragment profileSkillsDisplayInfoFragment);
}
