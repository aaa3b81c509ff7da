/*
 * Declares the Hilt entry point that lets the fragment component inject dependencies into a
 * ProfileLanguagesFormFragment.
 */
package renteto.randstad_candidates.features.profile.cv.languages.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(FragmentComponent), Hilt's fragment component implements this interface, so
 * a caller casts the component to it to inject.
 */
@OriginatingElement(
    topLevelClass = ProfileLanguagesFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileLanguagesFormFragment_GeneratedInjector {
  /**
   * Fragment injection.
   */
  void injectProfileLanguagesFormFragment(ProfileLanguagesFormFragment fragment);
}
