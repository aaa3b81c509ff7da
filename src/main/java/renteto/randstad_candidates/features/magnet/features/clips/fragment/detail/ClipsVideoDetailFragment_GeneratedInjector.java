/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the dependencies of a ClipsVideoDetailFragment instance.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipsVideoDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClipsVideoDetailFragment_GeneratedInjector {
  void injectClipsVideoDetailFragment(ClipsVideoDetailFragment clipsVideoDetailFragment);
}
