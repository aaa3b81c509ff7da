/*
 * Declares the Hilt entry point that lets the fragment component inject dependencies into a
 * MainMyProfileFragment.
 */
package renteto.randstad_candidates.features.profile.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Because of InstallIn(FragmentComponent), Hilt's fragment component implements this interface, so
 * callers cast the component to it.
 */
@OriginatingElement(
    topLevelClass = MainMyProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMyProfileFragment_GeneratedInjector {

  /**
   * Fragment injection.
   */
  void injectMainMyProfileFragment(MainMyProfileFragment mainMyProfileFragment);
}
