/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the dependencies of a ClipsWelcomeFragment instance.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipsWelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClipsWelcomeFragment_GeneratedInjector {
  void injectClipsWelcomeFragment(ClipsWelcomeFragment clipsWelcomeFragment);
}
