/*
 * Declares the Hilt entry point that lets the fragment component inject dependencies into a
 * ProfileSkillsFormFragment.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(FragmentComponent), Hilt's fragment component implements this interface, so
 * a caller casts the component to it to inject.
 */
@OriginatingElement(
    topLevelClass = ProfileSkillsFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileSkillsFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileSkillsFormFragment(ProfileSkillsFormFragment fragment);
}
