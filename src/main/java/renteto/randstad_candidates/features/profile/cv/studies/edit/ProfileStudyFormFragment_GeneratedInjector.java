/*
 * Declares the Hilt entry point that lets the fragment component inject dependencies into a
 * ProfileStudyFormFragment.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(FragmentComponent), Hilt's fragment component implements this interface, so
 * callers cast the component to it.
 */
@OriginatingElement(
    topLevelClass = ProfileStudyFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileStudyFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileStudyFormFragment(ProfileStudyFormFragment fragment);
}
